/*
 * Wraps one create-order call for the given order id, sending token-built headers and the order
 * parameters and returning the JSON reply.
 */
package app.repository

import com.google.gson.JsonObject

class CreateOrderLambda (
    private val repository: ProductDetailsRepository,
    private val orderId: String,
    private val token: String,
    private val orderParams: HashMap<String, Any>,
) {
    suspend operator fun invoke(): JsonObject? {
        return repository.api.createOrder(orderId, repository.buildHeaders(token),orderParams)
    }
}
