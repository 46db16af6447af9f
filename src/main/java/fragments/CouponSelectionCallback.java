/*
 * Receives one coupon choice. apply is a boxed Boolean, so callers that unbox it need a non-null
 * value.
 */
package fragments;

import app.shopspotlive.android.network.models.cart.CouponModelElement;

/** Applies (true) or removes (false) a coupon. */
public interface CouponSelectionCallback {
    void invoke(CouponModelElement coupon, Boolean apply);
}
