/*
 * Robolectric screen tests that start MainActivity with app data fetched through ApiClient. They
 * open one screen at a time and check what the views show after each action. CartRepository and
 * the "profile" preferences are state shared across screens. The tests set them up before acting
 * and read them back to check what a screen saved. Most checks wait on the shown texts or on the
 * fragment in R.id.container, because loading and answers arrive asynchronously.
 */
package app.shopspotlive.android

import adapters.ProductActions
import adapters.ProductClickListener
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repository.CartRepository
import app.shopspotlive.android.MainScreens.find
import app.shopspotlive.android.database.AppDatabase
import app.shopspotlive.android.network.ApiClient
import app.shopspotlive.android.network.models.order.LineItem
import app.shopspotlive.android.network.models.settings.SettingsData
import app.shopspotlive.android.ui.activities.MainActivity
import fragments.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The getter is evaluated on each access, with mode 0 (private). Tests write values for a
     * screen to read and read back what a screen saved.
     */
    private val profile get() = app.getSharedPreferences("profile", 0)
    private lateinit var main: MainActivity

    @Before
    fun startMain() {
        // CartRepository is reached statically, so its lists outlive a single test. Clearing them
        // keeps a leftover item or coupon from changing a later test's order or totals.
        CartRepository.cartItems.clear()
        CartRepository.coupons.clear()
        // The suspend call runs on the IO dispatcher, and the test blocks until it returns the
        // data.
        val data = runBlocking(Dispatchers.IO) { ApiClient.api(app).getAppData(mapOf()) }
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.DEFAULT_DATA, data)
        // setup() takes the activity through create, start and resume, so the start screen is in
        // the container before any test runs.
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the same fragment with its own type once it is resumed, so callers can use its
     * binding and fields straight away.
     */
    private fun <T : Fragment> open(screen: T): T {
        main.openScreen(screen)
        waitUntil { screen.isResumed }
        return screen
    }

    private fun shown() = texts(main)

    /**
     * Tests compare this value against the fragment they expect after a click or a back press.
     */
    private fun current() = main.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun productShowsItsPhotosGoesBackToTheFirstAndAddToCartGetsBillingsAnswer() {
        val details = open(ProductDetailsFragment.newInstance("101"))
        waitUntil { details.binding.productName.text.startsWith("Canvas Tote") && details.viewModel.flagState.value }
        assertEquals(3, details.photoAdapter.itemCount)
        assertTrue(details.binding.productInfo.text.contains("5★ Ann: Holds everything."))
        // The pager moves to the third photo without animation. The next wait can then show that
        // loading another product resets it to the first.
        details.binding.viewPager.setCurrentItem(2, false)
        details.showProduct("102")
        waitUntil { details.binding.productName.text.startsWith("Ceramic Mug") && details.binding.viewPager.currentItem == 0 }
        details.binding.addToCart.performClick()
        waitUntil { details.binding.productInfo.text.toString() == "Billing unavailable for 102 (code 3)" }
        // The failed setup left the client disconnected: the next add connects again and is answered too
        details.binding.productInfo.text = ""
        details.binding.addToCart.performClick()
        waitUntil { details.binding.productInfo.text.toString() == "Billing unavailable for 102 (code 3)" }
        // The product stays in the cart even though billing failed.
        assertEquals("102", CartRepository.cartItems[0].product_id)
        // "999" is an id the catalogue does not know.
        val missing = open(ProductDetailsFragment.newInstance("999"))
        waitUntil { missing.binding.productName.text == "Product not found" }
        find(main, "Write a review").performClick()
        // Tapping "Write a review" on a missing product must leave the same fragment current.
        waitUntil { current() === missing }
    }

    @Test
    fun orderItemsOpenTheProductOnlyWhenTheStoreAllowsIt() {
        open(MyOrdersFragment())
        waitUntil { MainScreens.listedTitles(main).contains("Your cart is empty") }
        // Leaving the screen while the store answers places nothing on screen and does not crash
        val mug = LineItem("102", "Ceramic Mug", 2, "12.00")
        // With an item in the cart, opening the screen starts placing an order. The screen is then
        // left before the answer arrives.
        CartRepository.cartItems.add(mug)
        val left = MyOrdersFragment()
        main.openScreen(left)
        // Running the pending transactions commits the open, and later the pop, right away. The
        // screen is therefore gone before the store is likely to answer.
        main.supportFragmentManager.executePendingTransactions()
        main.onBackPressedDispatcher.onBackPressed()
        main.supportFragmentManager.executePendingTransactions()
        // The fragment that was left has lost its activity, and the first MyOrdersFragment is back
        // in the container.
        waitUntil { left.activity == null && current() is MyOrdersFragment }
        // Only the cart and order lines are compared, so other shown text does not matter.
        assertEquals(listOf("Your cart is empty"), MainScreens.listedTitles(main).filter { it.startsWith("Your") || it.startsWith("Order ") })
        // The store may have answered before the screen was gone: that order was placed and left the cart
        if (CartRepository.cartItems.isEmpty()) CartRepository.cartItems.add(mug)
        open(MyOrdersFragment())
        // The expected total is 24.00, from 2 × 12.00 for the mug.
        waitUntil { MainScreens.listedTitles(main).any { it.endsWith("total 24.00") } }
        // The order title is kept so the check after going back can find the same order.
        val placed = MainScreens.listedTitles(main).first { it.startsWith("Order ") }
        assertFalse(shown().contains("Placing your order…"))
        assertTrue(CartRepository.cartItems.isEmpty())
        // An order row shows quantity × product name.
        find(main, "2 × Ceramic Mug").performClick()
        waitUntil { current() is ProductDetailsFragment }
        // Back on the order: the same order is shown, none is placed again
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { current() is MyOrdersFragment && MainScreens.listedTitles(main).contains(placed) }
        // Exactly one order title is shown, so coming back did not place a second order.
        assertEquals(1, MainScreens.listedTitles(main).count { it.startsWith("Order ") })
        var opened = false
        // With SettingsData(false), the click must not reach the ProductActions callback. A null
        // view is enough to trigger onClick.
        ProductClickListener(SettingsData(false), ProductActions { opened = true }, LineItem("102"), 0).onClick(null)
        assertFalse(opened)
    }

    @Test
    fun couponsAreAppliedToTheCartAndRemoved() {
        val screen = open(ApplyCouponFragment())
        // The list is taken as the second child of the fragment's root view, so this depends on
        // the layout's child order.
        val list = (screen.view as ViewGroup).getChildAt(1) as RecyclerView
        waitUntil { list.childCount == 2 }
        val row = list.getChildAt(0) as LinearLayout
        // In each row, child 1 applies the coupon and child 2 removes it. The label goes back to
        // the bare "Applied:" once the coupon is removed.
        row.getChildAt(1).performClick()
        assertEquals("Applied: WELCOME10", screen.applied.text.toString())
        row.getChildAt(2).performClick()
        assertEquals("Applied:", screen.applied.text.toString())
    }

    @Test
    fun dashboardShowsItsItemsAfterTheShimmerAndOpensThem() {
        // Right after setup the start screen is a HomeFragment. Any other screen makes this cast
        // throw.
        val home = current() as HomeFragment
        waitUntil { home.adapter.itemCount == 13 }
        // The loading placeholder must be gone once the items are in.
        assertFalse(shown().contains("Loading…"))
        find(main, "Guides").performClick()
        waitUntil { current() is ItemFragment && shown().contains("Guides") }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { current() is HomeFragment }
        // The fragment is read from the container again rather than reusing home. The wait then
        // needs the items on whatever screen is back.
        waitUntil { (current() as HomeFragment).adapter.itemCount == 13 }
        ((current()!!.view as ViewGroup).getChildAt(1) as RecyclerView).scrollToPosition(12)
        waitUntil { MainScreens.listedTitles(main).containsAll(listOf("About us", "Canvas Tote", "Linen Apron")) }
        find(main, "Linen Apron").performClick()
        waitUntil { (current() as? ProductDetailsFragment)?.binding?.productName?.text?.startsWith("Linen Apron") == true }
    }

    @Test
    fun postsAreBookmarkedFromTheirScreensAndFlaggedInRoom() {
        waitUntil { (current() as HomeFragment).adapter.itemCount == 13 }
        // Each pair is a post title and the bookmark list expected after tapping Bookmark on it.
        // The second list, "12, 13", shows that bookmarks add up across posts.
        for ((post, answer) in listOf("How to pack a tote" to "12", "New mugs are in" to "12, 13")) {
            find(main, post).performClick()
            waitUntil { current() is ItemFragment && shown().contains(post) }
            click(main.window.decorView, "Bookmark")
            waitUntil { shown().contains("Bookmarked posts: $answer") }
            main.onBackPressedDispatcher.onBackPressed()
            waitUntil { current() is HomeFragment && (current() as HomeFragment).adapter.itemCount == 13 }
        }
        // The Room database is read on the IO dispatcher. Only rows with bookmarked == 1 count as
        // flagged.
        val posts = runBlocking(Dispatchers.IO) { AppDatabase.get(app).commonDao().posts }
        assertEquals(listOf("12", "13"), posts.filter { it.bookmarked == 1 }.map { it.id })
    }

    @Test
    fun pagesAreListedRefreshedAndOpened() {
        val pages = open(PageListComposeFragment())
        waitUntil { pages.binding.amsPageListView.childCount == 3 }
        // The third row is kept so that a refresh shows a different view object there. This proves
        // the rows were rebuilt, not just counted again.
        val before = pages.binding.amsPageListView.getChildAt(2)
        pages.onRefreshButtonClick()
        waitUntil { pages.binding.amsPageListView.childCount == 3 && pages.binding.amsPageListView.getChildAt(2) !== before }
        find(main, "Contact").performClick()
        waitUntil { current() is ItemFragment && shown().contains("Contact") }
    }

    @Test
    fun customPagesAndMyAppsAsGridThenList() {
        val custom = open(CustomPageListFragment())
        waitUntil { custom.binding.amsPageListView.childCount == 2 }
        val apps = open(MyAppsFragment())
        // The apps first show as a grid. After the switch the layout manager is no longer a
        // GridLayoutManager, and the same three items remain.
        waitUntil { apps.binding.amsMyApp.appsAdapter.itemCount == 3 && apps.binding.amsMyApp.layoutManager is GridLayoutManager }
        apps.binding.listSwitch.performClick()
        waitUntil { apps.binding.amsMyApp.appsAdapter.itemCount == 3 && apps.binding.amsMyApp.layoutManager !is GridLayoutManager }
    }

    @Test
    fun toggleResetsAndAppliesBeforeItsCallbackOnlyWhenTurnedOn() {
        val calls = mutableListOf<String>()
        val owner = object : ToggleHandler {
            override fun getController() = object : ToggleHandler.Controller {
                override fun reset() { calls += "reset" }
                override fun apply() { calls += "apply" }
            }
        }
        // The callback records what it is given. The list of calls then shows the order of reset,
        // apply and callback.
        val callback = BooleanToggleCallback(owner, { checked: Any? -> calls += "callback $checked" }, 0)
        callback.invoke(true)
        callback.invoke(false)
        // Turning on gives reset, then apply, then the callback. Turning off gives only the
        // callback.
        assertEquals(listOf("reset", "apply", "callback true", "callback false"), calls)
    }

    @Test
    fun billingAndShippingDetailsShowTheirValues() {
        // commit() writes at once, so the screens opened next read the name and country.
        profile.edit().putString("name", "Ada").putString("country", "FR").commit()
        CartRepository.cartItems.add(LineItem("101", "Canvas Tote", 2, "19.50"))
        open(BillingDetailsFragmentCompose())
        // The total is 39.00, from 2 × 19.50. "1 items" counts line items, not their quantity.
        waitUntil { shown().containsAll(listOf("Billing details", "Ada", "FR", "Total: 39.00", "1 items")) }
        open(ShippingDetailsFragmentCompose())
        waitUntil { shown().containsAll(listOf("Shipping details", "Ada", "Shipping method")) }
        click(main.window.decorView, "Choose")
        waitUntil { shown().contains("Express") }
        click(main.window.decorView, "Express")
        waitUntil { shown().contains("Express") && !shown().contains("Standard") }
    }

    @Test
    fun editProfileRunsFocusActionsNarrowsOptionsAndSaves() {
        val edit = open(EditProfileFragmentCompose())
        edit.emailInput.requestFocus()
        waitUntil { shown().contains("Email") }
        // Passing false sets the query without submitting it. "an" narrows the options to Canada
        // and France, and an empty query brings back all four.
        edit.search.setQuery("an", false)
        assertEquals(listOf("Canada", "France"), edit.countryAdapter.options.map { it.name })
        edit.search.setQuery("", false)
        assertEquals(4, edit.countryAdapter.itemCount)
        edit.nameInput.setText("Ada")
        edit.save()
        assertEquals("Ada", profile.getString("name", null))
    }

    @Test
    fun profileOpensEditProfileAndEachPopupByItsArgument() {
        open(ProfileFragmentCompose())
        waitUntil { shown().containsAll(listOf("Guest", "Edit profile", "Language", "Log out")) }
        // A token is stored so that the logout sheet has something to remove.
        profile.edit().putString("token", "t").commit()
        // Each sheet argument maps to the first text its sheet must show. For "other", null means
        // the sheet shows no text at all.
        val expected = mapOf("language" to "Language: ", "delete" to "Delete your account? Your profile is removed from this device.",
            "logout" to "Log out?", "exit" to "Exit the app?", "settings" to "Notifications are on", "other" to null)
        for ((screen, first) in expected) {
            val sheet = BottomSheetCommonFragment.newInstance(screen)
            sheet.show(main.supportFragmentManager, screen)
            waitUntil { sheet.isResumed }
            // A sheet lives in its own dialog window, so its texts are read from that window's
            // decor view, not the activity's.
            val decor = sheet.dialog!!.window!!.decorView
            waitUntil { texts(decor).firstOrNull() == first }
            if (screen == "logout") {
                click(decor, "Log out")
                assertFalse(profile.contains("token"))
            }
            // Each sheet is dismissed before the next one is shown.
            sheet.dismissAllowingStateLoss()
        }
        click(main.window.decorView, "Edit profile")
        waitUntil { current() is EditProfileFragmentCompose }
    }

    @Test
    fun reviewIsSentAndAPaymentMethodChosen() {
        open(NewReviewFragmentNew.newInstance("103"))
        click(main.window.decorView, "4★")
        waitUntil { shown().contains("Review sent: 4★") }
        // Fetching the reviews of product 103 with no filters must count the one just sent.
        assertEquals(1, runBlocking(Dispatchers.IO) { ApiClient.api(app).getProductReviews("103", hashMapOf(), mapOf()) }!!.total)
        open(PaymentMethodFragment())
        click(main.window.decorView, "Bank transfer")
        waitUntil { shown().contains("Chosen payment method: Bank transfer") }
    }
}
