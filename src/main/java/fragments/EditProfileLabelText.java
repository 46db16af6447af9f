/*
 * Draws a label on the edit profile screen as a composable Function2 that returns Unit. It renders
 * the String in a MutableState in medium weight and in the fragment's textColor. When no paragraph
 * font is set, it uses the review screen font instead of the default family.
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

public final class EditProfileLabelText implements Function2 {
    /**
     * textColor is read from this fragment on each run.
     */
    public final EditProfileFragmentCompose screen;
    public final MutableState textState;

    public EditProfileLabelText(EditProfileFragmentCompose fragment, MutableState mutableState) {
        this.screen = fragment;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The earlier output is reused only when changed & 3 equals 2 and the composer allows
        // skipping. For example, changed 2 skips, while changed 1 redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1657240427, changed, -1, "app.shopspotlive.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:345)");
            }
            AMSFontUtils utils = AMSFontUtils.INSTANCE;
            // A null result sends the text to getReviewScreenFont below.
            FontFamily currentParagraphFont = utils.getCurrentParagraphFont();
            // The state must hold a String or null, or the cast throws. Reading it here makes a
            // new value redraw the label.
            TextKt.Text__4IGK_g((String) this.textState.getValue(), null, this.screen.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont == null ? utils.getReviewScreenFont() : currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
