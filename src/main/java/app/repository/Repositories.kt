/*
 * Gathers the repositories of the app's screens; most add nothing to BaseRepository's headers.
 * HomeRepository builds the dashboard: it fetches the "home" sections, stores the blog posts among
 * them, then appends two product sections, one for featured products and one for the newest.
 */
package app.repository

import app.shopspotlive.android.database.AppDatabase
import app.shopspotlive.android.network.ApiInterface
import app.shopspotlive.android.network.models.dashboard.SpotLiveModel
import app.shopspotlive.android.network.models.product.Product

class SplashRepository(val api: ApiInterface) : BaseRepository() {
    /**
     * The splash call sends no token, only the Accept header.
     */
    suspend fun getAppData() = api.getAppData(buildHeaders())
}

class HomeRepository(val api: ApiInterface, val appDatabase: AppDatabase) : BaseRepository() {
    /**
     * A null product list gives an empty section. Each product becomes an item with its name as
     * title and its price as subtitle.
     */
    private fun productSection(id: String, title: String, products: List<Product>?) =
        SpotLiveModel(id, "product", title, "", ArrayList(products.orEmpty().map { SpotLiveModel(it.id, "product", it.name, it.price) }))

    /** The dashboard's sections, the featured products and the store's newest ones; the blog posts among them are stored, so that bookmarks can flag them. */
    suspend fun getDashboard(storeId: String) = DefaultErrorRepository(api).let { store ->
        store.getAsyncDashboard("home")?.also { sections ->
            appDatabase.commonDao().insertPosts(sections.filter { it.type.contains("blog") }.flatMap { it.items }
                .map { app.shopspotlive.android.database.PostEntity(it.id, it.title, 0) })
            // If the fetch returned null, nothing is stored or appended and getDashboard returns
            // null. Posts are inserted with flag 0, and because the insert ignores conflicts, a
            // post already flagged stays flagged. These two sections come after the fetched ones,
            // and their "product" type is view type 6 in DashboardAdapter.
            sections.add(productSection("featured", "Featured", store.getDefaultData("featured")))
            // Made through a fresh ProductDetailsRepository on the same api once the featured call
            // has returned, so the two calls run one after the other.
            sections.add(productSection("new", "New", ProductDetailsRepository(api).getNewProduct(storeId, hashMapOf("per_page" to 2))))
        }
    }
}

/**
 * These repositories carry only the shared headers; a fragment's getFragmentRepository can return
 * one of them for AppViewModelFactory.
 */
class PageListRepository(val api: ApiInterface) : BaseRepository()
class CustomPageRepository(val api: ApiInterface) : BaseRepository()
class MyAppsRepository(val api: ApiInterface) : BaseRepository()
class MyOrdersRepository(val api: ApiInterface) : BaseRepository()
class ApplyCouponRepository : BaseRepository()
class ProfileRepository : BaseRepository()
class ReviewsRepository(val api: ApiInterface) : BaseRepository()
class PaymentsRepository : BaseRepository()
class ShippingRepository : BaseRepository()
class BillingRepository : BaseRepository()
class SettingsRepository : BaseRepository()
class FieldEditorRepository : BaseRepository()
class MenuRepository : BaseRepository()
class PostListRepository : BaseRepository()
class LoginRepository : BaseRepository()
class ForgotPasswordRepository : BaseRepository()
class WebviewRepository : BaseRepository()
class CustomSearchRepository : BaseRepository()
class CategoryRepository : BaseRepository()
class ProductListRepository : BaseRepository()
class ProductCategoryRepository : BaseRepository()
class RewardsRepository : BaseRepository()
class AddressRepository : BaseRepository()
class AdditionalFieldRepository : BaseRepository()
class BookmarkRepository : BaseRepository()
