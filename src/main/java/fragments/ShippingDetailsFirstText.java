/*
 * Composable lambda that renders the current value of firstTextState as medium-weight text in the
 * style's contentColor, using the font returned by getReviewScreenFont().
 */
package fragments;

import app.shopspotlive.android.ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsFirstText implements Function2 {
    public final ShippingDetailsStyle style;
    public final MutableState firstTextState;

    public ShippingDetailsFirstText(ShippingDetailsStyle style, MutableState firstTextState) {
        this.style = style;
        this.firstTextState = firstTextState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // earlier text stays and the body below does not run.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(686891649, intValue, -1, "app.samplestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:289)");
            }
            // Because getValue() is read inside the composable body, a later change to
            // firstTextState recomposes this text; the cast accepts only a String or null,
            // anything else throws ClassCastException.
            TextKt.Text__4IGK_g((String) firstTextState.getValue(), null, this.style.contentColor, 0L, null, FontWeight.Companion.getMedium(), AMSFontUtils.INSTANCE.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
