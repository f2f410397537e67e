package com.dordenex.app

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.marketing.screens.EvleLioScreen
import com.dordenex.app.ui.main.MainFragment
import com.dordenex.marketing.impl.presentation.affilate_links.MarketingEvleLioFragment
import com.dordenex.marketing.impl.presentation.main.MarketingFragment
import com.dordenex.marketing.impl.presentation.promo_codes.EvbeRelCodesFragment
import com.dordenex.marketing.impl.presentation.sites.MarketingSitesFragment
import app.marketing.screens.SitesScreen
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog
import com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedEvleLioFragment
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenEvleLioFragment
import com.dordenex.marketing.impl.presentation.sites.added.MarketingAddedSitesFragment
import com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment
import navigation.AuthenticatorHolder
import navigation.RouterOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import partnerapi.Account
import partnerapi.PartnerLink
import partnerapi.Site
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage

/** Marketing: sites and affiliate links, against the partner API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketingTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.state.addAccount("marketer", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun visibleLinksComeNewestFirstWhileHiddenOnesKeepTheServerOrder() {
        val (first, second) = listOf("first.example", "second.example").map { Site(app.server.state.nextId(), it, 1, 1).also { s -> account.sites += s } }
        for (hidden in listOf(false, true)) for (site in listOf(first, second)) {
            account.links += PartnerLink(app.server.state.nextId(), site.id, 1, 11, null, null, "t${site.id}$hidden", hidden)
        }
        val activity = open(EvleLioScreen())
        app.waitFor("the visible links, newest first") { shown<MarketingAddedEvleLioFragment>(activity)?.takeIf { rows(it, R.id.affiliateLinkAddedRecycler) == listOf("second.example", "first.example") } }
        app.waitFor("the hidden links in server order") { shown<MarketingHiddenEvleLioFragment>(activity)?.takeIf { rows(it, R.id.evleLioHiddenRecycler) == listOf("first.example", "second.example") } }
    }

    @Test
    fun theMarketingTabsMenuOpensEachOfItsScreens() {
        val activity = marketingTab()
        val menu = app.waitFor("the four menu rows") { shown<MarketingFragment>(activity)?.takeIf { recycler(it, R.id.marketingRv).childCount == 4 } }
        for ((index, screen) in listOf(MarketingSitesFragment::class, MarketingEvleLioFragment::class, EvbeRelCodesFragment::class).withIndex()) {
            app.click(row(menu, R.id.marketingRv, index))
            app.waitFor("row $index's screen") { app.topFragment(activity)?.takeIf { top -> generateSequence(top) { it.parentFragment }.any(screen::isInstance) } }
            activity.onBackPressedDispatcher.onBackPressed()
            app.waitFor("the menu again") { app.topFragment(activity) as? MarketingFragment }
        }
    }

    /** Starts the app with the partner's stored session (the splash opens the main screen) and opens the Marketing tab. */
    private fun marketingTab(): FragmentActivity {
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitForMainScreen(activity)
        app.click(activity.supportFragmentManager.fragments.first { it is MainFragment }.requireView().findViewById(com.dordenex.app.R.id.marketingTabBarItem)!!)
        app.waitFor("the marketing menu") { app.topFragment(activity) as? MarketingFragment }
        return activity
    }

    /** Signs the partner in by handing the app a token the stand-in issued, then opens [screen]. */
    private fun open(screen: AuthenticatorHolder): FragmentActivity {
        val token = app.server.state.issue(account, TokenInfo.Kind.ACCESS)
        val activity = app.start().get()
        app.waitFor("the first screen") { app.topFragment(activity) }
        TokenStorage(SecurePreferences(app.context, app.context.packageName)).saveAuthToken(token)
        (activity as RouterOwner).getUserComponent().navigateTo(screen)
        return activity
    }

    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
        generateSequence(activity.supportFragmentManager.fragments.asSequence()) { level -> level.flatMap { it.childFragmentManager.fragments.asSequence() }.takeIf { it.any() } }
            .flatten().filterIsInstance<F>().firstOrNull { it.view != null }

    private fun recycler(fragment: Fragment, id: Int): RecyclerView =
        fragment.requireView().findViewById<RecyclerView>(id)!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    private fun rows(fragment: Fragment, id: Int): List<String> {
        val list = recycler(fragment, id)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<CellMiddleTitle>(R.id.cmtTitle)!!.title.toString() }
    }

    private fun row(fragment: Fragment, id: Int, index: Int): View = recycler(fragment, id).getChildAt(index)

    /** What a pull-down gesture ends in: the layout's refresh listener. */
    private fun pull(layout: SwipeRefreshLayout) =
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()
}
