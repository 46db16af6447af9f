/*
 * Holds the bodies of several parameterless composable lambdas for screens across the app; each
 * instance runs the one chosen by dispatchId, and each body casts the shared owner to the type it
 * needs. Each body checks whether Compose lets it skip, and otherwise wraps its work between
 * optional trace events. Most branches make a single content call on the owner. Id 1 picks a
 * bottom-sheet popup from the fragment's arguments, and id 2 collects paging data from a view
 * model and hands it to a view in the binding.
 */
package t;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.shopspotlive.android.databinding.FragmentCustomPageListBinding;
import app.shopspotlive.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import fragments.BottomSheetCommonFragment;
import fragments.PaymentMethodView;
import fragments.ShippingMethodView;
import fragments.HomeShimmerView;
import fragments.MyOrdersProgressView;
import fragments.CustomPageListOwner;
import fragments.ReviewContentView;

import app.viewmodel.CustomPageSource;

public final class ScreenComposables implements Function2 {
   // Selects which lambda body this instance runs.
   public final int dispatchId;
   /**
    * Typed as Object because each branch expects a different owner type, so pairing an id with the
    * wrong owner throws ClassCastException at the cast.
    */
   public final Object owner;

   public ScreenComposables(Object owner, int dispatchId) {
      this.dispatchId = dispatchId;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Reads changed through Number, so any boxed numeric value is accepted, and casts the first
      // argument to Composer.
      return this.invoke((Composer)composer, ((Number)changed).intValue());
   }

   public final Unit invoke(Composer composer, int changed) {
      switch (this.dispatchId) {
         // Id 0 renders the MainActivity content with false for the connection argument and 0 as
         // changed flags.
         case 0:
            // Skips when the two low bits of changed equal 2 and the composer is skipping. Changed
            // 2 or 6 may skip, while 0, 1 or 3 always run the body.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(398068272, changed, -1, "app.shopspotlive.android.ui.activities.MainActivity.createDownloadComposeView.<anonymous> (MainActivity.kt:523)");
               }

               ((MainActivity)this.owner).ActivityContent(false, composer, 0);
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
                  ComposerKt.traceEventStart(828154163, changed, -1, "app.shopspotlive.android.ui.fragments.BottomSheetCommonFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetCommonFragment.kt:86)");
               }

               BottomSheetCommonFragment fragment = (BottomSheetCommonFragment)this.owner;
               Bundle arguments = fragment.getArguments();
               // The arguments may be absent, and so may the key, so either case yields null here.
               String screen = arguments != null ? arguments.getString("bottom_sheet_screen") : null;

               // A switch on a null String throws NullPointerException, so null is replaced with a
               // value that matches no case and lands in the default branch.
               if (screen == null) {
                  screen = "";
               }

               switch (screen) {
                  case "language":
                     // Each popup call sits in its own replaceable group with a distinct key, so
                     // Compose can tell the branches apart when the chosen screen differs between
                     // compositions.
                     composer.startReplaceableGroup(1572144112);
                     fragment.displayLanguageChangePopup(composer, 0);
                     composer.endReplaceableGroup();
                     break;
                  case "delete":
                     composer.startReplaceableGroup(1572039766);
                     fragment.displayDeleteAccount(composer, 0);
                     composer.endReplaceableGroup();
                     break;
                  case "logout":
                     composer.startReplaceableGroup(1571944317);
                     fragment.displayLogout(composer, 0);
                     composer.endReplaceableGroup();
                     break;
                  case "exit":
                     composer.startReplaceableGroup(1572249946);
                     fragment.displayExitPopup(composer, 0);
                     composer.endReplaceableGroup();
                     break;
                  case "settings":
                     composer.startReplaceableGroup(1572350386);
                     fragment.displayNotificationPopup(composer, 0);
                     composer.endReplaceableGroup();
                     break;
                  // An unknown screen still opens and closes a group, which keeps the group
                  // structure the same shape as the other cases while drawing nothing.
                  default:
                     composer.startReplaceableGroup(1572439356);
                     composer.endReplaceableGroup();
                     break;
               }

               // The trace end runs after whichever popup branch was taken, matching the start
               // above.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         case 2:
            // Unlike the other ids, this branch does not return inside the if-else; both paths
            // reach the shared return below.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1953677488, changed, -1, "app.shopspotlive.android.ui.fragments.CustomPageListFragment.getCustomData.<anonymous> (CustomPageListFragment.kt:237)");
               }

               // The owner must supply both a view model that is a CustomPageSource and a binding
               // that is a FragmentCustomPageListBinding.
               CustomPageListOwner pageOwner = (CustomPageListOwner)this.owner;
               // Collects the paging flow into LazyPagingItems tied to this composition. The null
               // context with default mask 1 lets the library use its default context, and the
               // resulting items are handed to the page list view each time this body runs.
               LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(((CustomPageSource)pageOwner.getViewModel()).pagingFlow, null, composer, 0, 1);
               ((FragmentCustomPageListBinding)pageOwner.getBinding()).amsPageListView.createPagePagingList(items);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         // Ids 3 to 6 and the default each cast the owner to a different view type and make one
         // content call with 0 as changed flags.
         case 3:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1519153150, changed, -1, "app.shopspotlive.android.ui.fragments.HomeFragment.showShimmerView.<anonymous> (HomeFragment.kt:3296)");
               }

               ((HomeShimmerView)this.owner).ShimmerContent(composer, 0);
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
                  ComposerKt.traceEventStart(-1879104962, changed, -1, "app.shopspotlive.android.ui.fragments.MyOrdersFragment.showProgressBar.<anonymous> (MyOrdersFragment.kt:286)");
               }

               ((MyOrdersProgressView)this.owner).ProgressContent(composer, 0);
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
                  ComposerKt.traceEventStart(-846077922, changed, -1, "app.shopspotlive.android.ui.fragments.NewReviewFragmentNew.onViewCreated.<anonymous> (NewReviewFragmentNew.kt:120)");
               }

               ((ReviewContentView)this.owner).ReviewContent(composer, 0);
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
                  ComposerKt.traceEventStart(-367202573, changed, -1, "app.shopspotlive.android.ui.fragments.PaymentMethodFragment.onViewCreated.<anonymous>.<anonymous> (PaymentMethodFragment.kt:62)");
               }

               ((PaymentMethodView)this.owner).PaymentMethodContent(composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
         // Handles id 7 and every other unlisted id, so any unexpected dispatchId casts the owner
         // to ShippingMethodView.
         default:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-378870137, changed, -1, "app.shopspotlive.android.ui.fragments.ShippingMethodFragment.onViewCreated.<anonymous>.<anonymous> (ShippingMethodFragment.kt:81)");
               }

               ((ShippingMethodView)this.owner).ShippingMethodContent(composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               return Unit.INSTANCE;
            }
      }
   }
}
