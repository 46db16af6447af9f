/*
 * The shipping details screen, rebuilt by createUi. It shows a title, the chosen method, a Choose
 * button that toggles a list of the store's shipping methods, and the profile's name, email and
 * country with the cart item count. Only expanded and methodState are kept as fields across
 * rebuilds. Picking a method stores it and closes the list.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.repository.BaseRepository;
import app.repository.CartRepository;
import app.repository.ShippingRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.ShippingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Where the order goes: the profile's name, email and country, the items, and a dropdown of shipping methods. */
public final class ShippingDetailsFragmentCompose extends ComposeScreen<ShippingViewModel> implements ShippingDetailsStyle {
    /**
     * Whether the method list is open. createUi reads it, so a change rebuilds the rows with or
     * without the method buttons.
     */
    public final MutableState<Boolean> expanded = BaseActivity.state(false);
    public final MutableState<String> methodState = BaseActivity.state("Shipping method");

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
        // The content is a method reference to createUi rather than a separate lambda class.
        getBinding().setContent(this::createUi);
    }

    public Unit createUi(Composer composer, int changed) {
        List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>();
        // These states are made again on each call, so they only carry a value into their row and
        // keep nothing between rebuilds.
        rows.add(new ShippingDetailsFirstText(this, BaseActivity.state("Shipping details")));
        rows.add(new ShippingDetailsSixthText(this, methodState));
        rows.add(button("Choose", () -> {
            expanded.setValue(!expanded.getValue());
            return Unit.INSTANCE;
        }));
        rows.add(new ShippingDetailsDropdownIcon(this));
        // When the list is closed, no method buttons appear. When it is open with, for example,
        // three store methods, three buttons appear between the dropdown icon and the name row.
        if (expanded.getValue()) {
            for (String method : defaultData().getShipping_methods()) {
                rows.add(button(method, () -> {
                    methodState.setValue(method);
                    expanded.setValue(false);
                    return Unit.INSTANCE;
                }));
            }
        }
        rows.add(new ShippingDetailsSecondText(this, BaseActivity.state(profile().getString("name", ""))));
        rows.add(new ShippingDetailsThirdText(this, BaseActivity.state(profile().getString("email", ""))));
        rows.add(new ShippingDetailsFourthText(this, BaseActivity.state(profile().getString("country", ""))));
        // The count is read from CartRepository's static cartItems when the rows are built; for
        // example, two items show "2 items".
        rows.add(new ShippingDetailsFifthText(this, BaseActivity.state(CartRepository.cartItems.size() + " items")));
        Ui.column(composer, rows.toArray(new Function2[0]));
        return Unit.INSTANCE;
    }
}
