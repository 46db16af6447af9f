/*
 * Gathers the screen view models and two helpers they share: load runs a single store call, and
 * listFlow builds a paged list. Each view model holds its repository. Those with methods turn a
 * screen request into a load call with the screen's callback, and the list models expose flows
 * cached in their own scope.
 */
package app.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import app.repository.*
import app.shopspotlive.android.network.models.dashboard.SpotLiveModel
import app.shopspotlive.android.network.models.defaultData.DefaultData
import app.shopspotlive.android.network.models.order.LineItem
import app.shopspotlive.android.network.models.product.ProductReview
import com.appmysite.baselibrary.model.AMSListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs a store call off the main thread and hands its result (null when it failed) to onResult on the main thread; a call cancelled with its screen hands nothing. */
fun <T> ViewModel.load(call: suspend () -> T?, onResult: (T?) -> Unit) {
    // viewModelScope runs on the main dispatcher, so onResult runs on the main thread after the
    // call finishes on IO. Clearing the view model cancels the call before onResult is reached.
    viewModelScope.launch {
        // CancellationException is rethrown so cancellation still ends the coroutine; any other
        // exception, such as an HTTP error, becomes a null result.
        onResult(try { withContext(Dispatchers.IO) { call() } } catch (e: CancellationException) { throw e } catch (e: Exception) { null })
    }
}

/** One page of everything the store lists under a dashboard type, shown as the list views' items. */
fun listFlow(viewModel: ViewModel, api: app.shopspotlive.android.network.ApiInterface, type: String) =
    Pager(PagingConfig(20)) {
        // The whole list is served as one page, with previous and next keys both null, so paging
        // stops after one load. Each entry is then reduced to a list item built from its id and
        // title, and the flow is cached in the view model's scope.
        object : PagingSource<Int, SpotLiveModel>() {
            /**
             * Returning null makes a refresh start again from the initial key.
             */
            override fun getRefreshKey(state: PagingState<Int, SpotLiveModel>): Int? = null
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpotLiveModel> = try {
                // A null reply becomes an empty page, and a thrown exception becomes a paging
                // error state rather than escaping.
                LoadResult.Page(DefaultErrorRepository(api).getAsyncDashboard(type) ?: arrayListOf(), null, null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }.flow.map { data -> data.map { AMSListItem(it.id, it.title) } }.cachedIn(viewModel.viewModelScope)

class SplashViewModel(val repository: SplashRepository, application: Application) : AndroidViewModel(application) {
    fun loadAppData(onResult: (DefaultData?) -> Unit) = load({ repository.getAppData() }, onResult)
}

class HomeViewModel(val repository: HomeRepository) : ViewModel() {
    fun loadDashboard(storeId: String, onResult: (ArrayList<SpotLiveModel>?) -> Unit) = load({ repository.getDashboard(storeId) }, onResult)
}

class PageListViewModel(val repository: PageListRepository) : ViewModel() {
    /**
     * The type string picks the dashboard path; the three list view models differ only in it.
     */
    @JvmField
    val pagesFlow = listFlow(this, repository.api, "pages")
}

class CustomPageSource(val repository: CustomPageRepository) : ViewModel() {
    @JvmField
    val pagingFlow = listFlow(this, repository.api, "custom_pages")
}

class MyAppsViewModel(val repository: MyAppsRepository) : ViewModel() {
    @JvmField
    val appsFlow = listFlow(this, repository.api, "apps")
}

class DetailsViewModel(val repository: DetailsRepository) : ViewModel() {
    /**
     * The ids go to the repository in a one-entry map under post_ids, with the user id and token
     * passed alongside.
     */
    fun addBookmark(userId: String, token: String, postIds: ArrayList<String>, onResult: (ArrayList<String>?) -> Unit) =
        load({ repository.addBookmark(userId, token, hashMapOf("post_ids" to postIds)) }, onResult)
}

class CartViewModel(val repository: CartRepository) : ViewModel() {
    /**
     * The repository is handed viewModelScope, which ties any work it launches there to this view
     * model's life.
     */
    fun addToCart(item: LineItem) = repository.addToCart(viewModelScope, item)
}

class MyOrdersViewModel(val repository: MyOrdersRepository) : ViewModel()
class ApplyCouponViewModel(val repository: ApplyCouponRepository) : ViewModel()
class ProfileViewModel(val repository: ProfileRepository) : ViewModel()
class ReviewsViewModel(val repository: ReviewsRepository) : ViewModel() {
    fun sendReview(productId: String, reviewer: String, rating: Int, onResult: (ProductReview?) -> Unit) = load({
        // Only reviewer and rating go in the body, with rating as a number; headers come from the
        // repository.
        repository.api.addReview(productId, repository.buildHeaders(), hashMapOf("reviewer" to reviewer, "rating" to rating))
    }, onResult)
}
class PaymentsViewModel(val repository: PaymentsRepository) : ViewModel()
class ShippingViewModel(val repository: ShippingRepository) : ViewModel()
class BillingViewModel(val repository: BillingRepository) : ViewModel()
class SettingsViewModel(val repository: SettingsRepository) : ViewModel()
class FieldEditorViewModel(val repository: FieldEditorRepository) : ViewModel()
class MenuViewModel(val repository: MenuRepository) : ViewModel()
class PostListViewModel(val repository: PostListRepository) : ViewModel()
class LoginViewModel(val repository: LoginRepository, application: Application) : AndroidViewModel(application)
class ForgotPasswordViewModel(val repository: ForgotPasswordRepository) : ViewModel()
class WebviewViewModel(val repository: WebviewRepository) : ViewModel()
class CustomSearchViewModel(val repository: CustomSearchRepository) : ViewModel()
class CategoryViewModel(val repository: CategoryRepository) : ViewModel()
class ProductListViewModel(val repository: ProductListRepository) : ViewModel()
class ProductListSearchViewModel(val repository: ProductListRepository) : ViewModel()
class ProductCategoryViewModel(val repository: ProductCategoryRepository) : ViewModel()
class RewardsViewModel(val repository: RewardsRepository) : ViewModel()
class AddressViewModel(val repository: AddressRepository) : ViewModel()
class AdditionalFieldViewModel(val repository: AdditionalFieldRepository) : ViewModel()
class BookmarkViewModel(val repository: BookmarkRepository) : ViewModel()
class DefaultErrorViewModel(val repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application)
