/*
 * Fetches the default product list for the given type, building headers without a token.
 */
package app.repository

import app.shopspotlive.android.network.models.product.Product

class DefaultDataLambda (
    private val repository: DefaultErrorRepository,
    private val type: String
) {
    suspend operator fun invoke(): ArrayList<Product>? {
        return repository.api.getDefaultData(type, repository.buildHeaders())
    }
}
