/*
 * Starts a Play Billing product-details lookup for the first item of a cart from inside a
 * coroutine. create rebinds the captured repository, items and client to a new continuation, and
 * invoke runs that copy's invokeSuspend with Unit. invokeSuspend builds a one-product in-app query
 * and hands the reply to a ProductQueryListener holding the repository, the product id and a
 * ProductDetailsCallback.
 */
package adapters;

import app.repository.CartRepository;
import app.shopspotlive.android.network.models.order.LineItem;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import billing.ProductDetailsCallback;
import billing.ProductQueryListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddToCartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepository repository;
    public final ArrayList<LineItem> cartItems;
    public final BillingClient billingClient;

    public AddToCartContinuation(CartRepository repository, ArrayList<LineItem> cartItems,
                                 BillingClient billingClient, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.
        super(2, continuation);
        this.repository = repository;
        this.cartItems = cartItems;
        this.billingClient = billingClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddToCartContinuation(repository, cartItems, billingClient, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AddToCartContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows the stored exception if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(value);
        // cartItems must hold at least one item, since get(0) throws IndexOutOfBoundsException on
        // an empty list; items after the first are never queried.
        String productId = cartItems.get(0).getProduct_id();
        ProductDetailsCallback callback = new ProductDetailsCallback(repository);
        // Query the in-app product details of the first line item
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId(productId);
        // "inapp" is the string value of BillingClient.ProductType.INAPP.
        productBuilder.setProductType("inapp");
        List productList = CollectionsKt.listOf(productBuilder.build());
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        params.setProductList(productList);
        // The query does not block and the body never suspends, so Unit is returned before any
        // product details arrive.
        billingClient.queryProductDetailsAsync(params.build(), new ProductQueryListener(repository, productId, callback));
        return Unit.INSTANCE;
    }
}
