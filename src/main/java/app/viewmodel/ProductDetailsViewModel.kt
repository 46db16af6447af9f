/*
 * Loads a product with its variations and reviews in one background call and hands the three to
 * the screen together. flagState is compose state that the screen can set and observe.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.repository.ProductDetailsRepository
import app.shopspotlive.android.network.models.product.Product
import app.shopspotlive.android.network.models.product.ProductVariationsData
import app.shopspotlive.android.network.models.product.ProductsReviews

/** The product screen's state: the product, its variations and reviews, and flagState once they are shown. */
class ProductDetailsViewModel(val repository: ProductDetailsRepository) : ViewModel() {
    @JvmField
    val flagState = mutableStateOf(false)

    fun loadProduct(productId: String, onResult: (Triple<Product, ArrayList<ProductVariationsData>, ProductsReviews?>?) -> Unit) =
        load({
            // A missing product makes the whole result null. Missing variations become an empty
            // list, while reviews may stay null. The three requests run one after another.
            repository.getProductDetails(productId)?.let { product ->
                Triple(product, repository.getProductVariations(productId) ?: arrayListOf(),
                    repository.getProductReviews(productId, hashMapOf()))
            }
        }, onResult)
}
