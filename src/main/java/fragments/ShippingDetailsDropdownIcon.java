/*
 * Composable lambda that draws the filled keyboard-arrow-down icon tinted with the style's
 * contentColor and an empty content description. The style is fixed at construction and read on
 * every run of the body.
 */
package fragments;

import app.shopspotlive.android.ui.compose.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsDropdownIcon implements Function2 {
    public final ShippingDetailsStyle style;

    public ShippingDetailsDropdownIcon(ShippingDetailsStyle style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // Skips the body when the low two bits of the changed flags equal 2 and the composer
        // allows skipping, reusing the icon drawn before.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The trace start and end calls sit around the icon draw and are each guarded by
            // isTraceInProgress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(135326782, intValue, -1, "app.samplestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:532)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, this.style.contentColor, composer2, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
