/*
 * Builds view models for a ViewModelProvider from one shared repository and an optional
 * Application. The create method walks an ordered if/else chain and takes the first branch whose
 * listed class the requested class can be assigned from. That branch downcasts the stored
 * repository to the type its view model takes and constructs the view model. Callers must pair
 * each factory with the repository subtype matching the class they will request; a mismatch
 * surfaces as a ClassCastException when the view model is created. Unlisted classes end in an
 * IllegalArgumentException.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.AdditionalFieldRepository
import app.repository.AddressRepository
import app.repository.ApplyCouponRepository
import app.repository.BaseRepository
import app.repository.BillingRepository
import app.repository.BookmarkRepository
import app.repository.CartRepository
import app.repository.CategoryRepository
import app.repository.CustomPageRepository
import app.repository.CustomSearchRepository
import app.repository.DefaultErrorRepository
import app.repository.DetailsRepository
import app.repository.FieldEditorRepository
import app.repository.ForgotPasswordRepository
import app.repository.HomeRepository
import app.repository.LoginRepository
import app.repository.MenuRepository
import app.repository.MyAppsRepository
import app.repository.MyOrdersRepository
import app.repository.PageListRepository
import app.repository.PaymentsRepository
import app.repository.PostListRepository
import app.repository.ProductCategoryRepository
import app.repository.ProductDetailsRepository
import app.repository.ProductListRepository
import app.repository.ProfileRepository
import app.repository.ReviewsRepository
import app.repository.RewardsRepository
import app.repository.SettingsRepository
import app.repository.ShippingRepository
import app.repository.SplashRepository
import app.repository.WebviewRepository

/**
 * Covers the final cast to T, which erasure makes unchecked; the per-branch repository casts are
 * ordinary checked casts.
 */
@Suppress("UNCHECKED_CAST")
class AppViewModelFactory(private val repository: BaseRepository, private val application: Application?) : ViewModelProvider.NewInstanceFactory() {

    /**
     * ViewModelProvider calls this when its store has no instance yet and keeps the result, so
     * later lookups reuse it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for the listed class or any of its supertypes, so order breaks
        // ties: requesting ViewModel::class.java itself matches here and yields a SplashViewModel.
        return (if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            // application!! throws NullPointerException if the factory got a null Application;
            // this branch, LoginViewModel and DefaultErrorViewModel are the three that need it.
            SplashViewModel(repository as SplashRepository, application!!)
        } else if (modelClass.isAssignableFrom(MyAppsViewModel::class.java)) {
            // Example: a factory holding a MenuRepository but asked for MyAppsViewModel fails this
            // cast before any view model is built.
            MyAppsViewModel(repository as MyAppsRepository)
        } else if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            MenuViewModel(repository as MenuRepository)
        } else if (modelClass.isAssignableFrom(PageListViewModel::class.java)) {
            PageListViewModel(repository as PageListRepository)
        } else if (modelClass.isAssignableFrom(PostListViewModel::class.java)) {
            PostListViewModel(repository as PostListRepository)
        } else if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            LoginViewModel(repository as LoginRepository, application!!)
        }else if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            ForgotPasswordViewModel(repository as ForgotPasswordRepository)
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(repository as ProfileRepository)
        } else if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            SettingsViewModel(repository as SettingsRepository)
        } else if (modelClass.isAssignableFrom(DetailsViewModel::class.java)) {
            // DetailsRepository is the type whose api and appDatabase AddBookmarkLambda uses.
            DetailsViewModel(repository as DetailsRepository)
        } else if (modelClass.isAssignableFrom(WebviewViewModel::class.java)) {
            WebviewViewModel(repository as WebviewRepository)
        } else if (modelClass.isAssignableFrom(CustomPageSource::class.java)) {
            // CustomPageSource is created the same way as the view models, from a
            // CustomPageRepository.
            CustomPageSource(repository as CustomPageRepository)
        }else if (modelClass.isAssignableFrom(CustomSearchViewModel::class.java)){
            CustomSearchViewModel(repository as CustomSearchRepository)
        } else if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            HomeViewModel(repository as HomeRepository)
        } else if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
            CategoryViewModel(repository as CategoryRepository)
        } else if (modelClass.isAssignableFrom(ProductDetailsViewModel::class.java)) {
            // ProductDetailsRepository is the type the product details, reviews, variations,
            // new-product and create-order lambdas call through.
            ProductDetailsViewModel(repository as ProductDetailsRepository)
        } else if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
            ProductListViewModel(repository as ProductListRepository)
        } else if (modelClass.isAssignableFrom(ProductCategoryViewModel::class.java)) {
            ProductCategoryViewModel(repository as ProductCategoryRepository)
        } else if (modelClass.isAssignableFrom(ReviewsViewModel::class.java)) {
            ReviewsViewModel(repository as ReviewsRepository)
        } else if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            BillingViewModel(repository as BillingRepository)
        } else if (modelClass.isAssignableFrom(ShippingViewModel::class.java)) {
            ShippingViewModel(repository as ShippingRepository)
        } else if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            CartViewModel(repository as CartRepository)
        } else if (modelClass.isAssignableFrom(ApplyCouponViewModel::class.java)) {
            ApplyCouponViewModel(repository as ApplyCouponRepository)
        } else if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            RewardsViewModel(repository as RewardsRepository)
        } else if (modelClass.isAssignableFrom(FieldEditorViewModel::class.java)) {
            FieldEditorViewModel(repository as FieldEditorRepository)
        } else if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            AddressViewModel(repository as AddressRepository)
        }else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository)
        } else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository)
        }else if (modelClass.isAssignableFrom(PaymentsViewModel::class.java)) {
            PaymentsViewModel(repository as PaymentsRepository)
        }else if (modelClass.isAssignableFrom(MyOrdersViewModel::class.java)) {
            MyOrdersViewModel(repository as MyOrdersRepository)
        }
        else if (modelClass.isAssignableFrom(ProductListSearchViewModel::class.java)) {
            // Shares the ProductListRepository type with ProductListViewModel, so one such
            // repository can back either class.
            ProductListSearchViewModel(repository as ProductListRepository)
        }
        else if (modelClass.isAssignableFrom(DefaultErrorViewModel::class.java)) {
            // Gets the repository whose getAsyncDashboard and getDefaultData run DashboardLambda
            // and DefaultDataLambda; a null Application fails here as well.
            DefaultErrorViewModel(repository as DefaultErrorRepository,application!!)
        }
        else if (modelClass.isAssignableFrom(BookmarkViewModel::class.java)) {
            BookmarkViewModel(repository as BookmarkRepository)
        } else {
            // Also reached for a subclass of a listed view model, since a subclass is not
            // assignable from its parent, unless it is a supertype of another listed class.
            throw IllegalArgumentException ("------ViewModel Class not found!");
        }) as T
    }
}
