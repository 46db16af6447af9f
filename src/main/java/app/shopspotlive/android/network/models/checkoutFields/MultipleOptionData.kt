/*
 * One name and value pair, used for DefaultData's countries list.
 */
package app.shopspotlive.android.network.models.checkoutFields

import java.io.Serializable

data class MultipleOptionData(val name: String = "", val value: String = "") : Serializable
