/*
 * Exposes the product calls. Each call builds its Lambda object from this repository and the
 * arguments and invokes it straight away. The work therefore runs in the caller's coroutine and
 * returns that object's result.
 */
package app.repository

import app.shopspotlive.android.network.ApiInterface

class ProductDetailsRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getProductDetails(productId: String) = ProductDetailsLambda(this, productId)()

    suspend fun getProductReviews(productId: String, filters: HashMap<String, Any>) = ProductReviewsLambda(this, productId, filters)()

    suspend fun getProductVariations(productId: String) = ProductVariationsLambda(this, productId)()

    /**
     * HomeRepository calls this with per_page 2 for the dashboard's newest products.
     */
    suspend fun getNewProduct(storeId: String, body: HashMap<String, Any>) = NewProductLambda(this, storeId, body)()

    suspend fun createOrder(orderId: String, token: String, orderParams: HashMap<String, Any>) = CreateOrderLambda(this, orderId, token, orderParams)()
}
