/*
 * Robolectric tests of the main screen's tab bar, per-tab back stacks, double-back exit, and the
 * offline and error notices. Each test signs in by writing access and refresh tokens issued by
 * app.server into TokenStorage before app.start(), so the app starts with a session and the
 * dashboard comes up. Helpers find MainFragment in the activity's fragment manager and the tab
 * containers among its children, and read the bar's selected items from R.id.tabContainer.
 * Connectivity changes go through AppDriver.setOnline and direct calls on the callbacks registered
 * with the shadowed ConnectivityManager.
 */
package com.dordenex.app

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.tabcontainer.TabContainerFragment
import com.dordenex.app.ui.main.MainFragment
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.dordenex.profile.impl.presentation.profile.ProfileFragment
import com.dordenex.routing.NavBarScreenTypes
import com.dordenex.support.impl.presentation.support.SupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage
import java.time.Duration
import com.dordenex.ui_core.R as CoreR

/** The main screen's bar, its tabs and back stacks, and the app-wide offline and error notices. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    /** A signed-in session in the app's own token store: the splash then opens the main screen. */
    private fun startSignedIn(): ActivityController<MainActivity> {
        // Each call adds a fresh demo account, and the two tokens below are issued for it.
        val account = app.server.addDemoAccount("partner", "Secret123")
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        // Both tokens are stored before app.start(), so the app already has a session when it
        // opens.
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val controller = app.start()
        // The dashboard on top confirms that start went past login, and every test below relies on
        // that.
        app.waitFor("the dashboard") { app.topFragment(controller.get()) as? DashboardFragment }
        return controller
    }

    /**
     * first throws NoSuchElementException when MainFragment is not attached, which fails the test
     * at once.
     */
    private fun main(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment

    /**
     * Each tab keeps its own container, so several can be attached. The last visible one is the
     * tab on screen, and null means none is visible yet.
     */
    private fun visibleTab(activity: FragmentActivity) =
        main(activity).childFragmentManager.fragments.lastOrNull { it is TabContainerFragment && it.isVisible } as TabContainerFragment?

    private fun selectedTabs(activity: FragmentActivity) =
        main(activity).requireView().findViewById<ViewGroup>(R.id.tabContainer)!!.children.filter { it.isSelected }.map { it.id }.toList()

    private fun tapTab(activity: FragmentActivity, id: Int) {
        app.click(main(activity).requireView().findViewById<View>(id)!!) // the bar's items take one tap a second
        // Idling the main looper runs the work the click queued on the main thread before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reified so the cast checks F at runtime; the wait ends once a fragment of that type is on
     * top.
     */
    private inline fun <reified F : Fragment> waitTop(activity: FragmentActivity, what: String): F =
        app.waitFor(what) { app.topFragment(activity) as? F }

    private fun openProfile(activity: FragmentActivity): ProfileFragment {
        val dashboard = waitTop<DashboardFragment>(activity, "the dashboard")
        // Tapping the dashboard's toolbar is how these tests reach the profile.
        dashboard.requireView().findViewById<View>(R.id.toolbar)!!.performClick()
        return waitTop(activity, "the profile")
    }

    @Test
    fun theSelectedTabSurvivesRecreation() {
        val controller = startSignedIn()
        val supportTab = main(controller.get()).requireView().findViewById<View>(R.id.supportTabBarItem)!!
        // A zero width or height would mean the item is in the tree but not laid out, so a tap
        // could not land on it.
        assertTrue("the tab is on screen", supportTab.isShown && supportTab.width > 0 && supportTab.height > 0)
        tapTab(controller.get(), R.id.supportTabBarItem)
        waitTop<SupportFragment>(controller.get(), "the support tab")
        assertEquals(listOf(R.id.supportTabBarItem), selectedTabs(controller.get()))
        // recreate() destroys and rebuilds the activity, so the selected tab must survive that
        // cycle.
        controller.recreate()
        val tab = app.waitFor("the recreated main screen") { visibleTab(controller.get()) }
        // The visible container's tag must match the tag of the Support screen type.
        assertEquals(NavBarScreenTypes.Support.screenTag(), tab.tag)
        assertEquals(listOf(R.id.supportTabBarItem), selectedTabs(controller.get()))
    }

    @Test
    fun eachTabKeepsItsOwnStackAndASecondTapReturnsItToItsRoot() {
        val activity = startSignedIn().get()
        // The profile opened here stays on the dashboard tab's stack while Support is shown. The
        // first tap back on Dashboard returns to the profile, and the second tap pops to the
        // dashboard root.
        openProfile(activity)
        tapTab(activity, R.id.supportTabBarItem)
        waitTop<SupportFragment>(activity, "the support tab")
        tapTab(activity, R.id.dashboardTabBarItem)
        waitTop<ProfileFragment>(activity, "the dashboard tab, still on the profile")
        tapTab(activity, R.id.dashboardTabBarItem)
        waitTop<DashboardFragment>(activity, "the dashboard tab back at its root")
        // Exactly two containers, dashboard and support, so switching tabs did not create
        // duplicates.
        assertEquals(2, main(activity).childFragmentManager.fragments.count { it is TabContainerFragment })
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = startSignedIn().get()
        activity.onBackPressedDispatcher.onBackPressed()
        // The first press only shows the exit toast.
        assertEquals(activity.getString(CoreR.string.double_click_exit), ShadowToast.getTextOfLatestToast())
        Thread.sleep(2500) // the screen times the presses with the wall clock
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse("a second press after 2.5 s starts the window again", activity.isFinishing)
        // The third press comes 1 s after the second, inside that press's two-second window, so
        // the activity finishes. The earlier 2.5 s gap showed that an expired window does not
        // close the app.
        Thread.sleep(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun losingTheConnectionShowsTheOfflineBarUntilItComesBack() {
        val activity = startSignedIn().get()
        val title = activity.getString(CoreR.string.no_connection_title)
        setConnected(false)
        app.waitFor("the offline bar") { textShown(activity, title) }
        setConnected(true)
        // waitFor needs a non-null value, so the block turns the bar's absence into true.
        app.waitFor("the offline bar to go") { if (textShown(activity, title) == null) true else null }
    }

    @Test
    fun aServerErrorShowsTheErrorToast() {
        val activity = startSignedIn().get()
        // The next three EditAccount calls fail with 500, and the test expects opening the profile
        // to make that call.
        app.server.failNext("/mobile/PartnerAccount/EditAccount", 500, times = 3)
        openProfile(activity)
        app.waitFor("the error toast") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(CoreR.string.common_error_text) }
        }
    }

    /** Changes the connection and tells the app's registered network callbacks, as the system does. */
    private fun setConnected(online: Boolean) {
        app.setOnline(online)
        val manager = app.context.getSystemService(ConnectivityManager::class.java)!!
        // The same network object is passed to every callback, whether the connection is lost or
        // regained.
        val network = manager.activeNetwork!!
        // toList() copies the callbacks first, so a callback that unregisters itself during the
        // call does not disturb the loop.
        shadowOf(manager).networkCallbacks.toList().forEach { if (online) it.onAvailable(network) else it.onLost(network) }
    }

    private fun textShown(activity: FragmentActivity, text: String): View? {
        fun find(view: View): View? = when {
            // A match needs the exact text, isShown and a non-empty visible rect, so hidden or
            // clipped copies of the title do not count.
            view is TextView && view.text.toString() == text && view.isShown && view.getGlobalVisibleRect(android.graphics.Rect()) -> view
            // Depth-first over the view tree; the first match in child order is returned.
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The search starts at the window's decor view, so it covers everything attached to the
        // activity window.
        return find(activity.window.decorView)
    }
}
