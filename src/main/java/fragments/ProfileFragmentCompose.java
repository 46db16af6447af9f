/*
 * The profile screen, built as one compose column. It shows the stored name (or Guest) and email,
 * an Edit profile button that opens EditProfileFragmentCompose, and five buttons that each show a
 * BottomSheetCommonFragment for a screen key. onViewCreated installs the content through
 * ProfileComposeLambda.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;

import app.repository.BaseRepository;
import app.repository.ProfileRepository;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.ProfileViewModel;

import kotlin.Unit;

/** The user's profile, with entries that open edit profile and the popups. */
public final class ProfileFragmentCompose extends ComposeScreen<ProfileViewModel> {

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new ProfileRepository();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setContent(new ProfileComposeLambda(this, 0));
    }

    /**
     * The replaceable group wraps the whole column, and its start and end must stay paired.
     */
    public final void ScreenContent(Composer composer, int changed) {
        composer.startReplaceableGroup(1666674600);
        Ui.column(composer, text(profile().getString("name", "Guest")), text(profile().getString("email", "")),
                button("Edit profile", new DelegatingAction(() -> {
                    main().openScreen(new EditProfileFragmentCompose());
                    return Unit.INSTANCE;
                }, 0)),
                popup("Language", "language"), popup("Notifications", "settings"), popup("Log out", "logout"),
                popup("Delete account", "delete"), popup("Exit", "exit"));
        composer.endReplaceableGroup();
    }

    /**
     * Builds one bottom sheet button. The screen key is also the sheet's tag in the child fragment
     * manager; for example, Log out shows the sheet for "logout" under the tag "logout".
     */
    private kotlin.jvm.functions.Function2<Composer, Integer, Unit> popup(String label, String screen) {
        return button(label, new DelegatingAction(() -> {
            BottomSheetCommonFragment.newInstance(screen).show(getChildFragmentManager(), screen);
            return Unit.INSTANCE;
        }, 1));
    }
}
