/*
 * Wraps a restart of one AnimationActivity content call as a Compose (Composer, int) function:
 * DownloadContent for dispatchId 0 and AnimationContent for any other id. The flags argument is
 * not used. The captured changed value gets bit 0 set and is passed through updateChangedFlags
 * before reaching the call, so changed 4 becomes 5 first.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shopspotlive.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationContentComposable implements Function2 {
   // Selects which lambda body this instance runs.
   public final int dispatchId;
   public final AnimationActivity activity;
   public final int changed;

   public AnimationContentComposable(AnimationActivity activity, int changed, int dispatchId) {
      this.dispatchId = dispatchId;
      this.activity = activity;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // The flags argument must be a boxed Integer here, or the cast throws ClassCastException.
      return this.invoke((Composer)composer, ((Integer)flags).intValue());
   }

   public final Unit invoke(Composer composer, int flags) {
      switch (this.dispatchId) {
         case 0:
            this.activity.DownloadContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         default:
            this.activity.AnimationContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      }
      return Unit.INSTANCE;
   }
}
