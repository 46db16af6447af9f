/*
 * Store settings; product taps default to enabled and currency defaults to empty.
 */
package app.shopspotlive.android.network.models.settings

import java.io.Serializable

data class SettingsData(val enable_product_click: Boolean = true, val currency: String = "") : Serializable
