/*
 * Fetches a product's reviews, passing the filter map before the headers, which are built without
 * a token.
 */
package app.repository

import app.shopspotlive.android.network.models.product.ProductsReviews

class ProductReviewsLambda(
    private val repository: ProductDetailsRepository,
    private val productId: String,
    private val filters: HashMap<String,Any>
) {
    suspend operator fun invoke(): ProductsReviews? {
        return repository.api.getProductReviews(productId, filters, repository.buildHeaders())
    }
}
