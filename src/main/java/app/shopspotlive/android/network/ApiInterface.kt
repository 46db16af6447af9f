/*
 * Declares the store's endpoints as Retrofit suspend calls. Each method's annotation gives the
 * HTTP verb and relative path, with {id} or {type} filled from the @Path argument, and the caller
 * supplies every header through the map. Replies decode through the Gson converter that ApiClient
 * installs. A non-2xx answer makes the call throw rather than return, and the view models' load
 * helper turns that into a null result.
 */
package app.shopspotlive.android.network

import app.shopspotlive.android.network.models.dashboard.SpotLiveModel
import app.shopspotlive.android.network.models.defaultData.DefaultData
import app.shopspotlive.android.network.models.product.Product
import app.shopspotlive.android.network.models.product.ProductReview
import app.shopspotlive.android.network.models.product.ProductVariationsData
import app.shopspotlive.android.network.models.product.ProductsReviews
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The store server's calls. */
interface ApiInterface {
    /**
     * Gson writes the body map as a JSON object and reads the reply as a list of strings.
     */
    @POST("bookmarks/{id}")
    suspend fun addBookmark(@Path("id") bookmarkId: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): ArrayList<String>?

    @POST("orders/{id}")
    suspend fun createOrder(@Path("id") orderId: String, @HeaderMap headers: Map<String, String>, @Body orderParams: HashMap<String, Any>): JsonObject?

    @GET("dashboard/{type}")
    suspend fun getAsyncDashboard(@Path("type") type: String, @HeaderMap headers: Map<String, String>): ArrayList<SpotLiveModel>?

    @GET("default-data/{type}")
    suspend fun getDefaultData(@Path("type") type: String, @HeaderMap headers: Map<String, String>): ArrayList<Product>?

    @POST("stores/{id}/products")
    suspend fun getNewProduct(@Path("id") storeId: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): ArrayList<Product>?

    @GET("products/{id}")
    suspend fun getProductDetails(@Path("id") productId: String, @HeaderMap headers: Map<String, String>): Product?

    @GET("products/{id}/reviews")
    suspend fun getProductReviews(@Path("id") productId: String, @QueryMap filters: HashMap<String, Any>, @HeaderMap headers: Map<String, String>): ProductsReviews?

    @GET("products/{id}/variations")
    suspend fun getProductVariations(@Path("id") productId: String, @HeaderMap headers: Map<String, String>): ArrayList<ProductVariationsData>?

    /** Sends a user's review of a product; the store answers with the review as it lists it. */
    @POST("products/{id}/reviews")
    suspend fun addReview(@Path("id") productId: String, @HeaderMap headers: Map<String, String>, @Body review: HashMap<String, Any>): ProductReview?

    /** The store's name, font, settings and choices, which the launcher loads before anything else. */
    @GET("app-data")
    suspend fun getAppData(@HeaderMap headers: Map<String, String>): DefaultData?
}
