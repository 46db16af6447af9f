/*
 * Holds one coupon as received; amount stays text, and absent fields default to empty.
 */
package app.shopspotlive.android.network.models.cart

import java.io.Serializable

data class CouponModelElement(val code: String = "", val amount: String = "", val description: String = "") : Serializable
