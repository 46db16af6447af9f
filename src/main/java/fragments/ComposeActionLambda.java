/*
 * Acts as a composable Function2 that draws the whole edit profile screen by calling CreateUi on
 * the fragment. One class serves two call sites that are chosen by kind. Both branches follow the
 * same steps and differ only in the trace key and label they report.
 */
package fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    /**
     * Kind 0 selects the first branch, and any other value selects the default branch.
     */
    public final int kind;
    /**
     * Receives every CreateUi call, so the lambda draws nothing of its own.
     */
    public final EditProfileFragmentCompose screen;

    public ComposeActionLambda(EditProfileFragmentCompose fragment, int kind) {
        this.kind = kind;
        this.screen = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped only if changed & 3 is 2 and the composer allows skipping.
                // For example, changed 6 skips.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1145925143, changed, -1, "app.shopspotlive.android.ui.fragments.EditProfileFragmentCompose.observeNetworkStatus.<anonymous> (EditProfileFragmentCompose.kt:477)");
                    }
                    // A changed value of 0 passes no known-input flags to CreateUi, so CreateUi
                    // decides for itself whether to recompose.
                    this.screen.CreateUi(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // The same skip rule as the first branch applies here.
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1802171469, changed2, -1, "app.shopspotlive.android.ui.fragments.EditProfileFragmentCompose.onViewCreated.<anonymous> (EditProfileFragmentCompose.kt:91)");
                    }
                    // This call matches the first branch, and only the trace details above differ.
                    this.screen.CreateUi(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
