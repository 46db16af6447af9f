/*
 * Turns a click on a line item into a product-click callback carrying that item's product id,
 * gated by a settings check.
 */
package adapters;

import android.view.View;

import app.shopspotlive.android.network.models.order.LineItem;
import app.shopspotlive.android.network.models.settings.SettingsData;

import utils.SubscriptionUtils;

public final class ProductClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsData settings;
    public final ProductActions callbacks;
    public final LineItem item;

    @Override
    public final void onClick(View view) {
        // Mode 0 and the default branch run the same code, so the mode value has no effect on what
        // a click does.
        switch (mode) {
            case 0:
                // isProductClickEnabled is asked on each click, not once at construction; when it
                // returns false the click is dropped and no callback runs.
                if (SubscriptionUtils.isProductClickEnabled(settings)) {
                    callbacks.onProductClick.invoke(item.getProduct_id());
                    return;
                }
                return;
            default:
                if (SubscriptionUtils.isProductClickEnabled(settings)) {
                    callbacks.onProductClick.invoke(item.getProduct_id());
                    return;
                }
        }
    }

    public ProductClickListener(SettingsData settings, ProductActions callbacks, LineItem item, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.callbacks = callbacks;
        this.item = item;
    }
}
