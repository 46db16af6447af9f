/*
 * Holds the bodies of several parameterless composable lambdas that render an AnimationActivity's
 * content, and each instance runs the one chosen by dispatchId. Each body first checks whether
 * Compose lets it skip. Otherwise it wraps one call into the activity between optional trace
 * events and returns Unit. Ids 1 and 3 through 8 and the default all call ActivityContent with
 * fixed flags 6, differing only in the connection argument and the trace label. Id 0 calls
 * DownloadContent and id 2 calls AnimationContent.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.shopspotlive.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationActivityComposables implements Function2 {
   // Selects which lambda body this instance runs.
   public final int dispatchId;
   /**
    * Activity whose composable methods each branch calls; every branch reads it and none changes
    * it.
    */
   public final AnimationActivity activity;

   /**
    * The constructor only stores both values, and because dispatchId is final the body an instance
    * runs is fixed for its lifetime.
    */
   public AnimationActivityComposables(AnimationActivity activity, int dispatchId) {
      this.dispatchId = dispatchId;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Bridges the untyped Function2 entry point to the typed overload. Changed is read through
      // Number, so any boxed numeric type works, while a first argument that is not a Composer
      // throws ClassCastException.
      return this.invoke((Composer)composer, ((Number)changed).intValue());
   }

   public final Unit invoke(Composer composer, int changed) {
      // Every id returns from inside its own case, so no branch falls through to the next.
      switch (this.dispatchId) {
         case 0:
            // Skips only when the two low bits of changed equal 2 and the composer reports
            // skipping, then jumps to the group end so the earlier output is kept. For example,
            // changed 6 gives 6 & 3 = 2 and may skip, while changed 7 gives 3 and always runs the
            // body.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Tracing runs only while a trace is in progress, and this start is matched by the
               // end after the call on the same path, so the events stay paired.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2083616645, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.CreateView.startDownload.<anonymous>.<anonymous> (AnimationActivity.kt:234)");
               }

               // Passes 0 as changed flags, unlike the ActivityContent branches, which pass 6.
               this.activity.DownloadContent(composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 1:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-944752367, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:87)");
               }

               // Ids 1, 4, 5, 6, 7, 8 and the default make this same call and differ only in the
               // trace key and label they record.
               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 2:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-854582127, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:103)");
               }

               // Id 2 renders AnimationContent instead of ActivityContent, with 0 as changed
               // flags.
               this.activity.AnimationContent(composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 3:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(79575744, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:133)");
               }

               // The only branch that calls ActivityContent with true for the connection argument.
               this.activity.ActivityContent(true, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 4:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1090054967, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:140)");
               }

               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 5:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-331398705, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous> (AnimationActivity.kt:154)");
               }

               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 6:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(681770843, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:169)");
               }

               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 7:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1944158172, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:175)");
               }

               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 8:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(460820781, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:188)");
               }

               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         // Catches every id not listed above, including negative values, so an unexpected
         // dispatchId still renders ActivityContent rather than failing.
         default:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-48023175, changed, -1, "app.shopspotlive.android.ui.activities.AnimationActivity.onNetworkReconnected.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:611)");
               }

               this.activity.ActivityContent(false, composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
      }
   }
}
