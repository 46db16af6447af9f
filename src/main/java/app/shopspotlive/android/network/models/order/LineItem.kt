/*
 * One order line; quantity defaults to 1 and price stays text.
 */
package app.shopspotlive.android.network.models.order

import java.io.Serializable

data class LineItem(val product_id: String = "", val name: String = "", val quantity: Int = 1, val price: String = "") : Serializable
