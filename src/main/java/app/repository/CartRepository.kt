package app.repository

import adapters.AddToCartContinuation
import app.shopspotlive.android.network.models.cart.CouponModelElement
import app.shopspotlive.android.network.models.order.LineItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's cart: its line items, the coupons applied to it, and the Play Billing client that checks each product. */
class CartRepository(val billingClient: BillingClient) : BaseRepository() {
    /** The outcome of the last product check that found no details, for the cart screen to show. */
    var billingMessage: String? = null
    var productDetails: List<ProductDetails> = emptyList()

    fun addToCart(scope: CoroutineScope, item: LineItem) {
        cartItems.add(0, item)
        scope.launch(block = AddToCartContinuation(this, cartItems, billingClient, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmField
        val cartItems = ArrayList<LineItem>()

        @JvmField
        val coupons = ArrayList<CouponModelElement>()
    }
}
