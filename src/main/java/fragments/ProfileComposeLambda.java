/*
 * Acts as a composable Function2 that draws the profile screen by calling ScreenContent on the
 * fragment. Kind selects one of two call sites. The two branches share every step and differ only
 * in the trace key and label.
 */
package fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileComposeLambda implements Function2 {
    /**
     * Kind 0 takes the first branch, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * Receives every ScreenContent call, so this lambda has no content of its own.
     */
    public final ProfileFragmentCompose owner;

    public ProfileComposeLambda(ProfileFragmentCompose fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped only when changed & 3 is 2 and the composer allows skipping.
                // For example, changed 6 skips, while changed 4 redraws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1666674652, changed, -1, "app.shopspotlive.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous> (ProfileFragmentCompose.kt:178)");
                    }
                    // Passing 0 as changed gives ScreenContent no known-input flags, so it decides
                    // for itself whether to recompose.
                    this.owner.ScreenContent(composer, 0);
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
                        ComposerKt.traceEventStart(-803025019, changed2, -1, "app.shopspotlive.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ProfileFragmentCompose.kt:192)");
                    }
                    // This call matches the first branch, and only the trace details above differ.
                    this.owner.ScreenContent(composer2, 0);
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
