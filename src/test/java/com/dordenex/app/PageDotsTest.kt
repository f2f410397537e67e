package com.dordenex.app

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import app.dashboard.DashboardCardAdapter
import com.dordenex.dashboard.impl.presentation.views.carousel.adapter.DashBoardCardUiModel
import dashboard.pageindicator.PageIndicatorAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage

/** The dashboard carousel's page dots: one per card, the current card's dot selected. */
@RunWith(RobolectricTestRunner::class)
class PageDotsTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    private fun startSignedIn(): FragmentActivity {
        val account = app.server.account("partner")!!
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        return activity
    }

    @Test
    fun theDotsFollowTheCarouselsCard() {
        val activity = startSignedIn()
        val dashboard = app.topFragment(activity) as DashboardFragment
        val pager = dashboard.requireView().findViewById<ViewPager2>(R.id.viewPager2)!!
        val dots = dashboard.requireView().findViewById<RecyclerView>(R.id.pageControlPrimary)!!.adapter as PageIndicatorAdapter
        fun selected() = dots.items.filter { it.selected }.map { it.id }
        // The cards show their sums (the carousel then goes back to its kept card once).
        app.waitFor("the cards' sums") { (pager.adapter as DashboardCardAdapter).items.takeIf { cards -> cards.isNotEmpty() && cards.all { (it as DashBoardCardUiModel).valueSumText.isNotEmpty() } } }
        app.waitFor("a dot per card") { dots.items.takeIf { pager.adapter!!.itemCount > 1 && it.size == pager.adapter!!.itemCount } }
        assertEquals(listOf(pager.currentItem), selected())

        pager.currentItem = 2
        app.waitFor("the third card's dot") { selected().takeIf { it == listOf(2) } }
        assertEquals(pager.adapter!!.itemCount, dots.items.size)
    }
}
