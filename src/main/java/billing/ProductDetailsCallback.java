/*
 * Receives the product details list, stores it on the cart repository, then clears the billing
 * message.
 */
package billing;

import app.repository.CartRepository;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the product details that Play Billing found on the cart. */
public final class ProductDetailsCallback implements Function1<List<ProductDetails>, Unit> {
    public final CartRepository repository;

    public ProductDetailsCallback(CartRepository repository) {
        this.repository = repository;
    }

    @Override
    public Unit invoke(List<ProductDetails> details) {
        repository.setProductDetails(details);
        // Clearing the message after new details arrive keeps an earlier billing message from
        // lingering.
        repository.setBillingMessage(null);
        return Unit.INSTANCE;
    }
}
