/*
 * Draws the footer text of the billing details screen as a composable Function2 that returns Unit.
 * It shows the current String in a MutableState in medium weight, in the fragment's textColor and
 * in the current paragraph font, or in the default family when none is set.
 */
package fragments;

import app.shopspotlive.android.ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingDetailsFooterText implements Function2 {
    /**
     * Read for textColor on every run of the lambda.
     */
    public final BillingDetailsFragmentCompose styles;
    public final MutableState textState;

    public BillingDetailsFooterText(BillingDetailsFragmentCompose fragment, MutableState mutableState) {
        this.styles = fragment;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs unless both conditions hold: changed & 3 equals 2 and the composer allows
        // skipping. For example, changed 10 gives 10 & 3 = 2, so skipToGroupEnd keeps the earlier
        // text.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1305670550, changed, -1, "app.shopspotlive.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:355)");
            }
            // The font may be null, which selects FontFamily.Default below.
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // The cast requires the state to hold a String or null. Reading it here makes a state
            // change redraw the text.
            TextKt.Text__4IGK_g((String) this.textState.getValue(), null, this.styles.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont == null ? FontFamily.Companion.getDefault() : currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
