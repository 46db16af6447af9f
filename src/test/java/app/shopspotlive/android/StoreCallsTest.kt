/*
 * Calls the app's repositories through ApiClient and checks the store's answers. They cover
 * product details, variations, filtered reviews, newest products, dashboard and tagged data, order
 * totals, and failures. Each suspend call runs blocking on the IO dispatcher through call.
 * Failures come back as retrofit HttpException with the HTTP status.
 */
package app.shopspotlive.android

import app.repository.DefaultErrorRepository
import app.repository.ProductDetailsRepository
import app.shopspotlive.android.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class StoreCallsTest : AppTest() {
    /**
     * The getter is evaluated on each access.
     */
    private val api get() = ApiClient.api(RuntimeEnvironment.getApplication())

    /**
     * runBlocking rethrows an exception raised inside the block. This lets assertThrows see an
     * HttpException from a failing call.
     */
    private fun <T> call(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun productCallsAnswerFromTheCatalogue() {
        val products = ProductDetailsRepository(api)
        assertEquals("Ceramic Mug", call { products.getProductDetails("102") }!!.name)
        assertEquals(listOf("Natural", "Black"), call { products.getProductVariations("101") }!!.map { it.name })
        assertEquals(listOf("Ann"), call { products.getProductReviews("101", hashMapOf("rating" to 5)) }!!.reviews.map { it.reviewer })
        // Asking for 2 per page gives the newest two, with 103 before 102.
        assertEquals(listOf("103", "102"), call { products.getNewProduct("1", hashMapOf("per_page" to 2)) }!!.map { it.id })
    }

    @Test
    fun dashboardAndDefaultDataByType() {
        val store = DefaultErrorRepository(api)
        assertEquals(listOf("About us", "Shipping policy", "Contact"), call { store.getAsyncDashboard("pages") }!!.map { it.title })
        assertEquals(listOf("102", "103"), call { store.getDefaultData("kitchen") }!!.map { it.id })
    }

    @Test
    fun orderIsNumberedAndTotalledFromItsItems() {
        val items = arrayListOf(hashMapOf("product_id" to "101", "quantity" to 2), hashMapOf("product_id" to "102", "quantity" to 1))
        val order = call { ProductDetailsRepository(api).createOrder("new", "token-1", hashMapOf("line_items" to items)) }!!
        // The expected 51.00 equals 2 × 19.50 + 1 × 12.00, the prices ScreensTest gives these two
        // products' line items.
        assertEquals("51.00", order["total"].asString)
        assertEquals(2, order["line_items"].asJsonArray.size())
    }

    @Test
    fun unknownProductAndRefusedCallsFail() {
        val products = ProductDetailsRepository(api)
        // The three expected statuses are 404 for an unknown product, 401 for an empty token, and
        // 400 for an order naming an unknown product.
        assertEquals(404, assertThrows(HttpException::class.java) { call { products.getProductDetails("999") } }.code())
        assertEquals(401, assertThrows(HttpException::class.java) { call { products.createOrder("new", "", hashMapOf()) } }.code())
        assertEquals(400, assertThrows(HttpException::class.java) {
            call { products.createOrder("new", "token-1", hashMapOf("line_items" to listOf(mapOf("product_id" to "999")))) }
        }.code())
    }
}
