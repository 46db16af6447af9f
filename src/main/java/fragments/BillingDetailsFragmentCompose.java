/*
 * Shows a summary of the order before payment, drawn in compose. Each run of displayUi recomputes
 * the total from the shared cart items and joins the applied coupon codes. It also reads name,
 * email and country from the saved profile and lays everything out as one column of text elements.
 * Nothing is kept between runs, so the screen always shows what the cart and profile hold when it
 * is drawn.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import app.repository.BaseRepository;
import app.repository.BillingRepository;
import app.repository.CartRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.network.models.cart.CouponModelElement;
import app.shopspotlive.android.network.models.order.LineItem;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.BillingViewModel;

/** The billing details of the order: who pays, where, what, with which coupons. */
public final class BillingDetailsFragmentCompose extends ComposeScreen<BillingViewModel> {
    public final long textColor = ColorKt.Color(0xFF212121);

    @Override
    protected Class<BillingViewModel> getViewModelClass() {
        return BillingViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new BillingRepository();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setContent(this::displayUi);
    }

    public kotlin.Unit displayUi(Composer composer, int changed) {
        // The total is price times quantity, summed over the cart. Prices are strings, so one that
        // does not parse throws NumberFormatException and stops the draw. Example: "2.50" × 2 plus
        // "1.00" × 3 gives 8.0.
        double total = 0;
        for (LineItem item : CartRepository.cartItems) {
            total += Double.parseDouble(item.getPrice()) * item.getQuantity();
        }
        StringBuilder coupons = new StringBuilder();
        for (CouponModelElement coupon : CartRepository.coupons) {
            // The prefix goes only before the first code: A and B give "Coupons: A, B", and no
            // coupons leave the footer empty.
            coupons.append(coupons.length() == 0 ? "Coupons: " : ", ").append(coupon.getCode());
        }
        // Locale.US makes the total use a dot on every device, e.g. "Total: 8.00". Missing profile
        // entries show as empty text.
        Ui.column(composer,
                new BillingDetailsHeaderText(this, BaseActivity.state("Billing details")),
                new BillingDetailsSubtitleText(this, BaseActivity.state(profile().getString("name", ""))),
                new BillingDetailsNoteText(this, BaseActivity.state(profile().getString("email", ""))),
                new BillingDetailsHintText(this, BaseActivity.state(profile().getString("country", ""))),
                new BillingDetailsAmountText(this, BaseActivity.state(String.format(java.util.Locale.US, "Total: %.2f", total))),
                new BillingDetailsBadgeText(this, BaseActivity.state(CartRepository.cartItems.size() + " items")),
                new BillingDetailsFooterText(this, BaseActivity.state(coupons.toString())));
        return kotlin.Unit.INSTANCE;
    }
}
