/*
 * Holds the cart and its coupons in companion fields that every instance shares, and checks each
 * added item with Play Billing. addToCart puts the item first, then either looks it up at once or,
 * while the client is not ready, keeps the scope and starts a connection. onBillingSetupFinished
 * then resumes the lookup or reports the failure through billingMessage.
 */
package app.repository

import adapters.AddToCartContinuation
import app.shopspotlive.android.network.models.cart.CouponModelElement
import app.shopspotlive.android.network.models.order.LineItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's cart: its line items, the coupons applied to it, and the Play Billing client that checks each product.
 * The client's connection starts with the cart; an item added before setup has answered is looked up when it does.
 */
class CartRepository(val billingClient: BillingClient) : BaseRepository(), BillingClientStateListener {
    /** The outcome of the last product check that found no details; each one is handed to onBillingMessage (the screen). */
    var billingMessage: String? = null
        set(value) {
            field = value
            // Setting null stores the null without calling the screen.
            value?.let { onBillingMessage?.invoke(it) }
        }
    var onBillingMessage: ((String) -> Unit)? = null
    var productDetails: List<ProductDetails> = emptyList()
    /**
     * Only the scope of the latest add made before setup answered is kept.
     */
    private var pendingScope: CoroutineScope? = null

    init {
        // A setup that answers before any add finds no pending scope and does nothing.
        billingClient.startConnection(this)
    }

    fun addToCart(scope: CoroutineScope, item: LineItem) {
        // Index 0 puts the newest item first, and that is the item a failed setup reports.
        cartItems.add(0, item)
        if (billingClient.isReady) {
            lookUp(scope)
        } else {
            pendingScope = scope
            // A connection that is already being made is left alone, so its answer also serves
            // this add.
            if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED) billingClient.startConnection(this)
        }
    }

    private fun lookUp(scope: CoroutineScope) {
        // The block is built from this repository, the shared cart and the client; the final
        // argument is null.
        scope.launch(block = AddToCartContinuation(this, cartItems, billingClient, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val scope = pendingScope ?: return
        // Cleared before acting, so a later setup answer does not repeat this lookup.
        pendingScope = null
        if (cartItems.isEmpty()) return // ordered (and so left the cart) before setup answered
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            lookUp(scope)
        } else {
            // For example, product "p1" with code 2 gives the message "Billing unavailable for p1
            // (code 2)".
            billingUnavailable(cartItems[0].product_id, result.responseCode)
        }
    }

    /** Records that billing answered code for the product instead of its details. */
    fun billingUnavailable(productId: String, code: Int) {
        billingMessage = "Billing unavailable for $productId (code $code)"
    }

    /** The next add starts the connection again. */
    override fun onBillingServiceDisconnected() {}

    companion object {
        /**
         * JvmField exposes these to Java as plain static fields; every CartRepository shares the
         * same two lists.
         */
        @JvmField
        val cartItems = ArrayList<LineItem>()

        @JvmField
        val coupons = ArrayList<CouponModelElement>()
    }
}
