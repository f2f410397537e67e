package com.dordenex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.reports.impl.presentation.common.calendar.CalendarDialog
import com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialog
import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialog
import com.dordenex.reports.impl.presentation.common.period.PeriodDialog
import com.dordenex.reports.impl.presentation.full_report.FullReportFragment
import com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdBottomDialog
import com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdBottomDialog
import com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsBottomDialog
import com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment
import com.google.android.material.textfield.TextInputLayout
import filters.DefaultDiffItem
import filters.FilterCategoryUiModel
import adapter.BaseAdapter
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.chips.Chip
import org.melvorix.uikit.components.chips.ChipGroup
import org.melvorix.uikit.components.textfield.TextField
import org.melvorix.uikit.components.toolbar.Toolbar
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partnerapi.Account
import partnerapi.Call
import com.dordenex.reports.impl.R as ReportsR
import com.dordenex.ui_core.R as CoreR

/** The report dialogs, each opened from the full report and changing the report's next request. */
@RunWith(RobolectricTestRunner::class)
class ReportDialogsTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        account = app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signed in through the token store, Reports tab, the menu's row [row], its first request ([path]) received. */
    private inline fun <reified F : Fragment> openReport(row: Int, path: String): Pair<FragmentActivity, F> {
        val activity = app.openReportsMenu(account)
        val screen = app.openReport<F>(activity, row)
        app.waitFor("the first report request") { app.server.received(path).takeIf { it.isNotEmpty() } }
        return activity to screen
    }

    private fun openFullReport() = openReport<FullReportFragment>(1, FULL)

    private fun requests(path: String = FULL): List<Call> = app.server.received(path)

    /** The next report request after [count] were received. */
    private fun nextRequest(count: Int, path: String = FULL): Call = app.waitFor("a new report request") { requests(path).getOrNull(count) }

    private fun period(request: Call) = listOf("startPeriod", "endPeriod").map { LocalDate.parse(request.str(it)!!.take(10)) }

    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F = app.waitFor(F::class.java.simpleName) {
        generateSequence(activity.supportFragmentManager.fragments.asSequence()) { level -> level.flatMap { it.childFragmentManager.fragments.asSequence() }.takeIf { it.any() } }
            .flatten().filterIsInstance<F>().firstOrNull { it.view != null && it.isResumed }
    }

    private fun chip(screen: Fragment, id: Int) = screen.requireView().findViewById<Chip>(id)!!

    private fun recycler(fragment: Fragment, id: Int): RecyclerView =
        fragment.requireView().findViewById<RecyclerView>(id)!!

    private fun field(dialog: Fragment, id: Int) = dialog.requireView().findViewById<TextField>(id)!!

    private fun errorOf(field: TextField): CharSequence? {
        fun find(v: View): TextInputLayout? = v as? TextInputLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(field)!!.error
    }

    private fun enterMarketingId(activity: FragmentActivity, id: String) = enter<MarketingIdBottomDialog>(activity, ReportsR.id.tfMarketing, id)

    /** Opens the report's filter sheet from its toolbar. */
    private fun openFilter(activity: FragmentActivity, screen: Fragment): FilterBottomDialog {
        screen.requireView().findViewById<Toolbar>(ReportsR.id.toolbar)!!.menu.performIdentifierAction(ReportsR.id.actionFilter, 0)
        return shown(activity)
    }

    private fun filterItems(sheet: Fragment) = (recycler(sheet, ReportsR.id.recyclerView).adapter as BaseAdapter).items.orEmpty()

    /** Taps the sheet's row titled [title] and waits for it to show [expected] once its dialog answered ([answer]). */
    private fun changeFilterRow(sheet: Fragment, title: Int, expected: String, answer: () -> Unit) {
        val name = sheet.getString(title)
        val row = app.waitFor("the row $name") { filterItems(sheet).indexOfFirst { (it as? FilterCategoryUiModel)?.title == name }.takeIf { it >= 0 } }
        app.click((rowOnScreen(sheet, row) as TextField).editText)
        answer()
        app.waitFor("the row to show $expected") { (filterItems(sheet)[row] as FilterCategoryUiModel).value.value.takeIf { it == expected } }
    }

    private fun applyFilter(sheet: Fragment) {
        val apply = filterItems(sheet).indexOf(DefaultDiffItem)
        app.click(rowOnScreen(sheet, apply))
    }

    /** The sheet's row [position], scrolled to as a user would and laid out by the screen. */
    private fun rowOnScreen(sheet: Fragment, position: Int): View {
        val list = recycler(sheet, ReportsR.id.recyclerView).also { it.scrollToPosition(position) }
        return app.waitFor("row $position on screen") { list.findViewHolderForAdapterPosition(position) }.itemView
    }

    /** Types [text] into the text field [fieldId] of the shown input sheet [F] and applies it. */
    private inline fun <reified F : Fragment> enter(activity: FragmentActivity, fieldId: Int, text: String) {
        val dialog = shown<F>(activity)
        field(dialog, fieldId).editText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        app.click(dialog.requireView().findViewById<View>(ReportsR.id.buttonApply)!!)
    }

    /** The filter sheet's marketing-id row opens the id input; applying the sheet reloads the report with that id. */
    @Test
    fun theFilterSheetAppliesAChangedFilterToTheReport() {
        val (activity, screen) = openFullReport()
        val before = requests().size
        val sheet = openFilter(activity, screen)
        changeFilterRow(sheet, CoreR.string.marketing_instrument_id_title, "SPRING24") { enterMarketingId(activity, "SPRING24") }
        applyFilter(sheet)
        assertEquals("SPRING24", nextRequest(before).str("promoId"))
        assertEquals("SPRING24", app.waitFor("the marketing chip") { chip(screen, ReportsR.id.chipMarketing).text?.toString()?.takeIf { it == "SPRING24" } })
    }

    /** The players report's filter: the sub-id input sets the next request's sub-id. */
    @Test
    fun theSubIdInputOfThePlayersFilterSetsTheSubId() {
        val (activity, screen) = openReport<PlayersReportFragment>(3, PLAYERS)
        val before = requests(PLAYERS).size
        val sheet = openFilter(activity, screen)
        changeFilterRow(sheet, CoreR.string.sub_id, "wave-3") { enter<SubIdBottomDialog>(activity, ReportsR.id.tfSubId, "wave-3") }
        applyFilter(sheet)
        assertEquals("wave-3", nextRequest(before, PLAYERS).str("subId"))
    }

    /** The players report's filter: the player-id input sets the next request's player id. */
    @Test
    fun thePlayerIdInputOfThePlayersFilterSetsThePlayer() {
        val (activity, screen) = openReport<PlayersReportFragment>(3, PLAYERS)
        val before = requests(PLAYERS).size
        val sheet = openFilter(activity, screen)
        changeFilterRow(sheet, CoreR.string.player_id_title, "4711") { enter<PlayerIdBottomDialog>(activity, ReportsR.id.tfPlayerId, "4711") }
        applyFilter(sheet)
        assertEquals(4711, nextRequest(before, PLAYERS).int("playerId"))
    }

    /** The players report's filter: "yes" in the only-new-players sheet asks for new players only. */
    @Test
    fun theYesNoSheetOfThePlayersFilterAsksForNewPlayersOnly() {
        val (activity, screen) = openReport<PlayersReportFragment>(3, PLAYERS)
        val before = requests(PLAYERS).size
        val sheet = openFilter(activity, screen)
        val title = CoreR.string.only_new_players_title
        changeFilterRow(sheet, title, activity.getString(title)) {
            val options = recycler(shown<TwoOptionsBottomDialog>(activity), ReportsR.id.recyclerView)
            app.click(app.waitFor("the yes row") { options.findViewHolderForAdapterPosition(0) }.itemView)
        }
        applyFilter(sheet)
        assertEquals(1, nextRequest(before, PLAYERS).int("onlyNew"))
    }

    /** The period chip opens the period picker; a picked period is the next request's period. */
    @Test
    fun aPeriodPickedFromThePeriodChipReachesTheRequest() {
        val (activity, screen) = openFullReport()
        val before = requests().size
        app.click(chip(screen, ReportsR.id.chipPeriod))
        val dialog = shown<PeriodDialog>(activity)
        app.click(dialog.requireView().findViewById<View>(ReportsR.id.chipLastMonth)!!)
        app.click(dialog.requireView().findViewById<View>(ReportsR.id.buttonChoose)!!)
        val firstOfMonth = LocalDate.now().withDayOfMonth(1)
        assertEquals(listOf(firstOfMonth.minusMonths(1), firstOfMonth.minusDays(1)), period(nextRequest(before)))
    }

    /** The picker opens with the report's period marked; a chosen period alone is marked, and tapped again none is. */
    @Test
    fun thePeriodPickerMarksOnlyTheChosenPeriod() {
        val (activity, screen) = openFullReport()
        app.click(chip(screen, ReportsR.id.chipPeriod))
        val dialog = shown<PeriodDialog>(activity)
        val group = dialog.requireView().findViewById<ChipGroup>(ReportsR.id.chipGroup)!!
        fun selected() = group.children.filter { it.isSelected }.map { it.id }.toList()
        assertEquals(1, selected().size)
        app.click(chip(dialog, ReportsR.id.chipToday))
        app.click(chip(dialog, ReportsR.id.chipYesterday))
        app.waitFor("only Yesterday marked") { selected().takeIf { it == listOf(ReportsR.id.chipYesterday) } }
        app.click(chip(dialog, ReportsR.id.chipYesterday))
        app.waitFor("no period marked") { selected().takeIf { it.isEmpty() } }
    }

    /** A custom period: the calendar takes a start and an end day, the picker applies the range to the request. */
    @Test
    fun aCustomPeriodChosenInTheCalendarReachesTheRequest() {
        val (activity, screen) = openFullReport()
        val before = requests().size
        val start = LocalDate.now().minusDays(20)
        val end = LocalDate.now().minusDays(5)
        chooseCustomPeriod(activity, screen, start, end)
        assertEquals(listOf(start, end), period(nextRequest(before)))
    }

    /** A pull to refresh asks the summary report again for the custom period it shows. */
    @Test
    fun theSummaryReportKeepsItsCustomPeriodOnRefresh() {
        val (activity, screen) = openReport<SummaryReportFragment>(0, SUMMARY)
        val start = LocalDate.now().minusDays(20)
        val end = LocalDate.now().minusDays(5)
        val before = requests(SUMMARY).size
        chooseCustomPeriod(activity, screen, start, end)
        assertEquals(listOf(start, end), period(nextRequest(before, SUMMARY)))
        val refreshed = requests(SUMMARY).size
        pull(screen.requireView().findViewById(ReportsR.id.swipeRefreshView)!!)
        assertEquals(listOf(start, end), period(nextRequest(refreshed, SUMMARY)))
    }

    /** Picks Custom from the period chip, [start] and [end] in the calendar, and chooses the range. */
    private fun chooseCustomPeriod(activity: FragmentActivity, screen: Fragment, start: LocalDate, end: LocalDate) {
        app.click(chip(screen, ReportsR.id.chipPeriod))
        val periodDialog = shown<PeriodDialog>(activity)
        app.click(periodDialog.requireView().findViewById<View>(ReportsR.id.chipCustom)!!)
        val calendar = shown<CalendarDialog>(activity)
        for (day in listOf(start, end)) {
            pickDay(calendar.requireView().findViewById(ReportsR.id.calendarView)!!, day)
            app.click(calendar.requireView().findViewById<View>(ReportsR.id.buttonOk)!!)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val custom = periodDialog.requireView().findViewById<Chip>(ReportsR.id.chipCustom)!!
        app.waitFor("the custom chip's range") { custom.text?.toString()?.takeIf { it.contains(start.dayOfMonth.toString().padStart(2, '0')) } }
        app.click(periodDialog.requireView().findViewById<View>(ReportsR.id.buttonChoose)!!)
    }

    /** Selects [day] as CalendarView does on a tap: through its date-change listener. */
    private fun pickDay(view: CalendarView, day: LocalDate) {
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(view)!!
        val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" } }.apply { isAccessible = true }
        (field.get(delegate) as CalendarView.OnDateChangeListener).onSelectedDayChange(view, day.year, day.monthValue - 1, day.dayOfMonth)
    }

    /** The marketing chip's input refuses an empty id with its error; a typed id is the next request's promo id. */
    @Test
    fun theMarketingIdInputRefusesAnEmptyIdAndSetsATypedOne() {
        val (activity, screen) = openFullReport()
        val before = requests().size
        app.click(chip(screen, ReportsR.id.chipMarketing))
        val dialog = shown<MarketingIdBottomDialog>(activity)
        val input = field(dialog, ReportsR.id.tfMarketing)
        val apply = dialog.requireView().findViewById<View>(ReportsR.id.buttonApply)!!
        input.editText.setText("X")
        input.editText.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(CoreR.string.field_is_empty_error), app.waitFor("the empty-field error") { errorOf(input) })
        assertFalse(apply.isEnabled)
        enterMarketingId(activity, "AUTUMN7")
        assertEquals("AUTUMN7", nextRequest(before).str("promoId"))
    }

    private companion object {
        const val FULL = "/mobile/BraroFen/GenerateFullReport"
        const val PLAYERS = "/mobile/BraroFen/GeneratePelbeMex"
        const val SUMMARY = "/mobile/BraroFen/SummaryReport"
    }
}
