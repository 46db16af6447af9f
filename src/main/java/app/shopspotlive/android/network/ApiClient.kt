/*
 * Builds a new Retrofit client on every call, with Gson turning each response body into the
 * ApiInterface return types.
 */
package app.shopspotlive.android.network

import android.content.Context
import app.shopspotlive.android.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the store's ApiInterface. The base URL is the string setting store_url, or the store.url system property. */
object ApiClient {
    @JvmStatic
    fun api(context: Context): ApiInterface = Retrofit.Builder()
        .baseUrl(System.getProperty("store.url") ?: context.getString(R.string.store_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)
}
