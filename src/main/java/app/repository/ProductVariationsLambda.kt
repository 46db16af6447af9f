package app.repository

class ProductVariationsLambda(
    private val repository: ProductDetailsRepository,
    private val productId: String
) {
    suspend operator fun invoke(): ArrayList<ProductVariationsData>? {
        // Headers are built without a token. A null list passes through unchanged.
        return repository.api.getProductVariations(productId, repository.buildHeaders())
    }
}
