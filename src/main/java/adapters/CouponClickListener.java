package adapters;

import android.view.View;

import app.shopspotlive.android.network.models.cart.CouponModelElement;

import fragments.CouponSelectionCallback;

/**
 * Passes the clicked coupon to the adapter's onCouponSelected callback. Only mode 1 sends TRUE.
 * Mode 0 and every other value send FALSE.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final int mode;
    public final CouponAdapter adapter;
    public final CouponModelElement coupon;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // onCouponSelected must be set before any click, because it is invoked without a
                // null check.
                CouponSelectionCallback couponSelectionCallback = adapter.onCouponSelected;
                Boolean valueOf = Boolean.FALSE;
                couponSelectionCallback.invoke(coupon, valueOf);
                return;
            case 1:
                CouponSelectionCallback couponSelectionCallback2 = adapter.onCouponSelected;
                Boolean valueOf2 = Boolean.TRUE;
                couponSelectionCallback2.invoke(coupon, valueOf2);
                return;
            default:
                CouponSelectionCallback couponSelectionCallback3 = adapter.onCouponSelected;
                Boolean valueOf3 = Boolean.FALSE;
                couponSelectionCallback3.invoke(coupon, valueOf3);
        }
    }

    public CouponClickListener(CouponAdapter couponAdapter, CouponModelElement couponModelElement, int mode) {
        this.mode = mode;
        this.adapter = couponAdapter;
        this.coupon = couponModelElement;
    }
}
