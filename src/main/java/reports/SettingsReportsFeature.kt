/*
 * Declares the accessors through which other features obtain the report use cases: fetchers,
 * period providers and a supplier, the report flow source, a refresh trigger and the filter
 * options provider. Every member is a parameterless function returning one such object. The
 * implementing component therefore decides how each object is created and whether it is shared.
 */
package reports

import app.reports.filters.FilterOptionsProvider
import reports.usecase.ActivePeriodProvider
import reports.usecase.BalanceFetcher
import reports.usecase.ChartFetcher
import reports.usecase.CountersFetcher
import reports.usecase.DashboardPeriodProvider
import reports.usecase.DefaultPeriodProvider
import reports.usecase.DetailFetcher
import reports.usecase.ExportFetcher
import reports.usecase.ExportStatusFetcher
import reports.usecase.FallbackPeriodProvider
import reports.usecase.HistoryFetcher
import reports.usecase.RefreshTrigger
import reports.usecase.ReportFlowSource
import reports.usecase.ReportPeriodProvider
import reports.usecase.ReportPeriodSupplier
import reports.usecase.SelectedPeriodProvider
import reports.usecase.SummaryFetcher
import reports.usecase.TotalsFetcher

/**
 * The default report settings other features read: the saved default periods and listings
 * (currency, company, country, site, site category, media type, language) and the picker screens.
 */
interface SettingsReportsFeature {
    fun balanceFetcher(): BalanceFetcher
    /**
     * Seven distinct period types are exposed: active, report, default, selected, fallback,
     * dashboard and the report period supplier. Request the exact type a consumer depends on,
     * because they are not interchangeable.
     */
    fun activePeriodProvider(): ActivePeriodProvider
    fun totalsFetcher(): TotalsFetcher
    fun exportStatusFetcher(): ExportStatusFetcher
    fun reportPeriodProvider(): ReportPeriodProvider
    fun reportFlowSource(): ReportFlowSource
    fun summaryFetcher(): SummaryFetcher
    fun defaultPeriodProvider(): DefaultPeriodProvider
    fun chartFetcher(): ChartFetcher
    fun countersFetcher(): CountersFetcher
    fun reportPeriodSupplier(): ReportPeriodSupplier
    fun detailFetcher(): DetailFetcher
    fun historyFetcher(): HistoryFetcher
    fun selectedPeriodProvider(): SelectedPeriodProvider
    /**
     * This is the only accessor whose type comes from app.reports.filters rather than
     * reports.usecase.
     */
    fun filterOptionsProvider(): FilterOptionsProvider
    fun refreshTrigger(): RefreshTrigger
    fun fallbackPeriodProvider(): FallbackPeriodProvider
    fun dashboardPeriodProvider(): DashboardPeriodProvider
    fun exportFetcher(): ExportFetcher
}
