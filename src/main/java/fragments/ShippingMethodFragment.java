package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.repository.BaseRepository;
import app.repository.ShippingRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.ShippingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t.ScreenComposables;

/** Choose a shipping method among the store's; the choice is kept. */
public final class ShippingMethodFragment extends ComposeScreen<ShippingViewModel> implements ShippingMethodView {
    public final MutableState<String> chosenState = BaseActivity.state("");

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
        chosenState.setValue(profile().getString("shipping_method", ""));
        getBinding().setContent(new ScreenComposables(this, 7));
    }

    @Override
    public void ShippingMethodContent(Composer composer, int changed) {
        composer.startReplaceableGroup(-378870100);
        List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>();
        rows.add(text("Chosen shipping method: " + chosenState.getValue()));
        for (String method : defaultData().getShipping_methods()) {
            rows.add(button(method, () -> {
                chosenState.setValue(method);
                profile().edit().putString("shipping_method", method).apply();
                return Unit.INSTANCE;
            }));
        }
        Ui.column(composer, rows.toArray(new Function2[0]));
        composer.endReplaceableGroup();
    }
}
