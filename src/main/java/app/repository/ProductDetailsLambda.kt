/*
 * Fetches one product's details by id through the API, using headers built without a token.
 */
package app.repository

import app.shopspotlive.android.network.models.product.Product

class ProductDetailsLambda(
    private val repository: ProductDetailsRepository,
    private val productId: String
) {
    suspend operator fun invoke(): Product? {
        return repository.api.getProductDetails(productId, repository.buildHeaders())
    }
}
