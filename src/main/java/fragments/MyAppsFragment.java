/*
 * Shows the user's apps from the view model's paging flow, as a grid or as a list. setListMode
 * cancels any running collection and starts a new one in the view lifecycle scope. The new
 * collection uses a collector that is told which layout to use. The Controller handed to
 * BooleanToggleCallback resets by cancelling that collection and applies by clearing the list's
 * layout manager.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import app.repository.BaseRepository;
import app.repository.MyAppsRepository;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentMyAppsBinding;
import app.viewmodel.MyAppsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The user's apps as a grid, or as a list once the list switch is on (its change goes through
 * BooleanToggleCallback: the running collection is reset and the list applied first).
 */
public final class MyAppsFragment extends BaseFragment<MyAppsViewModel, FragmentMyAppsBinding> implements ToggleHandler {
    public boolean listMode;
    /**
     * The one live collection. It is replaced on every mode change, so only one collector ever
     * feeds the list.
     */
    private Job collection;
    public final BooleanToggleCallback onListModeChanged = new BooleanToggleCallback(this, checked -> {
        setListMode((Boolean) checked);
        return Unit.INSTANCE;
    }, 0);

    private final Controller controller = new Controller() {
        @Override
        public void reset() {
            if (collection != null) {
                collection.cancel(null);
            }
        }

        @Override
        public void apply() {
            // Leaves the list with no layout manager until one is set again.
            getBinding().amsMyApp.setLayoutManager(null);
        }
    };

    @Override
    public Controller getController() {
        return controller;
    }

    @Override
    protected Class<MyAppsViewModel> getViewModelClass() {
        return MyAppsViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new MyAppsRepository(api());
    }

    @Override
    protected FragmentMyAppsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAppsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // listMode lives on the fragment instance, so a recreated view resumes in the mode chosen
        // last.
        setListMode(listMode);
        getBinding().listSwitch.setOnCheckedChangeListener((button, checked) -> onListModeChanged.invoke(checked));
    }

    /** Collects the apps into the grid (0) or the list (1). */
    public void setListMode(boolean list) {
        listMode = list;
        // Cancelling first keeps two collectors from feeding the same list during a switch.
        if (collection != null) {
            collection.cancel(null);
        }
        MyAppsPagingCollector collector = new MyAppsPagingCollector(this, list ? 1 : 0);
        // The job belongs to the view lifecycle scope, so it ends when the view is destroyed. The
        // explicit cancel covers switches while the view is alive.
        collection = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> getViewModel().appsFlow.collect(collector, continuation));
    }
}
