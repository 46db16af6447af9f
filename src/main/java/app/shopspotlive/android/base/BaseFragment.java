/*
 * The base class for screens. getViewModel creates the view model lazily through
 * AppViewModelFactory, using the repository the subclass returns, and scopes it to this fragment.
 * onCreateView stores whatever createBinding returns. api and main give subclasses the network
 * interface and the hosting activity.
 */
package app.shopspotlive.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.BaseRepository;
import app.shopspotlive.android.databinding.FragmentBinding;
import app.shopspotlive.android.network.ApiClient;
import app.shopspotlive.android.network.ApiInterface;
import app.shopspotlive.android.ui.activities.MainActivity;
import app.viewmodel.AppViewModelFactory;

/**
 * A screen: its view model comes from AppViewModelFactory with the screen's own repository, and its
 * binding (a FragmentBinding, or the screen's ComposeView) is made in onCreateView.
 */
public abstract class BaseFragment<VM extends ViewModel, B> extends Fragment {
    private VM viewModel;
    private B binding;

    protected abstract Class<VM> getViewModelClass();

    protected abstract BaseRepository getFragmentRepository();

    protected abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public VM getViewModel() {
        if (viewModel == null) {
            // requireActivity throws if the fragment is not attached, so this must not run before
            // onAttach.
            AppViewModelFactory factory = new AppViewModelFactory(getFragmentRepository(), requireActivity().getApplication());
            // The provider is scoped to this fragment, so a recreated fragment gets the same view
            // model back and the new factory goes unused.
            viewModel = new ViewModelProvider(this, factory).get(getViewModelClass());
        }
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // A binding that is neither a View nor a FragmentBinding throws ClassCastException here.
        return binding instanceof View ? (View) binding : ((FragmentBinding) binding).getRoot();
    }

    protected ApiInterface api() {
        return ApiClient.api(requireContext());
    }

    protected MainActivity main() {
        // The hosting activity must be a MainActivity, or this cast throws.
        return (MainActivity) requireActivity();
    }
}
