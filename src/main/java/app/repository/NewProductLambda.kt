/*
 * Requests new products for a store, passing the body as request parameters with headers built
 * without a token.
 */
package app.repository

import app.shopspotlive.android.network.models.product.Product

class NewProductLambda (
    private val repository: ProductDetailsRepository,
    private val storeId: String,
    private val body: HashMap<String,Any>,
) {
    suspend operator fun invoke(): ArrayList<Product>? {
        return repository.api.getNewProduct(storeId, repository.buildHeaders(), body)
    }
}
