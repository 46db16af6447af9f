/*
 * Lists the store's pages in a compose view and adds a Refresh button above it. Tapping an item
 * goes through pageListListener and opens an ItemFragment titled with that page's title.
 * onViewCreated sets the compose content with a PageListComposeLambda built with 1. Refresh sets
 * the content again with one built with 0.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.repository.BaseRepository;
import app.repository.PageListRepository;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentPageListComposeBinding;
import app.viewmodel.PageListViewModel;

import com.appmysite.baselibrary.views.AMSPageListListener;

/** The store's pages; a tap opens the page, the refresh button lists them again. */
public final class PageListComposeFragment extends BaseFragment<PageListViewModel, FragmentPageListComposeBinding> {
    /**
     * One listener instance serves every item, and only the tapped item's title is passed on.
     */
    public final AMSPageListListener pageListListener = item -> main().openScreen(ItemFragment.newInstance(item.getTitle(), "", null));

    @Override
    protected Class<PageListViewModel> getViewModelClass() {
        return PageListViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new PageListRepository(api());
    }

    @Override
    protected FragmentPageListComposeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPageListComposeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().composeView.setContent(new PageListComposeLambda(this, 1));
        // The root view is cast to ViewGroup, so the layout's root must be one. Index 0 puts the
        // button before the existing children.
        Button refresh = new Button(requireContext());
        refresh.setText("Refresh");
        refresh.setOnClickListener(v -> onRefreshButtonClick());
        ((ViewGroup) view).addView(refresh, 0);
    }

    public void onRefreshButtonClick() {
        // The content is set again, this time with 0 instead of the 1 used in onViewCreated.
        getBinding().composeView.setContent(new PageListComposeLambda(this, 0));
    }
}
