/*
 * Base for screens drawn entirely in compose. The binding is a bare ComposeView, which subclasses
 * fill in from onViewCreated. It also gives them shared helpers: the profile preferences, the main
 * activity's default data, and factories that wrap a text or a button as a row for Ui.column.
 * choiceContent ties these together, showing options whose pick is held in chosenState and written
 * to the profile.
 */
package fragments;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModel;

import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.network.models.defaultData.DefaultData;
import app.shopspotlive.android.ui.compose.Ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A screen drawn in compose: its binding is its ComposeView. Also the saved profile the screens share. */
public abstract class ComposeScreen<VM extends ViewModel> extends BaseFragment<VM, ComposeView> {

    @Override
    protected ComposeView createBinding(LayoutInflater inflater, ViewGroup container) {
        return new ComposeView(requireContext());
    }

    public final MutableState<String> chosenState = BaseActivity.state("");

    /** Choose one of the options: the choice is shown, and kept in the profile under key. */
    protected void choiceContent(String label, String key, List<String> options, Composer composer) {
        // An empty chosenState means nothing was picked on this screen yet, so the saved value is
        // shown. After a pick the state wins. Example: the saved value is "fr" and the user taps
        // "de"; the row then reads "Chosen language: de".
        String chosen = chosenState.getValue().isEmpty() ? profile().getString(key, "") : chosenState.getValue();
        List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>();
        rows.add(text("Chosen " + label + ": " + chosen));
        for (String option : options) {
            rows.add(button(option, () -> {
                // Setting the state redraws the label. apply updates the in-memory preferences at
                // once and writes them to disk later.
                chosenState.setValue(option);
                profile().edit().putString(key, option).apply();
                return Unit.INSTANCE;
            }));
        }
        Ui.column(composer, rows.toArray(new Function2[0]));
    }

    public SharedPreferences profile() {
        return requireContext().getSharedPreferences("profile", 0);
    }

    public DefaultData defaultData() {
        return main().defaultData;
    }

    /**
     * The returned lambdas match compose's (Composer, changed) shape; the changed flags are
     * ignored.
     */
    public static Function2<Composer, Integer, Unit> text(String text) {
        return (c, i) -> {
            Ui.text(text, c);
            return Unit.INSTANCE;
        };
    }

    public static Function2<Composer, Integer, Unit> button(String label, Function0<Unit> onClick) {
        return (c, i) -> {
            Ui.button(label, onClick, c);
            return Unit.INSTANCE;
        };
    }
}
