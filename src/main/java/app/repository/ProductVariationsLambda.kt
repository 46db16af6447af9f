/*
 * Fetches the variation list for one product id through the API, using headers built without a
 * token.
 */
package app.repository

import app.shopspotlive.android.network.models.product.ProductVariationsData

class ProductVariationsLambda(
    private val repository: ProductDetailsRepository,
    private val productId: String
) {
    suspend operator fun invoke(): ArrayList<ProductVariationsData>? {
        return repository.api.getProductVariations(productId, repository.buildHeaders())
    }
}
