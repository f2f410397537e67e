package com.dordenex.app

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter
import app.ui.cells.CellExpandableUiModel
import com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyBottomDialog
import formatting.MoneyFormatter
import java.time.LocalDate
import model.CurrencyUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.melvorix.uikit.components.chips.Chip
import org.robolectric.RobolectricTestRunner
import partnerapi.Account
import partnerapi.Call
import partnerapi.StatRecord
import com.dordenex.reports.impl.R as ReportsR
import com.dordenex.ui_core.R as CoreR
import org.melvorix.uikit.R as UikitR

/** The players report (Reports tab, fourth row) against the partner API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayersReportTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signed in through the token store, Reports tab, then the Players row. */
    private fun openPlayersReport(): Pair<FragmentActivity, PlayersReportFragment> =
        app.openReportsMenu(account).let { it to app.openReport<PlayersReportFragment>(it, 3) }

    /** The player ids of the shown rows (the third detail of each row). */
    private fun playerIds(screen: PlayersReportFragment): List<String>? =
        (screen.requireView().findViewById<RecyclerView>(ReportsR.id.rvPlayerReport)!!.adapter as BaseAdapter).items
            ?.map { (it as CellExpandableUiModel).subItemList[2].value }

    /** Only these records: deposits of players 100 + n and 200 + n on the n-th visible site, the last three days, every currency. */
    private fun addPlayers() {
        synchronized(app.server.state) { account.records.clear() }
        account.sites.filter { !it.hidden }.forEachIndexed { n, site ->
            for (day in 0L..2L) for (c in app.server.state.reference.currencies) for (player in listOf(100 + n, 200 + n))
                app.server.addRecord(account.login, StatRecord(LocalDate.now().minusDays(day), c.id, site.id, player, "DE",
                    depositsAmount = 10.0 + n, companyProfit = 3.0 + player))
        }
    }

    /** The players of the records a request covers: period, currency and (when given) site. */
    private fun sent(request: Call): List<StatRecord> {
        val (from, to) = listOf("startPeriod", "endPeriod").map { LocalDate.parse(request.str(it)!!.take(10)) }
        return account.records.filter { it.date in from..to && it.merchantId == request.int("merchantId") && it.siteId == (request.int("siteId") ?: it.siteId) }
    }

    /** Generated ("in progress" once, then ready), fetched by its hash: one row per player of the request, company profit on top. */
    @Test
    fun theReportIsPolledUntilReadyAndListsThePlayersWithTheirTotal() {
        app.server.generationPolls = 1
        addPlayers()
        val (_, screen) = openPlayersReport()
        val rows = app.waitFor("the players") { playerIds(screen)?.takeIf { it.isNotEmpty() } }
        val generated = app.server.received("/mobile/BraroFen/GeneratePelbeMex")
        assertEquals("answered in progress once, then ready", 2, generated.size)
        val records = sent(generated.last())
        assertEquals(records.map { it.playerId.toString() }.distinct().sorted(), rows.sorted())
        val currency = screen.requireView().findViewById<Chip>(ReportsR.id.chipCurrency)!!.text.toString()
        val top = screen.requireView().findViewById<CellMiddleTitle>(ReportsR.id.cmtTitle)!!
        assertEquals(MoneyFormatter.format(records.sumOf { it.companyProfit }, currency), top.title?.toString())
    }

    /** A period without statistics shows the empty-filters text and no rows. */
    @Test
    fun aPeriodWithoutPlayersShowsTheEmptyText() {
        synchronized(app.server.state) { account.records.clear() }
        val (activity, screen) = openPlayersReport()
        val empty = activity.getString(CoreR.string.empty_report_by_filters_title)
        app.waitFor("the empty text") { screen.requireView().findViewById<TextView>(ReportsR.id.tvNoData)!!.takeIf { it.isVisible && it.text == empty } }
        assertEquals(emptyList<String>(), playerIds(screen))
    }

    /** Clearing the site chip asks again without a site, and the other sites' players join the list. */
    @Test
    fun clearingTheSiteChipReportsThePlayersOfEverySite() {
        addPlayers()
        val (_, screen) = openPlayersReport()
        app.waitFor("the first site's players") { playerIds(screen)?.takeIf { it.sorted() == listOf("100", "200") } }
        val chip = screen.requireView().findViewById<Chip>(ReportsR.id.chipSite)!!
        with(app) { click(chip.findViewById<ImageView>(UikitR.id.action)!!) }
        val all = account.sites.filter { !it.hidden }.indices.flatMap { listOf(100 + it, 200 + it) }.map { it.toString() }.sorted()
        app.waitFor("every site's players") { playerIds(screen)?.takeIf { it.sorted() == all } }
        assertNull(app.server.lastReceived("/mobile/BraroFen/GeneratePelbeMex")!!.int("siteId"))
    }

    /** The currency chip opens the picker on the report's currency; another currency is asked for and named on the chip. */
    @Test
    fun pickingAnotherCurrencyAsksForItsPlayers() {
        addPlayers()
        val (activity, screen) = openPlayersReport()
        app.waitFor("the players") { playerIds(screen)?.takeIf { it.isNotEmpty() } }
        val asked = app.server.lastReceived("/mobile/BraroFen/GeneratePelbeMex")!!.int("merchantId")!!.toLong()
        val chip = screen.requireView().findViewById<Chip>(ReportsR.id.chipCurrency)!!
        with(app) { click(chip) }
        val picker = app.waitFor("the currency picker") { app.topFragment(activity) as? CurrencyBottomDialog }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val items = app.waitFor("the currencies") { (list.adapter as BaseAdapter).items?.filterIsInstance<CurrencyUiModel>()?.takeIf { it.isNotEmpty() } }
        assertEquals(asked, items.single { it.selected }.currencyId)
        val other = items.first { !it.selected }
        with(app) { click(list.findViewHolderForAdapterPosition((list.adapter as BaseAdapter).items!!.indexOf(other))!!.itemView) }
        app.waitFor("the other currency's report") {
            app.server.lastReceived("/mobile/BraroFen/GeneratePelbeMex")!!.int("merchantId")?.takeIf { it.toLong() == other.currencyId }
        }
        app.waitFor("the chip's new currency") { chip.text?.toString()?.takeIf { it == other.currency } }
    }
}
