/*
 * Robolectric tests of the marketing-instruments report screen, driven through AppDriver and
 * checked against the requests its server records. Each test gets a fresh AppDriver with one demo
 * account in setUp, and the driver is shut down in tearDown. A test seeds StatRecords on the
 * server before opening the report, because it waits for rows right after opening. Rows are read
 * from the RecyclerView adapter's items. sent() rebuilds, from a recorded GeneratePromoReport
 * call, the records the report should cover, so the expected rows follow the request's own period
 * and filters rather than fixed dates.
 */
package com.dordenex.app

import adapter.BaseAdapter
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.cells.CellExpandableWithSubtitleUiModel
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsFragment
import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.MediaTypeBottomDialog
import java.time.LocalDate
import mediatype.model.MediaTypeUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import partnerapi.Account
import partnerapi.Call
import partnerapi.StatRecord
import com.dordenex.reports.impl.R as ReportsR
import com.dordenex.ui_core.R as CoreR

/** The marketing-instruments (promo) report, opened from the Reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class InstrumentsReportTest {

    /**
     * Recreated before every test in setUp, so no server state or activity carries over between
     * tests.
     */
    private lateinit var app: AppDriver
    /**
     * sent() filters account.records and the empty-period test clears it, so the tests treat this
     * list as the server's live data.
     */
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.addDemoAccount("partner", "Secret123")
    }

    /**
     * JUnit runs this after every test, including failed ones, so the driver is always shut down.
     */
    @After
    fun tearDown() = app.shutdown()

    /** Signed in through the token store, the Reports tab tapped and its third row (the promo report) opened. */
    private fun openInstrumentsReport(): Pair<FragmentActivity, MarketingInstrumentsFragment> =
        app.openReportsMenu(account).let { it to app.openReport<MarketingInstrumentsFragment>(it, 2) }

    /**
     * Returns null while the adapter has no item list yet, which lets waitFor keep polling. Each
     * item is cast to CellExpandableWithSubtitleUiModel, so any other item type fails with a
     * ClassCastException instead of being skipped.
     */
    private fun rows(screen: Fragment): List<String>? =
        (screen.requireView().findViewById<RecyclerView>(ReportsR.id.rvMarketingReport)!!.adapter as BaseAdapter).items
            ?.map { (it as CellExpandableWithSubtitleUiModel).title }

    /** The records a GeneratePromoReport request covers: its period, currency, site (when given) and a promo code. */
    private fun sent(request: Call): List<StatRecord> {
        // Only the first 10 characters of each period string are parsed, so the yyyy-MM-dd prefix
        // of a full timestamp becomes a LocalDate. Both ends are inclusive in the range check
        // below.
        val (from, to) = listOf("startPeriod", "endPeriod").map { LocalDate.parse(request.str(it)!!.take(10)) }
        return account.records.filter {
            // A request without siteId compares each record's siteId with itself, so every site
            // passes. Records with an empty promoCode are dropped, leaving only coded records for
            // the rows and the total.
            it.date in from..to && it.merchantId == request.int("merchantId") && it.siteId == (request.int("siteId") ?: it.siteId) && it.promoCode.isNotEmpty()
        }
    }

    /** Generated ("in progress" once, then ready), fetched by its hash: one row per promo code and the registrations total. */
    @Test
    fun theReportIsPolledUntilReadyAndListsItsInstrumentsWithTheirTotal() {
        // One poll is answered as in progress before the ready answer, which is why exactly two
        // GeneratePromoReport requests are expected below.
        app.server.generationPolls = 1
        // For today and the two days before, for each currency and each visible site, two records
        // are added. One carries the site's promo code and 2 registrations; the other has no code
        // and 5 registrations. sent() drops the codeless ones, so the expected total is 2 × 3 days
        // × currencies × sites.
        for (day in 0L..2L) for (c in app.server.state.reference.currencies) for (site in account.sites.filter { !it.hidden }) {
            app.server.addRecord(account.login, StatRecord(LocalDate.now().minusDays(day), c.id, site.id, 7, "DE", promoCode = "CODE${site.id}", registrations = 2))
            app.server.addRecord(account.login, StatRecord(LocalDate.now().minusDays(day), c.id, site.id, 8, "DE", registrations = 5))
        }
        val (_, screen) = openInstrumentsReport()
        // Only a non-empty list ends the wait, so the in-progress answer does not count as the
        // result.
        val shown = app.waitFor("the report's rows") { rows(screen)?.takeIf { it.isNotEmpty() } }
        val generated = app.server.received("/mobile/BraroFen/GeneratePromoReport")
        assertEquals("answered in progress once, then ready", 2, generated.size)
        // The last request is the one answered as ready, so its period and filters define the
        // expected rows.
        val records = sent(generated.last())
        // distinct() keeps first-appearance order, so the list comparison also checks that rows
        // come in the order of the matching records.
        assertEquals(records.map { it.promoCode }.distinct(), shown)
        val registrations = screen.requireView().findViewById<View>(ReportsR.id.llRegistrations)!!.findViewById<TextView>(ReportsR.id.tvValue)!!
        // The total is polled rather than asserted at once, so text set after the rows still
        // passes. The expected value sums the coded records only.
        app.waitFor("the registrations total") { registrations.takeIf { it.text == records.sumOf { r -> r.registrations }.toString() } }
    }

    /** A period without statistics shows the report's empty-filters text. */
    @Test
    fun aPeriodWithoutInstrumentsShowsTheEmptyText() {
        // The clear holds the lock on app.server.state, so it cannot interleave with other code
        // that synchronizes on that object.
        synchronized(app.server.state) { account.records.clear() }
        val (activity, screen) = openInstrumentsReport()
        val empty = activity.getString(CoreR.string.empty_report_by_filters_title)
        // The view must be visible and hold exactly the expected string, so a hidden tvNoData that
        // already has the text does not pass.
        app.waitFor("the empty text") { screen.requireView().findViewById<TextView>(ReportsR.id.tvNoData)!!.takeIf { it.isVisible && it.text == empty } }
    }

    /** An instrument type picked from its chip's picker generates the report again for that type, listing only its instruments. */
    @Test
    fun theInstrumentTypeChipFiltersTheInstruments() {
        // Each media type gets its own code, TYPE1 or TYPE2, so the rows show which types the
        // report included.
        for (day in 0L..2L) for (c in app.server.state.reference.currencies) for (site in account.sites.filter { !it.hidden }) for (type in 1..2)
            app.server.addRecord(account.login, StatRecord(LocalDate.now().minusDays(day), c.id, site.id, 7, "DE", promoCode = "TYPE$type", registrations = 1, mediaTypeId = type))
        val (activity, screen) = openInstrumentsReport()
        // Two rows before any pick show that both types are listed when no type is chosen.
        app.waitFor("both instruments") { rows(screen)?.takeIf { it.size == 2 } }
        app.click(screen.requireView().findViewById<View>(ReportsR.id.chipInstrumentType)!!)
        // Searches each fragment's child manager recursively, because the picker may sit under a
        // nested fragment. The search is depth-first and the first match wins.
        fun picker(fragments: List<Fragment>): MediaTypeBottomDialog? =
            fragments.firstNotNullOfOrNull { it as? MediaTypeBottomDialog ?: picker(it.childFragmentManager.fragments) }
        val dialog = app.waitFor("the instrument type picker") { picker(activity.supportFragmentManager.fragments) }
        // More than one item is awaited, so a list that has only started filling is not used for
        // the index lookup below.
        val list = app.waitFor("the types") { dialog.view?.findViewById<RecyclerView>(com.dordenex.settings_reports.impl.R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        // indexOfFirst gives -1 when no MediaTypeUiModel has id 2, and then the view-holder lookup
        // below never returns a holder.
        val second = (list.adapter as BaseAdapter).items.orEmpty().indexOfFirst { it is MediaTypeUiModel && it.mediaTypeId == 2L }
        app.click(app.waitFor("the second type's row") { list.findViewHolderForAdapterPosition(second) }.itemView)
        // Exact equality with a single TYPE2 row keeps the wait going while TYPE1 is still listed.
        app.waitFor("the second type's instrument alone") { rows(screen)?.takeIf { it == listOf("TYPE2") } }
        // The latest request comes after the pick, so this checks that the chosen type reached the
        // server.
        assertEquals(2, app.server.lastReceived("/mobile/BraroFen/GeneratePromoReport")!!.int("mediaTypeId"))
    }
}
