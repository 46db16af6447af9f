/*
 * A screen for picking a payment method. Its content is choiceContent from the base screen, given
 * the store's payment methods from defaultData and the key payment_methods, inside one replaceable
 * group. onViewCreated hands this fragment to ScreenComposables as its PaymentMethodView.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;

import app.repository.BaseRepository;
import app.repository.PaymentsRepository;
import app.viewmodel.PaymentsViewModel;

import t.ScreenComposables;

/** Choose a payment method among the store's; the choice is kept. */
public final class PaymentMethodFragment extends ComposeScreen<PaymentsViewModel> implements PaymentMethodView {

    @Override
    protected Class<PaymentsViewModel> getViewModelClass() {
        return PaymentsViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        // This repository is built without the api client that the other screens pass.
        return new PaymentsRepository();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setContent(new ScreenComposables(this, 6));
    }

    @Override
    public void PaymentMethodContent(Composer composer, int changed) {
        // Each startReplaceableGroup must be closed by endReplaceableGroup before the method
        // returns, so that the composer's groups stay balanced.
        composer.startReplaceableGroup(-367202500);
        choiceContent("payment method", "payment_methods", defaultData().getPayment_methods(), composer);
        composer.endReplaceableGroup();
    }
}
