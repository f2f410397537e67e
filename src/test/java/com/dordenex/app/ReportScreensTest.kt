/*
 * Drives the Reports tab under Robolectric through AppDriver and checks each screen against the
 * requests the driver's server received. Each test gets a fresh driver and demo account from
 * setUp, optionally seeds or clears statistics records, signs in and opens the menu, taps a row,
 * then waits for the report to fill. Expected values come from the recorded request's period,
 * currency and site through sent(), so they follow whatever defaults the app picks. Nearly every
 * check goes through app.waitFor, which retries its block until it returns non-null.
 */
package com.dordenex.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.reports.impl.presentation.reports.ReportUiModel
import adapter.BaseAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.cells.CellExpandableUiModel
import com.dordenex.reports.impl.presentation.full_report.FullReportFragment
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment
import reports.ui.summary.SummaryInformationUiModel
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.robolectric.RobolectricTestRunner
import partnerapi.Account
import partnerapi.Call
import partnerapi.StatRecord
import com.dordenex.reports.impl.R as ReportsR
import com.dordenex.ui_core.R as CoreR

/** The Reports tab: its menu and the report screens, against the partner API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportScreensTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signed in through the app's token store, then the Reports tab tapped. */
    private fun openReports(): FragmentActivity = app.openReportsMenu(account)

    /** The menu's rows: the titles its list holds, and the one shown first. */
    private fun rows(fragment: Fragment): Pair<List<String>, String?> {
        val list = fragment.requireView().findViewById<RecyclerView>(ReportsR.id.rvReports)!!
        val items = (list.adapter as BaseAdapter).items.orEmpty().map { (it as ReportUiModel).title }
        // getChildAt(0) stays null until the list has laid out a row, so the pair's second value
        // also tells callers that the menu is on screen.
        return items to list.getChildAt(0)?.findViewById<CellMiddleTitle>(ReportsR.id.cmtTitle)?.title?.toString()
    }

    @Test
    fun theReportsTabListsTheSixReports() {
        val activity = openReports()
        val menu = app.topFragment(activity)!!
        val expected = listOf(CoreR.string.summary_report, CoreR.string.full_report, CoreR.string.marketing_instruments,
            CoreR.string.players_report, CoreR.string.subpartner_report, CoreR.string.payment_history).map(activity::getString)
        // Waiting for a non-null second value and then comparing the whole pair checks the
        // adapter's order and that the first laid-out cell shows the first title.
        assertEquals(expected to expected[0], app.waitFor("the six rows") { rows(menu).takeIf { it.second != null } })
    }

    private fun openReport(activity: FragmentActivity, row: Int) {
        val list = app.topFragment(activity)!!.requireView().findViewById<RecyclerView>(ReportsR.id.rvReports)!!
        with(app) { click(app.waitFor("row $row") { list.findViewHolderForAdapterPosition(row) }.itemView) }
    }

    /**
     * Returns null while the adapter has no items yet, which lets callers keep waiting.
     */
    private fun reportRows(fragment: Fragment, listId: Int): List<String>? =
        (fragment.requireView().findViewById<RecyclerView>(listId)!!.adapter as BaseAdapter).items?.map { (it as CellExpandableUiModel).title }

    /** Statistics on the last days for every currency and site, whatever the defaults pick. */
    private fun addRecentRecords() {
        // Covers today and the two days before, for every currency and each visible site, with one
        // registration each: 2 currencies and 3 visible sites give 18 records.
        for (day in 0L..2L) for (c in app.server.state.reference.currencies) for (site in account.sites.filter { !it.hidden })
            app.server.addRecord(account.login, StatRecord(LocalDate.now().minusDays(day), c.id, site.id, 7, "DE", registrations = 1))
    }

    /** The records a report request covers: its period, currency and (when given) site. */
    private fun sent(request: Call): List<StatRecord> {
        // take(10) keeps only the leading date of each period value, so "2024-03-01T00:00:00"
        // parses as that day.
        val (from, to) = listOf("startPeriod", "endPeriod").map { LocalDate.parse(request.str(it)!!.take(10)) }
        // Both period ends are included, and a request without siteId matches every site through
        // the elvis fallback.
        return account.records.filter { it.date in from..to && it.merchantId == request.int("merchantId") && it.siteId == (request.int("siteId") ?: it.siteId) }
    }

    /** The full report is generated (answered "in progress" once, then ready), fetched by its hash and shows one row per site. */
    @Test
    fun theFullReportIsPolledUntilReadyAndListsTheSitesOfItsPeriod() {
        // The server answers the first generation request as in progress, so the app has to poll
        // once more.
        app.server.generationPolls = 1
        addRecentRecords()
        val activity = openReports()
        openReport(activity, 1)
        val screen = app.waitFor("the full report") { app.topFragment(activity) as? FullReportFragment }
        val rows = app.waitFor("the report's rows") { reportRows(screen, ReportsR.id.rvFullReport)?.takeIf { it.isNotEmpty() } }
        val generated = app.server.received("/mobile/BraroFen/GenerateFullReport")
        // Two calls are expected: one answered in progress and one answered ready.
        assertEquals("answered in progress once, then ready", 2, generated.size)
        // Expected rows are the distinct site ids of the covered records, in order of first
        // appearance, mapped to their site URLs, so order matters as well as content.
        assertEquals(sent(generated.last()).map { it.siteId }.distinct().map { id -> account.sites.first { it.id == id }.url }, rows)
        val list = screen.requireView().findViewById<RecyclerView>(ReportsR.id.rvFullReport)!!
        // Waiting for a positive height makes sure the row was measured and laid out, not just
        // bound.
        assertEquals(rows[0], app.waitFor("the first row's title on screen") { list.getChildAt(0)?.findViewById<TextView>(ReportsR.id.tvTitle)?.takeIf { it.height > 0 }?.text?.toString() })
    }

    /** The summary report shows the registrations of its request's period, currency and site. */
    @Test
    fun theSummaryReportShowsTheRegistrationsOfItsPeriod() {
        addRecentRecords()
        val activity = openReports()
        openReport(activity, 0)
        val screen = app.waitFor("the summary report") { app.topFragment(activity) as? SummaryReportFragment }
        val title = activity.getString(CoreR.string.registrations_title)
        val list = screen.requireView().findViewById<RecyclerView>(ReportsR.id.rvSummaryReport)!!
        val shown = app.waitFor("the registrations row") {
            (list.adapter as BaseAdapter).items?.filterIsInstance<SummaryInformationUiModel>()?.firstOrNull { it.title == title }
        }
        val request = app.server.lastReceived("/mobile/BraroFen/SummaryReport")!!
        // Every seeded record has one registration, so the sum is the count of covered records.
        // With one currency and one site over three days it is "3", compared as text with the
        // shown value.
        assertEquals(sent(request).sumOf { it.registrations }.toString(), shown.value.value)
    }

    /** A period without statistics shows the report's empty-filters text. */
    @Test
    fun aFullReportWithoutStatisticsShowsTheEmptyText() {
        // Clears the records while holding the lock on the server state, so any code that
        // synchronizes on that object never sees a half-cleared list.
        synchronized(app.server.state) { account.records.clear() }
        val activity = openReports()
        openReport(activity, 1)
        val screen = app.waitFor("the full report") { app.topFragment(activity) as? FullReportFragment }
        val empty = activity.getString(CoreR.string.empty_report_by_filters_title)
        // The block returns null until the view is both visible and showing the exact empty text,
        // so a hidden view with the right text doesn't count.
        app.waitFor("the empty text") { screen.requireView().findViewById<TextView>(ReportsR.id.tvNoData)!!.takeIf { it.isVisible && it.text == empty } }
    }
}
