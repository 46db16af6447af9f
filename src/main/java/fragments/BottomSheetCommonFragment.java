/*
 * A bottom sheet whose content is a compose view. The bottom_sheet_screen argument set by
 * newInstance picks the kind of sheet, and each display method draws one kind. Every option
 * follows the same path: it runs its action, mostly on the shared profile preferences, then
 * dismisses the sheet. The confirm-style sheets share one layout: a question, an action button and
 * Cancel. The three state fields are handed to FontLoadCallback when a language is picked.
 */
package fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.ui.activities.MainActivity;
import app.shopspotlive.android.ui.compose.Ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t.ScreenComposables;

/** A popup chosen by its bottom_sheet_screen argument: language, delete, logout, exit or settings. */
public final class BottomSheetCommonFragment extends BottomSheetDialogFragment {
    public final MutableState<String> languageState = BaseActivity.state("");
    public final MutableState<Boolean> visibleState = BaseActivity.state(true);
    public final MutableState<String> queryState = BaseActivity.state("");

    /**
     * The screen choice lives in the arguments bundle, so it comes back with the fragment when the
     * system recreates it.
     */
    public static BottomSheetCommonFragment newInstance(String screen) {
        BottomSheetCommonFragment fragment = new BottomSheetCommonFragment();
        Bundle args = new Bundle();
        args.putString("bottom_sheet_screen", screen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        view.setContent(new ScreenComposables(this, 1));
        return view;
    }

    private SharedPreferences profile() {
        // Mode 0 is Context.MODE_PRIVATE. "profile" is the same file the other screens read and
        // write, so changes made here show up there.
        return requireContext().getSharedPreferences("profile", 0);
    }

    /** Each language the store offers; the chosen one is kept, and the popup closes. */
    public void displayLanguageChangePopup(Composer composer, int changed) {
        List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>();
        // The current language is read from the profile and shows empty if none was ever chosen.
        rows.add(ComposeScreen.text("Language: " + profile().getString("language", "")));
        for (String language : ((MainActivity) requireActivity()).defaultData.getLanguages()) {
            // Each button captures its own language string, so a tap saves exactly the language
            // shown on it.
            rows.add(ComposeScreen.button(language, () -> {
                new FontLoadCallback(languageState, language, visibleState, queryState, 0).invoke();
                profile().edit().putString("language", language).apply();
                dismiss();
                return Unit.INSTANCE;
            }));
        }
        Ui.column(composer, rows.toArray(new Function2[0]));
    }

    public void displayDeleteAccount(Composer composer, int changed) {
        // Clearing drops every profile entry, not only the login: token, name, email, language and
        // notification setting.
        confirm("Delete your account? Your profile is removed from this device.", "Delete", () -> profile().edit().clear().apply(), composer);
    }

    public void displayLogout(Composer composer, int changed) {
        // Only the token is removed; name, email and the other settings stay on the device.
        confirm("Log out?", "Log out", () -> profile().edit().remove("token").apply(), composer);
    }

    public void displayExitPopup(Composer composer, int changed) {
        // finishAffinity closes this activity and the ones below it in the same task.
        confirm("Exit the app?", "Exit", () -> requireActivity().finishAffinity(), composer);
    }

    public void displayNotificationPopup(Composer composer, int changed) {
        // A missing entry counts as on. The button captures the value shown and writes its
        // opposite.
        boolean on = profile().getBoolean("notifications", true);
        confirm("Notifications are " + (on ? "on" : "off"), on ? "Turn off" : "Turn on",
                () -> profile().edit().putBoolean("notifications", !on).apply(), composer);
    }

    /**
     * Both buttons dismiss the sheet. Only the action button runs onConfirm first, so an exception
     * from onConfirm leaves the sheet open.
     */
    private void confirm(String question, String action, Runnable onConfirm, Composer composer) {
        Ui.column(composer, ComposeScreen.text(question), ComposeScreen.button(action, () -> {
            onConfirm.run();
            dismiss();
            return Unit.INSTANCE;
        }), ComposeScreen.button("Cancel", () -> {
            dismiss();
            return Unit.INSTANCE;
        }));
    }
}
