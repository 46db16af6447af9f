package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.repository.BaseRepository;
import app.repository.PaymentsRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.PaymentsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t.ScreenComposables;

/** Choose a payment method among the store's; the choice is kept. */
public final class PaymentMethodFragment extends ComposeScreen<PaymentsViewModel> implements PaymentMethodView {
    public final MutableState<String> chosenState = BaseActivity.state("");

    @Override
    protected Class<PaymentsViewModel> getViewModelClass() {
        return PaymentsViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new PaymentsRepository();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        chosenState.setValue(profile().getString("payment_methods", ""));
        getBinding().setContent(new ScreenComposables(this, 6));
    }

    @Override
    public void PaymentMethodContent(Composer composer, int changed) {
        composer.startReplaceableGroup(-367202500);
        List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>();
        rows.add(text("Chosen payment method: " + chosenState.getValue()));
        for (String method : defaultData().getPayment_methods()) {
            rows.add(button(method, () -> {
                chosenState.setValue(method);
                profile().edit().putString("payment_methods", method).apply();
                return Unit.INSTANCE;
            }));
        }
        Ui.column(composer, rows.toArray(new Function2[0]));
        composer.endReplaceableGroup();
    }
}
