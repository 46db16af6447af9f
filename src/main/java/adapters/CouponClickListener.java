/*
 * Reports a clicked coupon to the adapter's onCouponSelected function together with a flag picked
 * by mode.
 */
package adapters;

import android.view.View;

import app.shopspotlive.android.network.models.cart.CouponModelElement;

public final class CouponClickListener implements View.OnClickListener {
    public final int mode;
    public final CouponAdapter adapter;
    public final CouponModelElement coupon;

    @Override
    public final void onClick(View view) {
        // Only mode 1 passes TRUE; mode 0 and every other value, for example 2, pass FALSE, and
        // the coupon itself is passed unchanged in all cases.
        switch (mode) {
            case 0:
                adapter.onCouponSelected.invoke(coupon, Boolean.FALSE);
                return;
            case 1:
                adapter.onCouponSelected.invoke(coupon, Boolean.TRUE);
                return;
            default:
                adapter.onCouponSelected.invoke(coupon, Boolean.FALSE);
        }
    }

    public CouponClickListener(CouponAdapter couponAdapter, CouponModelElement couponModelElement, int mode) {
        this.mode = mode;
        this.adapter = couponAdapter;
        this.coupon = couponModelElement;
    }
}
