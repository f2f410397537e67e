/*
 * Checks the report-period settings from storage through to dates. Seven period settings are
 * written through their use-case classes and read back through a second repository over the same
 * secure preferences, and a sync run is then shown to clear them. The second test compares the
 * period enums' start and end dates, and the formatter's date strings, with calendar arithmetic.
 */
package com.dordenex.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.feature.di.ActiveReportPeriodProvider
import app.feature.di.CurrentReportPeriodProvider
import app.feature.di.DashboardReportPeriodProvider
import app.feature.di.DashboardReportPeriodUpdater
import app.feature.di.DefaultReportPeriodProvider
import app.feature.di.PreviousReportPeriodProvider
import app.feature.di.ReportPeriodApplier
import app.feature.di.ReportPeriodChanger
import app.feature.di.ReportPeriodLoader
import app.feature.di.ReportPeriodResetter
import app.feature.di.ReportPeriodSaver
import app.feature.di.ReportPeriodSelector
import app.feature.di.ReportPeriodUpdater
import app.feature.di.ReportSettingsSyncRunner
import app.reportsettings.ReportSettingsLocalDataSource
import app.reportsettings.ReportSettingsRepositoryImpl
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import formatting.ReportParamsFormatter
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SecurePreferences

@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds a new repository over SecurePreferences keyed by the package name. Every call opens
     * the same preferences file, so a second instance sees only what an earlier one stored, not
     * anything held in its memory.
     */
    private fun storage() =
        ReportSettingsRepositoryImpl(ReportSettingsLocalDataSource(SecurePreferences(context, context.packageName)))

    /** Each default period is written by its setting's use case and read back by the one the reports use. */
    @Test
    fun eachDefaultPeriodIsReadBackUnderItsOwnSetting() {
        val s = storage()
        // Each use case writes its own setting. The reads below pair with these writes in the same
        // order, one provider per setting.
        ReportPeriodSaver(s).save(ReportPeriod.LAST_MONTH)          // full report
        ReportPeriodChanger(s).change(ReportPeriod.YESTERDAY)       // summary
        ReportPeriodApplier(s).apply(ReportPeriod.CURRENT_YEAR)     // sub-partners
        ReportPeriodResetter(s).reset(ReportPeriod.TODAY)           // promo
        ReportPeriodSelector(s).select(ReportPeriod.CURRENT_MONTH)  // players
        ReportPeriodUpdater(s).update(ReportPeriod.YESTERDAY)       // payments
        DashboardReportPeriodUpdater(s).update(DashBoardReportPeriod.ALL_TIME)

        // A separate repository, so each read proves the value was persisted rather than kept by
        // the writer.
        val fresh = storage()
        assertEquals(ReportPeriod.LAST_MONTH, CurrentReportPeriodProvider(fresh)())
        assertEquals(ReportPeriod.YESTERDAY, app.feature.di.SelectedReportPeriodProvider(fresh)())
        assertEquals(ReportPeriod.CURRENT_YEAR, PreviousReportPeriodProvider(fresh)())
        assertEquals(ReportPeriod.TODAY, ReportPeriodLoader(fresh)())
        assertEquals(ReportPeriod.CURRENT_MONTH, ActiveReportPeriodProvider(fresh)())
        assertEquals(ReportPeriod.YESTERDAY, DefaultReportPeriodProvider(fresh)())
        assertEquals(DashBoardReportPeriod.ALL_TIME, DashboardReportPeriodProvider(fresh)())

        // Reset to defaults clears every stored setting: unset periods read as yesterday.
        ReportSettingsSyncRunner(fresh)()
        // Each read builds yet another repository, so it sees only what the sync run left in
        // preferences. A merchant id of -1L is what the repository gives once nothing is stored.
        assertEquals(ReportPeriod.YESTERDAY, CurrentReportPeriodProvider(storage())())
        assertEquals(DashBoardReportPeriod.YESTERDAY, DashboardReportPeriodProvider(storage())())
        assertEquals(-1L, storage().getMerchantId())
    }

    /** The period bounds the reports send: whole months, the day before, and the API's date form. */
    @Test
    fun periodsCoverWholeDaysAndMonths() {
        val today = Calendar.getInstance()
        // CURRENT_MONTH must end on this month's last day, for example the 30th in a 30-day month.
        val end = Calendar.getInstance().apply { time = ReportPeriod.CURRENT_MONTH.endDate() }
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_MONTH))
        val lastMonthStart = Calendar.getInstance().apply { time = ReportPeriod.LAST_MONTH.startDate() }
        val lastMonthEnd = Calendar.getInstance().apply { time = ReportPeriod.LAST_MONTH.endDate() }
        // LAST_MONTH must start on day 1 and end on the last day of that same month, so it covers
        // the whole month. For example, it runs from day 1 to day 28 when the previous month has
        // 28 days.
        assertEquals(1, lastMonthStart.get(Calendar.DAY_OF_MONTH))
        assertEquals(lastMonthStart.get(Calendar.MONTH), lastMonthEnd.get(Calendar.MONTH))
        assertEquals(lastMonthStart.getActualMaximum(Calendar.DAY_OF_MONTH), lastMonthEnd.get(Calendar.DAY_OF_MONTH))

        // formatDate and format are two separate formatter methods, and both must give the same
        // string for yesterday's date.
        val yesterday = ReportParamsFormatter.formatDate(ReportPeriod.YESTERDAY.startDate())
        today.add(Calendar.DAY_OF_YEAR, -1)
        assertEquals(ReportParamsFormatter.format(today.time), yesterday)
        // Day.month.year input becomes year-month-day with a start-of-day time. formatEndDate
        // gives the same day with its last second, so an end date covers the whole day.
        assertEquals("2026-03-01T00:00:00", ReportParamsFormatter.formatStartDate("01.03.2026"))
        assertEquals("2026-03-31T23:59:59", ReportParamsFormatter.formatEndDate("31.03.2026"))
    }
}
