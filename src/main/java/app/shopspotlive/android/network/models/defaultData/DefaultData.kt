package app.shopspotlive.android.network.models.defaultData

import app.shopspotlive.android.network.models.cart.CouponModelElement
import app.shopspotlive.android.network.models.checkoutFields.MultipleOptionData
import app.shopspotlive.android.network.models.settings.SettingsData
import java.io.Serializable

/** What the store sends the app at start: its name, font, settings and the choices its screens offer. */
data class DefaultData(
    val store_id: String = "",
    val store_name: String = "",
    val font_family: String = "",
    val settings: SettingsData = SettingsData(),
    val coupons: ArrayList<CouponModelElement> = arrayListOf(),
    val countries: ArrayList<MultipleOptionData> = arrayListOf(),
    val payment_methods: ArrayList<String> = arrayListOf(),
    val shipping_methods: ArrayList<String> = arrayListOf(),
    val languages: ArrayList<String> = arrayListOf()
) : Serializable
