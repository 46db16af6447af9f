/*
 * Holds the product endpoints' replies: a product, a page of its reviews and its variations.
 * Fields the JSON omits keep their defaults.
 */
package app.shopspotlive.android.network.models.product

import java.io.Serializable

/**
 * Product is Serializable, unlike the review and variation classes, so it can travel whole in an
 * Intent or Bundle.
 */
data class Product(
    val id: String = "",
    val name: String = "",
    val price: String = "",
    val description: String = "",
    val images: ArrayList<String> = arrayListOf(),
    val date_created: String = ""
) : Serializable

data class ProductsReviews(val product_id: String = "", val total: Int = 0, val reviews: ArrayList<ProductReview> = arrayListOf())

data class ProductReview(val id: String = "", val reviewer: String = "", val rating: Int = 0, val review: String = "")

data class ProductVariationsData(val id: String = "", val name: String = "", val price: String = "")
