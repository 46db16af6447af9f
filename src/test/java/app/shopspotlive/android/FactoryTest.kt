/*
 * Robolectric tests of AppViewModelFactory. create must return the requested view model built
 * around the repository given to the factory, or around the given Application. It must fail for a
 * class it does not know, a repository of the wrong type, or a null Application. Each case uses a
 * fresh factory, and only the exception type is checked.
 */
package app.shopspotlive.android

import androidx.lifecycle.ViewModel
import app.repository.HomeRepository
import app.repository.MenuRepository
import app.repository.PageListRepository
import app.repository.SplashRepository
import app.shopspotlive.android.network.ApiClient
import app.viewmodel.AppViewModelFactory
import app.viewmodel.HomeViewModel
import app.viewmodel.PageListViewModel
import app.viewmodel.SplashViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FactoryTest {
    /**
     * One api client is made from the Robolectric application and shared by the repositories built
     * here.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val api = ApiClient.api(app)

    class Unknown : ViewModel()

    @Test
    fun buildsTheViewModelAskedForWithItsRepository() {
        val pages = PageListRepository(api)
        // assertSame checks that the exact repository instance reaches the view model.
        assertSame(pages, AppViewModelFactory(pages, app).create(PageListViewModel::class.java).repository)
        val splash = SplashRepository(api)
        assertSame(app, AppViewModelFactory(splash, app).create(SplashViewModel::class.java).getApplication())
    }

    @Test
    fun unknownClassWrongRepositoryAndMissingApplicationFail() {
        assertThrows(IllegalArgumentException::class.java) { AppViewModelFactory(MenuRepository(), app).create(Unknown::class.java) }
        // Giving HomeViewModel a MenuRepository fails with a ClassCastException rather than an
        // IllegalArgumentException.
        assertThrows(ClassCastException::class.java) { AppViewModelFactory(MenuRepository(), app).create(HomeViewModel::class.java) }
        assertThrows(NullPointerException::class.java) { AppViewModelFactory(SplashRepository(api), null).create(SplashViewModel::class.java) }
    }
}
