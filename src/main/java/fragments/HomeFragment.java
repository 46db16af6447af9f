/*
 * Shows the store dashboard. createBinding places a compose shimmer above a full-size list.
 * onViewCreated sets the shimmer content and asks the view model to load the dashboard for the
 * store id from the main activity's default data. When the load reports back, loadingState turns
 * false, which hides the shimmer on its next draw, and any sections go to the adapter. Taps are
 * routed by item type: products open the product screen, and anything else opens an ItemFragment.
 */
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DashboardAdapter;
import app.repository.BaseRepository;
import app.repository.HomeRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.database.AppDatabase;
import app.shopspotlive.android.databinding.FragmentBinding;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.HomeViewModel;

import kotlin.Unit;

import t.ScreenComposables;

/** The dashboard: a shimmer while the store's sections load, then their items; a tap opens the item. */
public final class HomeFragment extends BaseFragment<HomeViewModel, FragmentBinding> implements HomeShimmerView {
    /**
     * Starts true so the shimmer shows from the first frame; only the load callback sets it to
     * false.
     */
    public final MutableState<Boolean> loadingState = BaseActivity.state(true);
    public DashboardAdapter adapter;

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new HomeRepository(api(), AppDatabase.get(requireContext()));
    }

    @Override
    protected FragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new ComposeView(requireContext()), -1, -2);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DashboardAdapter(item -> {
            // The check uses equals on the type, so an item with a null type throws here.
            if (item.getType().equals("product")) {
                main().openProduct(item.getId());
            } else {
                // "blog" or "blog_post" counts as a post and passes its id, which enables the
                // bookmark. "blog_categories..." and other types pass null.
                boolean post = item.getType().contains("blog") && !item.getType().startsWith("blog_categories");
                main().openScreen(ItemFragment.newInstance(item.getTitle(), item.getSubtitle(), post ? item.getId() : null));
            }
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        root.addView(list, -1, -1);
        return new FragmentBinding(root) {
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ComposeView shimmer = (ComposeView) ((ViewGroup) view).getChildAt(0);
        shimmer.setContent(new ScreenComposables(this, 3));
        getViewModel().loadDashboard(main().defaultData.getStore_id(), sections -> {
            loadingState.setValue(false);
            // A null result still ends loading, so a failed load shows an empty list rather than
            // an endless shimmer.
            if (sections != null) {
                adapter.setSections(sections);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void ShimmerContent(Composer composer, int changed) {
        composer.startReplaceableGroup(-1519153100);
        // Reading loadingState here makes the placeholder redraw when it changes. The start and
        // end of the group must stay paired.
        if (loadingState.getValue()) {
            Ui.bar(48f, ColorKt.Color(0xFFE0E0E0), composer);
            Ui.text("Loading…", composer);
        }
        composer.endReplaceableGroup();
    }
}
