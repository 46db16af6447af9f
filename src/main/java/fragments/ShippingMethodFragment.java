/*
 * A screen for picking a shipping method. Its content is choiceContent from the base screen, given
 * the store's shipping methods and the key shipping_method, inside one replaceable group.
 * onViewCreated hands this fragment to ScreenComposables as its ShippingMethodView.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;

import app.repository.BaseRepository;
import app.repository.ShippingRepository;
import app.viewmodel.ShippingViewModel;

import t.ScreenComposables;

/** Choose a shipping method among the store's; the choice is kept. */
public final class ShippingMethodFragment extends ComposeScreen<ShippingViewModel> implements ShippingMethodView {

    @Override
    protected Class<ShippingViewModel> getViewModelClass() {
        return ShippingViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new ShippingRepository();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setContent(new ScreenComposables(this, 7));
    }

    @Override
    public void ShippingMethodContent(Composer composer, int changed) {
        // Each startReplaceableGroup must be closed by endReplaceableGroup before the method
        // returns, so that the composer's groups stay balanced.
        composer.startReplaceableGroup(-378870100);
        choiceContent("shipping method", "shipping_method", defaultData().getShipping_methods(), composer);
        composer.endReplaceableGroup();
    }
}
