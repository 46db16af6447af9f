/*
 * Adapts an activity's ActivityContent call to Compose's two-argument (Composer, int) function
 * form, so it can be invoked again later with the activity, connection flag and changed bits
 * captured at construction. The incoming flags argument is ignored. Instead, the stored changed
 * value, with bit 0 forced on through updateChangedFlags, is passed on.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.ui.activities.AnimationActivity;
import app.shopspotlive.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentComposable implements Function2 {
   // Selects which lambda body this instance runs.
   public final int dispatchId;
   public final BaseActivity activity;
   public final boolean isConnected;
   public final int changed;

   public ActivityContentComposable(BaseActivity activity, boolean isConnected, int changed, int dispatchId) {
      this.dispatchId = dispatchId;
      this.activity = activity;
      this.isConnected = isConnected;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      return this.invoke((Composer)composer, ((Integer)flags).intValue());
   }

   public final Unit invoke(Composer composer, int flags) {
      switch (this.dispatchId) {
         // Id 0 requires an AnimationActivity, and any other id casts to MainActivity, so a
         // mismatched activity throws ClassCastException.
         case 0:
            ((AnimationActivity)this.activity).ActivityContent(this.isConnected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         default:
            ((MainActivity)this.activity).ActivityContent(this.isConnected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      }
      return Unit.INSTANCE;
   }
}
