/*
 * Edits the profile stored in shared preferences. createBinding builds the whole form in code and
 * prefills it from the profile: a compose header at index 0, name and email inputs, a search field
 * that drives the country list, and a Save button. Each input gets an InputFocusListener, and a
 * FocusAction run through runFocusAction ends in onInputFocused. That call sets focusedState, so
 * the header names the active field. Nothing is stored until Save, which writes all three values
 * together.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultipleOptionAdapter;
import app.repository.BaseRepository;
import app.repository.ProfileRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentBinding;
import app.shopspotlive.android.ui.activities.MainActivity;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.ProfileViewModel;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The profile form: labels drawn in compose, name and email inputs (a focused input runs its
 * FocusAction), a searchable country picker, and Save, which stores what was changed.
 */
public final class EditProfileFragmentCompose extends BaseFragment<ProfileViewModel, FragmentBinding> implements InputFormScreen, FocusCallback {
    public final long textColor = ColorKt.Color(0xFF37474F);
    /**
     * Empty until an input takes focus, then "Name" or "Email". It is drawn as the third header
     * line.
     */
    public final androidx.compose.runtime.MutableState<String> focusedState = BaseActivity.state("");
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public SearchView search;
    public MultipleOptionAdapter countryAdapter;

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new ProfileRepository();
    }

    @Override
    protected FragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        android.content.SharedPreferences profile = requireContext().getSharedPreferences("profile", 0);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The compose header must stay the first child, because onViewCreated and
        // observeNetworkStatus find it with getChildAt(0).
        root.addView(new ComposeView(requireContext()), -1, -2);
        nameInput = new TextInputEditText(requireContext());
        nameInput.setText(profile.getString("name", ""));
        emailInput = new TextInputEditText(requireContext());
        emailInput.setText(profile.getString("email", ""));
        // This fragment is passed twice: once as the InputFormScreen that runs the action and once
        // as the FocusCallback it reports to.
        for (TextInputEditText input : new TextInputEditText[]{nameInput, emailInput}) {
            input.setOnFocusChangeListener(new InputFocusListener(this, input, this));
            root.addView(input, -1, -2);
        }
        search = new SearchView(requireContext());
        RecyclerView options = new RecyclerView(requireContext());
        options.setLayoutManager(new LinearLayoutManager(requireContext()));
        ArrayList<app.shopspotlive.android.network.models.checkoutFields.MultipleOptionData> countries = ((MainActivity) requireActivity()).defaultData.getCountries();
        // The adapter gets its own copy of the countries and the saved country as its
        // preselection. The search listener gets the original list and the adapter.
        countryAdapter = new MultipleOptionAdapter(new ArrayList<>(countries), profile.getString("country", ""));
        options.setAdapter(countryAdapter);
        search.setOnQueryTextListener(new SearchQueryListener(options, countries, countryAdapter));
        root.addView(search, -1, -2);
        root.addView(options, -1, -2);
        Button save = new Button(requireContext());
        save.setText("Save");
        save.setOnClickListener(v -> save());
        root.addView(save, -2, -2);
        return new FragmentBinding(root);
    }

    /**
     * The network callback is bound to the view lifecycle owner, so it stops when the view is
     * destroyed, not when the fragment is.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ComposeView) ((ViewGroup) view).getChildAt(0)).setContent(new ComposeActionLambda(this, 1));
        ((BaseActivity) requireActivity()).onNetworkAvailable(getViewLifecycleOwner(), this::observeNetworkStatus);
    }

    /** When the network comes back (while the form is shown) the form is drawn again. */
    public void observeNetworkStatus() {
        // The callback can arrive when no view exists, and getView would then be null. The header
        // is redrawn with ComposeActionLambda variant 0 instead of the 1 set at creation.
        if (getView() != null) {
            ((ComposeView) ((ViewGroup) getView()).getChildAt(0)).setContent(new ComposeActionLambda(this, 0));
        }
    }

    public void save() {
        // All three fields are written together. The country is whatever countryAdapter.selected
        // holds, and createBinding reads it back as the preselection next time.
        requireContext().getSharedPreferences("profile", 0).edit()
                .putString("name", String.valueOf(nameInput.getText()))
                .putString("email", String.valueOf(emailInput.getText()))
                .putString("country", countryAdapter.selected).apply();
    }

    @Override
    public void runFocusAction(FocusAction action) {
        // Runs the action at once, on the calling thread.
        action.run();
    }

    @Override
    public void onInputFocused(TextInputEditText input) {
        // Any input other than nameInput counts as email, so a third input would need its own
        // branch here.
        focusedState.setValue(input == nameInput ? "Name" : "Email");
    }

    /**
     * The replaceable group's start and end must stay paired around the column. The first two
     * lines are fixed, so only the focusedState line changes on focus.
     */
    public final void CreateUi(Composer composer, int changed) {
        composer.startReplaceableGroup(1802171400);
        Ui.column(composer, new EditProfileLabelText(this, BaseActivity.state("Edit profile")),
                new EditProfileLabelText(this, BaseActivity.state("Name, email and country")),
                new EditProfileLabelText(this, focusedState));
        composer.endReplaceableGroup();
    }
}
