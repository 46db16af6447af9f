/*
 * Shows the store's custom pages through an inflated layout. Its compose view is filled with
 * ScreenComposables built for this fragment. The repository gets the shared api client.
 * getCustomData sets the content once the view exists, and calling it again replaces the content.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.repository.BaseRepository;
import app.repository.CustomPageRepository;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentCustomPageListBinding;
import app.viewmodel.CustomPageSource;

import t.ScreenComposables;

/** The store's custom pages. */
public final class CustomPageListFragment extends BaseFragment<CustomPageSource, FragmentCustomPageListBinding> implements CustomPageListOwner {

    @Override
    protected Class<CustomPageSource> getViewModelClass() {
        return CustomPageSource.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new CustomPageRepository(api());
    }

    @Override
    protected FragmentCustomPageListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomPageListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getCustomData();
    }

    public void getCustomData() {
        // The binding is needed here, so this may run only after createBinding, i.e. from
        // onViewCreated on.
        getBinding().composeView.setContent(new ScreenComposables(this, 2));
    }
}
