/*
 * Composable lambda that shows the string in one MutableState as medium-weight text, tinted with
 * the style's contentColor and typeset with the getReviewScreenFont() font.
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

public final class ShippingDetailsSixthText implements Function2 {
    public final ShippingDetailsStyle style;
    public final MutableState valueState;

    public ShippingDetailsSixthText(ShippingDetailsStyle style, MutableState sixthTextState) {
        this.style = style;
        this.valueState = sixthTextState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // When the changed flags have their low two bits equal to 2 and the composer allows
        // skipping, the previous text is reused and no state read occurs.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2120830760, intValue, -1, "app.samplestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:587)");
            }
            // Reading the state within the composable body ties it to this scope, so each new
            // value assigned recomposes the text; a value other than a String or null throws
            // ClassCastException at the cast.
            TextKt.Text__4IGK_g((String) valueState.getValue(), null, this.style.contentColor, 0L, null, FontWeight.Companion.getMedium(), AMSFontUtils.INSTANCE.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
