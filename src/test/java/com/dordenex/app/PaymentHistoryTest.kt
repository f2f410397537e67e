/*
 * Opens the payment history report as a signed-in demo account and checks what it shows against
 * the data the fake server answers from. Each test reaches the pager through openPaymentHistory
 * and shows a tab with tabRows. The expected rows come from the last PaymentsHistory request the
 * app sent, through months, so they follow whatever period and merchant the app asked for. Amounts
 * are formatted by money in the merchant's currency, so only the numbers themselves can differ.
 */
package com.dordenex.app

import adapter.BaseAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ticket.ui.TicketUiModel
import app.ui.cells.CellExpandableWithSubtitleUiModel
import com.dordenex.reports.impl.presentation.common.period.PeriodDialog
import com.dordenex.reports.impl.presentation.payment_history.history.PaymentHistoryFragment
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment
import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.TicketStatusFragment
import formatting.MoneyFormatter
import java.time.LocalDate
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partnerapi.Account
import partnerapi.Call
import com.dordenex.reports.impl.R as ReportsR

/** Payment history (the Reports menu's last row): balance and hold sum, the ticket-status and history tabs. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signed in through the app's token store, then Reports tab, then its Payment history row. */
    private fun openPaymentHistory(): PaymentHistoryPagerFragment =
        app.openReportsMenu(account).let { app.openReport<PaymentHistoryPagerFragment>(it, 5) }

    /** The tab at [page] shown, then the items its list holds once they are [expected]. */
    private fun <T> tabRows(pager: PaymentHistoryPagerFragment, page: Int, row: (Any) -> T, expected: () -> List<T>): List<T> {
        // Setting the page and then idling the main looper lets the pager create and resume the
        // tab before its list is looked for.
        pager.requireView().findViewById<ViewPager2>(ReportsR.id.viewPager)!!.currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        val tab = if (page == 0) TicketStatusFragment::class.java else PaymentHistoryFragment::class.java
        return app.waitFor("the tab's rows") {
            // Only a resumed instance of the tab's class counts, since the pager may keep another
            // page's fragment alive off screen.
            val fragment = pager.childFragmentManager.fragments.firstOrNull { tab.isInstance(it) && it.isResumed }
            val list = fragment?.view?.findViewById<RecyclerView>(ReportsR.id.recyclerView)
            val rows = (list?.adapter as? BaseAdapter)?.items?.map(row)
            // This stays null until three things hold: the adapter's rows are non-empty, they
            // equal expected(), and the list has laid out a child. expected() is evaluated on
            // every look because the last request can still change.
            rows?.takeIf { it.isNotEmpty() && it == expected() && list.childCount > 0 }
        }
    }

    private fun lastRequest() = app.server.lastReceived("/mobile/Payments/PaymentsHistory")!!

    /** The months a history request covers that hold statistics or a payout of its currency. */
    private fun months(request: Call): List<String> {
        // Only the first ten characters, the date part, of each bound are parsed; a request from
        // the first of one month to the last day of the third month after it walks four months.
        val (from, to) = listOf("startPeriod", "endPeriod").map { YearMonth.from(LocalDate.parse(request.str(it)!!.take(10))) }
        val merchant = request.int("merchantId")
        // A month is listed if the merchant has a record in it or a payout dated in the following
        // month, so a lone payout in month N+1 brings in month N.
        return generateSequence(from) { it.plusMonths(1) }.takeWhile { !it.isAfter(to) }.filter { m ->
            account.records.any { it.merchantId == merchant && YearMonth.from(it.date) == m } ||
                account.paidOut.any { it.merchantId == merchant && YearMonth.from(it.date) == m.plusMonths(1) }
        }.map(YearMonth::toString).toList()
    }

    /**
     * Rounds to cents before formatting: 9.756 gives round(975.6) = 976, then 9.76.
     */
    private fun money(value: Double, merchant: Int) =
        MoneyFormatter.format(Math.round(value * 100.0) / 100.0, app.server.state.reference.currency(merchant)!!.code)

    /** The top cell shows the balance and the hold sum of the request's currency; the first tab lists a status per month. */
    @Test
    fun thePagerShowsTheBalanceAndHoldSumAndTheTicketStatusTabListsItsRows() {
        val pager = openPaymentHistory()
        // Waiting for the rows first means the request has been sent and answered before
        // lastRequest is read below.
        tabRows(pager, 0, { (it as TicketUiModel).date }) { months(lastRequest()) }
        val request = lastRequest()
        val merchant = request.int("merchantId")!!
        val records = account.records.filter { it.merchantId == merchant }
        // All commission of the merchant's records minus all paid out to it: commissions 10.5 and
        // 4.25 with a 5.0 payout give 9.75.
        val balance = records.sumOf { it.commission } - account.paidOut.filter { it.merchantId == merchant }.sumOf { it.amount }
        val hold = records.filter { YearMonth.from(it.date) == YearMonth.now() }.sumOf { it.commission }
        val amount = pager.requireView().findViewById<TextView>(ReportsR.id.amount)!!
        val holdSum = pager.requireView().findViewById<View>(ReportsR.id.llHoldSum)!!.findViewById<TextView>(ReportsR.id.tvValue)!!
        assertEquals(money(balance, merchant) to money(hold, merchant), amount.text.toString() to holdSum.text.toString())
    }

    /** The history tab lists the request's months; a period picked from the period chip is requested and listed. */
    @Test
    fun theHistoryTabListsThePaymentsOfTheChosenPeriod() {
        val pager = openPaymentHistory()
        val period = { it: Any -> (it as CellExpandableWithSubtitleUiModel).subtitle }
        tabRows(pager, 1, period) { months(lastRequest()) }
        // Counting the requests before the period change lets drop(sent) see only the ones made
        // after it.
        val sent = app.server.received("/mobile/Payments/PaymentsHistory").size
        app.click(pager.requireView().findViewById<View>(ReportsR.id.chipPeriod)!!)
        val dialog = app.waitFor("the period dialog") {
            // Walks the fragment tree level by level, from the activity's fragments down through
            // each level's children, and ends at an empty level, so a dialog owned by a nested
            // fragment is found too.
            generateSequence(pager.requireActivity().supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.takeIf { it.any() } }
                .flatten().firstOrNull { it is PeriodDialog && it.view != null && it.isResumed }
        }
        app.click(dialog.requireView().findViewById<View>(ReportsR.id.chipLastMonth)!!)
        app.click(dialog.requireView().findViewById<View>(ReportsR.id.buttonChoose)!!)
        val start = YearMonth.now().minusMonths(1)
        val request = app.waitFor("the new request") { app.server.received("/mobile/Payments/PaymentsHistory").drop(sent).lastOrNull() }
        // The last-month chip must request the whole previous month, from its first day to its
        // last.
        assertEquals("${start.atDay(1)}..${start.atEndOfMonth()}", request.str("startPeriod")!!.take(10) + ".." + request.str("endPeriod")!!.take(10))
        tabRows(pager, 1, period) { listOf(start.toString()) }
    }
}
