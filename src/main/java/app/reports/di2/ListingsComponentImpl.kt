/*
 * Gives an injectable SettingsReportsFeature backed by the Dagger-generated ListingsComponent. The
 * constructor takes the same two inputs the component factory needs, and constructing the class
 * builds the generated graph. Every accessor then forwards to that graph, so whether repeated
 * calls return shared or fresh objects is decided by the scopes declared in the graph, not here.
 */
package app.reports.di2

import app.listings.ListingsFeature
import app.reportsettings.ReportSettingsLocalDataSource
import app.reports.filters.FilterOptionsProvider
import javax.inject.Inject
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
 * Being injectable itself lets callers obtain a ready ListingsComponent without calling the Dagger
 * factory; each instance owns a separate graph, so scoped bindings are shared within one instance
 * but not across instances.
 */
class ListingsComponentImpl @Inject constructor(
    private val listingsFeature: ListingsFeature,
    private val reportSettingsLocalDataSource: ReportSettingsLocalDataSource
) : ListingsComponent {

    /**
     * Built eagerly during construction, so the graph exists before any accessor runs; a
     * dependency that cannot be satisfied at runtime fails here rather than on first use.
     */
    private val delegate = DaggerListingsComponent.factory().create(listingsFeature, reportSettingsLocalDataSource)

    /**
     * Each override below is a plain pass-through; a new abstract accessor on
     * SettingsReportsFeature leaves this class uncompilable until a matching forwarding override
     * is added.
     */
    override fun balanceFetcher(): BalanceFetcher = delegate.balanceFetcher()

    override fun activePeriodProvider(): ActivePeriodProvider = delegate.activePeriodProvider()

    override fun totalsFetcher(): TotalsFetcher = delegate.totalsFetcher()

    override fun exportStatusFetcher(): ExportStatusFetcher = delegate.exportStatusFetcher()

    override fun reportPeriodProvider(): ReportPeriodProvider = delegate.reportPeriodProvider()

    override fun reportFlowSource(): ReportFlowSource = delegate.reportFlowSource()

    override fun summaryFetcher(): SummaryFetcher = delegate.summaryFetcher()

    override fun defaultPeriodProvider(): DefaultPeriodProvider = delegate.defaultPeriodProvider()

    override fun chartFetcher(): ChartFetcher = delegate.chartFetcher()

    override fun countersFetcher(): CountersFetcher = delegate.countersFetcher()

    override fun reportPeriodSupplier(): ReportPeriodSupplier = delegate.reportPeriodSupplier()

    override fun detailFetcher(): DetailFetcher = delegate.detailFetcher()

    override fun historyFetcher(): HistoryFetcher = delegate.historyFetcher()

    override fun selectedPeriodProvider(): SelectedPeriodProvider = delegate.selectedPeriodProvider()

    override fun filterOptionsProvider(): FilterOptionsProvider = delegate.filterOptionsProvider()

    override fun refreshTrigger(): RefreshTrigger = delegate.refreshTrigger()

    override fun fallbackPeriodProvider(): FallbackPeriodProvider = delegate.fallbackPeriodProvider()

    override fun dashboardPeriodProvider(): DashboardPeriodProvider = delegate.dashboardPeriodProvider()

    override fun exportFetcher(): ExportFetcher = delegate.exportFetcher()
}
