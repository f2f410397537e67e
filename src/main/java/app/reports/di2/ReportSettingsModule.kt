/*
 * Dagger module that binds each use-case interface from the reports package to one concrete class.
 * It includes ReportStorageModule, so the storage those classes depend on is bound in the same
 * graph. Each interface here has exactly one binding, so adding a second binding for any of them
 * in the same component is a compile-time duplicate-binding error. Every implementation must be
 * constructible by Dagger and must implement the interface it is bound to, or the graph will not
 * compile.
 */
package app.reports.di2

import app.defaults.DefaultCompanySource
import app.defaults.DefaultCurrencySource
import app.defaults.DefaultLanguageSource
import app.defaults.DefaultMediaTypeSource
import app.defaults.DefaultPlayerCompanySource
import app.defaults.DefaultPlayerCountrySource
import app.defaults.DefaultPromoSiteSource
import app.defaults.SiteCategoryRepository
import app.defaults.SiteRepository
import app.feature.di.ActiveReportPeriodProvider
import app.feature.di.CurrentReportPeriodProvider
import app.feature.di.DashboardReportPeriodProvider
import app.feature.di.DefaultReportPeriodProvider
import app.feature.di.PreviousReportPeriodProvider
import app.feature.di.ReportPeriodLoader
import app.feature.di.ReportSettingsFlowProvider
import app.feature.di.ReportSettingsSyncRunner
import app.feature.di.SelectedReportPeriodProvider
import app.reports.filters.FilterOptionsProvider

import dagger.Binds
import dagger.Module

import picker.fragment.factory.PickerFragmentFactory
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
 * Binds the default-settings use cases the feature exports to their implementations.
 */
@Module(includes = [ReportStorageModule::class])
interface ReportSettingsModule {
    @Binds fun bindBalanceFetcher(impl: DefaultMediaTypeSource): BalanceFetcher
    @Binds fun bindActivePeriodProvider(impl: ActiveReportPeriodProvider): ActivePeriodProvider
    @Binds fun bindTotalsFetcher(impl: DefaultPlayerCompanySource): TotalsFetcher
    @Binds fun bindExportStatusFetcher(impl: SiteRepository): ExportStatusFetcher
    @Binds fun bindReportPeriodProvider(impl: CurrentReportPeriodProvider): ReportPeriodProvider
    @Binds fun bindReportFlowSource(impl: ReportSettingsFlowProvider): ReportFlowSource
    @Binds fun bindSummaryFetcher(impl: DefaultCompanySource): SummaryFetcher
    /**
     * DefaultPeriodProvider is served by PreviousReportPeriodProvider, not by
     * DefaultReportPeriodProvider, which is bound to ReportPeriodSupplier below.
     */
    @Binds fun bindDefaultPeriodProvider(impl: PreviousReportPeriodProvider): DefaultPeriodProvider
    @Binds fun bindChartFetcher(impl: SiteCategoryRepository): ChartFetcher
    @Binds fun bindCountersFetcher(impl: DefaultPlayerCountrySource): CountersFetcher
    @Binds fun bindReportPeriodSupplier(impl: DefaultReportPeriodProvider): ReportPeriodSupplier
    @Binds fun bindDetailFetcher(impl: DefaultCurrencySource): DetailFetcher
    @Binds fun bindHistoryFetcher(impl: DefaultLanguageSource): HistoryFetcher
    /**
     * SelectedPeriodProvider resolves to ReportPeriodLoader, while FallbackPeriodProvider further
     * down resolves to SelectedReportPeriodProvider, so keep these two pairs apart when editing.
     */
    @Binds fun bindSelectedPeriodProvider(impl: ReportPeriodLoader): SelectedPeriodProvider
    /**
     * The interface comes from app.reports.filters and the implementation from the picker package.
     * This compiles only while PickerFragmentFactory implements FilterOptionsProvider.
     */
    @Binds fun bindFilterOptionsProvider(impl: PickerFragmentFactory): FilterOptionsProvider
    @Binds fun bindRefreshTrigger(impl: ReportSettingsSyncRunner): RefreshTrigger
    @Binds fun bindFallbackPeriodProvider(impl: SelectedReportPeriodProvider): FallbackPeriodProvider
    @Binds fun bindDashboardPeriodProvider(impl: DashboardReportPeriodProvider): DashboardPeriodProvider
    @Binds fun bindExportFetcher(impl: DefaultPromoSiteSource): ExportFetcher
}
