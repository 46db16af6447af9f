/*
 * Routes Play Billing's reply to a product details query. The callback gets the details only when
 * the response code is OK and at least one product came back. Any other reply goes to the cart
 * repository as billing unavailable, with the queried product id and the code.
 */
package billing;

import app.repository.CartRepository;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Play Billing's answer to a product query: found details go to the callback, any other answer is recorded on the cart. */
public final class ProductQueryListener implements ProductDetailsResponseListener {
    public final CartRepository repository;
    public final String productId;
    public final Function1<List<ProductDetails>, ?> callback;

    public ProductQueryListener(CartRepository repository, String productId, Function1<List<ProductDetails>, ?> callback) {
        this.repository = repository;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        // An OK reply can still carry a null or empty list, so those cases also take the
        // unavailable path instead of reaching the callback.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null && !details.isEmpty()) {
            callback.invoke(details);
        } else {
            repository.billingUnavailable(productId, result.getResponseCode());
        }
    }
}
