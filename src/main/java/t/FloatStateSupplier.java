/*
 * Supplies the current float value of a Compose State holding a number, read fresh on each invoke
 * so callers see the latest value.
 */
package t;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatStateSupplier implements Function0 {
   // Selects which lambda body this instance runs.
   public final int dispatchId;
   public final State deltaHeight;

   public FloatStateSupplier(State deltaHeight, int dispatchId) {
      this.dispatchId = dispatchId;
      this.deltaHeight = deltaHeight;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same read, and a state value that is not a Number throws
      // ClassCastException.
      switch (this.dispatchId) {
         case 0:
            // AnimationActivity
            return ((Number)this.deltaHeight.getValue()).floatValue();
         default:
            // MainActivity
            return ((Number)this.deltaHeight.getValue()).floatValue();
      }
   }
}
