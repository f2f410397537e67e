/*
 * Checks the dashboard against the partner API server that AppDriver runs. Each test gets a fresh
 * driver holding a demo account. startSignedIn writes server-issued tokens straight into the app's
 * token storage, then waits for DashboardFragment. Figures on screen are compared with the
 * server's own answers, got by replaying the app's last request through answerTo, and with the
 * account's stored records. texts flattens a view tree so that cards can be matched by their
 * strings.
 */
package com.dordenex.app

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import formatting.MoneyFormatter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import dashboard.pageindicator.PageIndicatorAdapter
import com.dordenex.dashboard.impl.presentation.views.carousel.adapter.DashBoardCardUiModel
import app.dashboard.DashboardCardAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partnerapi.TokenInfo
import java.time.LocalDate
import preferences.SecurePreferences
import session.TokenStorage

/** The dashboard: balances with the carousel's page dots, quick report, its links and the notification prompt. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /**
     * Both tokens are saved before the activity is created, so no login step runs. If the
     * dashboard never becomes the top fragment, waitFor throws after its 15-second default.
     */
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
    fun theDashboardAsksForTheNotificationPermissionWhenNotificationsAreOff() {
        // Disabled before start. The wait polls the shadow activity until a permission request is
        // recorded, and the assertion requires that request to hold POST_NOTIFICATIONS alone.
        shadowOf(app.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = startSignedIn()
        val request = app.waitFor("the permission request") { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    /** The stand-in's answer (its Data) to the app's last call on [path], asked again with the same token and body. */
    private fun answerTo(path: String): JsonObject {
        // The !! fails when no call on path has been recorded, so callers must wait for the call
        // first, as the balance check does before answerTo.
        val call = app.server.lastReceived(path)!!
        val request = Request.Builder().url(app.server.baseUrl.trimEnd('/') + path).header("Authorization", call.authorization!!)
            .post(call.bodyText.toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("Data")
    }

    /**
     * Depth-first in child order: a card holding a title and a sum gives [title, sum]. Views that
     * are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theBalanceCardsAndTheQuickReportShowTheServersFigures() {
        val activity = startSignedIn()
        val dashboard = app.topFragment(activity) as DashboardFragment
        fun label(id: Int) = dashboard.requireView().findViewById<org.melvorix.uikit.components.cells.right.CellRightLabel>(id)!!.text.toString()
        // The quick report counts as loaded once the direct-links label is neither empty nor the
        // "—" placeholder.
        app.waitFor("the quick report") { label(R.id.directLinksLabel).takeIf { it.isNotEmpty() && it != "—" } }
        app.waitFor("the balance request") { app.server.lastReceived("/mobile/Partner/GetPartnerPayment") }
        val balance = answerTo("/mobile/Partner/GetPartnerPayment")
        val merchant = balance["MI"].asInt
        // The quick-report row is chosen by the MI value of the balance answer, so every figure is
        // compared for the same merchant.
        val row = answerTo("/mobile/Partner/GetPartnerQuickReport")["D"].asJsonArray.map { it.asJsonObject }.first { it["MI"].asInt == merchant }
        assertEquals(MoneyFormatter.format(row["NAD"].asDouble), label(R.id.depositLabel))
        assertEquals(MoneyFormatter.format(row["R"].asDouble), label(R.id.activePlayerLabel))
        assertEquals(MoneyFormatter.format(row["DL"].asDouble), label(R.id.directLinksLabel))
        // Compared by prefix, so the commission label may carry more text after the formatted
        // amount.
        assertTrue(label(R.id.commissionLabel).startsWith(MoneyFormatter.format(row["IC"].asDouble)))
        val summary = listOf(R.id.depositLabel, R.id.activePlayerLabel, R.id.directLinksLabel, R.id.commissionLabel, R.id.chipCurrency, R.id.chipPeriod)
        // A height above zero is taken as laid out and visible, since a gone view measures 0.
        assertTrue("the summary is on screen", summary.all { dashboard.requireView().findViewById<View>(it)!!.height > 0 })
        val titles = listOf(R.id.depositTitle, R.id.activePlayerTitle, R.id.directLinksTitle, R.id.commissionTitle).map { dashboard.requireView().findViewById<CellMiddleTitle>(it)!! }
        assertTrue("each figure shows its title", titles.all { !it.title.isNullOrEmpty() && it.height > 0 })
        // The cards one page each, titled, in the carousel's order; the 30 days' and the month's sums from the account's records.
        val records = app.server.account("partner")!!.records.filter { it.merchantId == merchant }
        // Sums commission over records dated on or after day. Example: with today the 30th,
        // minusDays(29) starts on the 1st, a 30-day window that includes today, and
        // withDayOfMonth(1) also starts on the 1st.
        fun since(day: LocalDate) = records.filter { !it.date.isBefore(day) }.sumOf { it.commission }
        val cards = listOf(
            R.string.available_win to balance["ST"].asDouble, R.string.yesterday_win to balance["SY"].asDouble,
            R.string.win_30_day to since(LocalDate.now().minusDays(29)), R.string.current_month to since(LocalDate.now().withDayOfMonth(1)),
            R.string.total_win to balance["SC"].asDouble,
        )
        val pager = dashboard.requireView().findViewById<ViewPager2>(R.id.viewPager2)!!
        cards.forEachIndexed { page, (title, sum) ->
            pager.setCurrentItem(page, false)
            // Pages are set without smooth scrolling. ViewPager2's first child is its inner
            // RecyclerView, and the lambda looks up the page's holder again on each poll because
            // it may not be bound yet.
            val card = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView }
            // Passes once the card shows its title and some text that starts with the formatted
            // sum, so trailing text after the amount is allowed.
            app.waitFor<List<String>>("the card ${activity.getString(title)}") { card()?.let(::texts).orEmpty().takeIf { activity.getString(title) in it && it.any { text -> text.startsWith(MoneyFormatter.format(sum)) } } }
            assertTrue("the card's title is on screen", card()!!.findViewById<View>(R.id.title)!!.height > 0)
        }
    }

    @Test
    fun aFailedBalanceRequestLeavesDashesOnTheCards() {
        // Ten failures are queued, so repeated balance requests during the test also get 500.
        app.server.failNext("/mobile/Partner/GetPartnerPayment", 500, times = 10)
        val dashboard = app.topFragment(startSignedIn()) as DashboardFragment
        val pager = dashboard.requireView().findViewById<ViewPager2>(R.id.viewPager2)!!
        // One "—" anywhere in the pager is enough; not every card is checked.
        app.waitFor("the dashes") { texts(pager).firstOrNull { it == "—" } }
    }

    @Test
    fun theDotsFollowTheCarouselsCard() {
        val activity = startSignedIn()
        val dashboard = app.topFragment(activity) as DashboardFragment
        val pager = dashboard.requireView().findViewById<ViewPager2>(R.id.viewPager2)!!
        val dots = dashboard.requireView().findViewById<RecyclerView>(R.id.pageControlPrimary)!!.adapter as PageIndicatorAdapter
        // Ids of the selected dots. A one-element list such as [2] means that dot alone is
        // selected.
        fun selected() = dots.items.filter { it.selected }.map { it.id }
        // The cards show their sums (the carousel then goes back to its kept card once).
        app.waitFor("the cards' sums") { (pager.adapter as DashboardCardAdapter).items.takeIf { cards -> cards.isNotEmpty() && cards.all { (it as DashBoardCardUiModel).valueSumText.isNotEmpty() } } }
        // Requires more than one card, and as many dots as cards, before the dots are inspected.
        app.waitFor("a dot per card") { dots.items.takeIf { pager.adapter!!.itemCount > 1 && it.size == pager.adapter!!.itemCount } }
        // Dot ids are compared with page indexes, so the selected id must equal the current page.
        assertEquals(listOf(pager.currentItem), selected())

        // Set directly, without a gesture. The dots must move to id 2 within the wait.
        pager.currentItem = 2
        app.waitFor("the third card's dot") { selected().takeIf { it == listOf(2) } }
        assertEquals(pager.adapter!!.itemCount, dots.items.size)
    }
}
