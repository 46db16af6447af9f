package app.repository

class ProductDetailsLambda(
    private val repository: ProductDetailsRepository,
    private val productId: String
) {
    suspend operator fun invoke(): Product? {
        // Headers are built without a token. A null product is returned as is.
        return repository.api.getProductDetails(productId, repository.buildHeaders())
    }
}
