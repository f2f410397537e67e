/*
 * Opens the sub-partners report from the Reports tab and checks it against the records stored on
 * app.server. The tests cover generation with polling, the rows and deposit total, the empty text,
 * and a currency change. sent works out which records a logged generation request covered, so
 * expected values come from the same request the app made. rows reads the titles straight from the
 * list's adapter.
 */
package com.dordenex.app

import adapter.BaseAdapter
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.cells.CellExpandableUiModel
import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragment
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyBottomDialog
import formatting.MoneyFormatter
import java.time.LocalDate
import model.CurrencyUiModel
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The sub-partners report, opened from the Reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubPartnersReportTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signed in through the token store, the Reports tab tapped and its fifth row (sub-partners) opened. */
    private fun openSubPartnersReport(): Pair<FragmentActivity, SubpartnersReportFragment> =
        app.openReportsMenu(account).let { it to app.openReport<SubpartnersReportFragment>(it, 4) }

    /** Two sub-partners on every visible site, for the last days and every currency. */
    private fun addSubPartnerRecords() {
        // Covers today and the two days before, every currency, every visible site, and
        // sub-partners 1 and 2. Deposits are 10 for sub-partner 1 and 20 for sub-partner 2, so one
        // currency and two sites make twelve records.
        for (day in 0L..2L) for (c in app.server.state.reference.currencies) for (site in account.sites.filter { !it.hidden }) for (sub in 1..2)
            app.server.addRecord(account.login, StatRecord(LocalDate.now().minusDays(day), c.id, site.id, 7, "DE", depositsAmount = 10.0 * sub, subPartnerId = sub))
    }

    /**
     * Null while the adapter has no items. Each item must be a CellExpandableUiModel, whose title
     * is the row text.
     */
    private fun rows(screen: Fragment): List<String>? =
        (screen.requireView().findViewById<RecyclerView>(ReportsR.id.rvSubPartnersReport)!!.adapter as BaseAdapter).items
            ?.map { (it as CellExpandableUiModel).title }

    /** The sub-partner records a GenerateSubPartnerReport request covers: its period and currency. */
    private fun sent(request: Call): List<StatRecord> {
        // The first ten characters of each period bound are its date part, and the range includes
        // both ends. The request's currencyId is matched against each record's merchantId, and
        // records with subPartnerId 0 are left out.
        val (from, to) = listOf("startPeriod", "endPeriod").map { LocalDate.parse(request.str(it)!!.take(10)) }
        return account.records.filter { it.date in from..to && it.merchantId == request.int("currencyId") && it.subPartnerId != 0 }
    }

    /** Generated ("in progress" once, then ready), fetched by its hash: one row per sub-partner and site, the deposits total on top. */
    @Test
    fun theReportIsPolledUntilReadyAndListsTheSubPartnersWithTheirTotal() {
        // app.server answers the first generation request as still in progress, so the app must
        // ask again, making two requests in all.
        app.server.generationPolls = 1
        addSubPartnerRecords()
        val (_, screen) = openSubPartnersReport()
        val shown = app.waitFor("the report's rows") { rows(screen)?.takeIf { it.isNotEmpty() } }
        val generated = app.server.received("/mobile/BraroFen/GenerateSubPartnerReport")
        assertEquals("answered in progress once, then ready", 2, generated.size)
        val records = sent(generated.last())
        // One row per sub-partner and site pair, in the order the records first show them, titled
        // with the site's url. Two sub-partners on one site therefore give that url twice.
        assertEquals(records.groupBy { it.subPartnerId to it.siteId }.keys.map { (_, site) -> account.sites.first { it.id == site }.url }, shown)
        val currency = screen.requireView().findViewById<Chip>(ReportsR.id.chipCurrency)!!.text.toString()
        val title = screen.requireView().findViewById<CellMiddleTitle>(ReportsR.id.cmtTitle)!!
        // The title must equal the covered deposits summed and formatted with the chip's currency.
        // For example, 10 and 20 on one site over one day make 30.
        app.waitFor("the deposits total") { title.takeIf { it.title == MoneyFormatter.format(records.sumOf { r -> r.depositsAmount }, currency) } }
    }

    /** A period without statistics shows the report's empty-filters text. */
    @Test
    fun aPeriodWithoutSubPartnersShowsTheEmptyText() {
        // Cleared while holding the lock on app.server's state, so the clearing cannot interleave
        // with other code synchronized on that object.
        synchronized(app.server.state) { account.records.clear() }
        val (activity, screen) = openSubPartnersReport()
        val empty = activity.getString(CoreR.string.empty_report_by_filters_title)
        app.waitFor("the empty text") { screen.requireView().findViewById<TextView>(ReportsR.id.tvNoData)!!.takeIf { it.isVisible && it.text == empty } }
    }

    /** A currency picked from the currency chip's picker generates the report again for that currency. */
    @Test
    fun theCurrencyChipChangesTheRequestedCurrency() {
        addSubPartnerRecords()
        val (activity, screen) = openSubPartnersReport()
        app.waitFor("the first report") { rows(screen)?.takeIf { it.isNotEmpty() } }
        val first = app.server.lastReceived("/mobile/BraroFen/GenerateSubPartnerReport")!!.int("currencyId")
        app.click(screen.requireView().findViewById<View>(ReportsR.id.chipCurrency)!!)
        // The picker may sit in any fragment manager, so the search descends through each
        // fragment's child fragments.
        fun picker(fragments: List<Fragment>): CurrencyBottomDialog? =
            fragments.firstNotNullOfOrNull { it as? CurrencyBottomDialog ?: picker(it.childFragmentManager.fragments) }
        val picker = app.waitFor("the currency picker") { picker(activity.supportFragmentManager.fragments) }
        // More than one item is needed so that a currency other than the selected one exists.
        val list = app.waitFor("the currencies") { picker.view?.findViewById<RecyclerView>(com.dordenex.settings_reports.impl.R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        val items = (list.adapter as BaseAdapter).items.orEmpty()
        // The first currency not marked as selected. Its index is also the adapter position tapped
        // below.
        val other = items.indexOfFirst { it is CurrencyUiModel && !it.selected }
        val chosen = (items[other] as CurrencyUiModel).currencyId.toInt()
        // waitFor repeats until the list has a view holder laid out at that position.
        app.click(app.waitFor("the other currency's row") { list.findViewHolderForAdapterPosition(other) }.itemView)
        app.waitFor("a report for the chosen currency") {
            app.server.received("/mobile/BraroFen/GenerateSubPartnerReport").lastOrNull()?.takeIf { it.int("currencyId") == chosen }
        }
        // The second request must be for a different currency than the first.
        assertEquals(true, first != chosen)
    }
}
