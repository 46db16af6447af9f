/*
 * A null settings object and an unset flag both count as disabled; only true enables product
 * clicks.
 */
package utils

import app.shopspotlive.android.network.models.settings.SettingsData

object SubscriptionUtils {
    /** Whether the store lets a tap on a product open it. */
    @JvmStatic
    fun isProductClickEnabled(settings: SettingsData?): Boolean = settings?.enable_product_click == true
}
