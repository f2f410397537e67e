/*
 * Builds the report settings view model from a caller-supplied SavedStateHandle and 37 other
 * dependencies, each held as its own provider. The constructor and the static create only store
 * those providers; nothing is resolved until get. get calls every provider once, in field order,
 * and forwards the results after the handle to the static newInstance. newInstance in turn passes
 * its 38 arguments unchanged to the view model constructor, and can be called on its own when the
 * dependencies are already in hand. No built view model is kept.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings;

import androidx.lifecycle.SavedStateHandle;

import errors.ErrorHandler;

import app.feature.di.ReportSettingsPurger;
import app.feature.di.ReportSettingsCloser;
import app.feature.di.ReportSettingsLocker;
import app.feature.di.DashboardReportPeriodUpdater;
import app.feature.di.ReportPeriodUpdater;
import app.feature.di.ReportPeriodSaver;
import app.feature.di.ReportPeriodApplier;
import app.feature.di.ReportPeriodResetter;
import app.feature.di.ReportPeriodSelector;
import app.feature.di.ReportPeriodChanger;
import app.feature.di.ReportSettingsRemover;
import app.feature.di.ReportIdSelector;
import app.feature.di.ReportSettingsRestorer;
import app.feature.di.ReportSettingsDeleter;
import app.feature.di.ReportSettingsArchiver;
import app.feature.di.ReportSettingsToggler;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import screens.PickerScreenFactory;

import reports.usecase.DetailFetcher;
import reports.usecase.DashboardPeriodProvider;
import reports.usecase.DefaultPeriodProvider;
import reports.usecase.SummaryFetcher;
import reports.usecase.HistoryFetcher;
import reports.usecase.ReportPeriodSupplier;
import reports.usecase.ActivePeriodProvider;
import reports.usecase.TotalsFetcher;
import reports.usecase.CountersFetcher;
import reports.usecase.SelectedPeriodProvider;
import reports.usecase.ExportFetcher;
import reports.usecase.ReportPeriodProvider;
import reports.usecase.ChartFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.FallbackPeriodProvider;
import reports.usecase.BalanceFetcher;
import reports.usecase.RefreshTrigger;

import inject.Provider;

/**
 * Because only providers are held, creating this factory resolves nothing and cannot fail on a
 * dependency. Each dependency is requested again on every get call, and whether two view models
 * share an object is decided by the binding behind that provider, not by this class.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SettingsReportsViewModel_Factory {
    /**
     * resourceManagerProvider, errorHandlerProvider and routerProvider take constructor positions
     * 1 to 3. In newInstance the same objects sit at positions 2 to 4, since position 1 there is
     * the SavedStateHandle, and this one-slot shift holds for every dependency.
     */
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Router> routerProvider;

    /**
     * Providers from this one through reportSettingsTogglerProvider wrap types imported from
     * app.feature.di and fill constructor positions 4 to 19; get resolves them before any of the
     * reports.usecase dependencies below.
     */
    private final Provider<ReportSettingsPurger> reportSettingsPurgerProvider;

    private final Provider<ReportSettingsCloser> reportSettingsCloserProvider;

    private final Provider<ReportSettingsLocker> reportSettingsLockerProvider;

    /**
     * dashboardReportPeriodUpdaterProvider and reportPeriodUpdaterProvider wrap two separate types
     * at positions 7 and 8, so each has its own binding and its own get call.
     */
    private final Provider<DashboardReportPeriodUpdater> dashboardReportPeriodUpdaterProvider;

    private final Provider<ReportPeriodUpdater> reportPeriodUpdaterProvider;

    private final Provider<ReportPeriodSaver> reportPeriodSaverProvider;

    private final Provider<ReportPeriodApplier> reportPeriodApplierProvider;

    private final Provider<ReportPeriodResetter> reportPeriodResetterProvider;

    /**
     * reportPeriodSelectorProvider at position 12 and reportIdSelectorProvider at position 15 are
     * likewise separate dependencies, each asked for its object once per get.
     */
    private final Provider<ReportPeriodSelector> reportPeriodSelectorProvider;

    private final Provider<ReportPeriodChanger> reportPeriodChangerProvider;

    private final Provider<ReportSettingsRemover> reportSettingsRemoverProvider;

    private final Provider<ReportIdSelector> reportIdSelectorProvider;

    private final Provider<ReportSettingsRestorer> reportSettingsRestorerProvider;

    private final Provider<ReportSettingsDeleter> reportSettingsDeleterProvider;

    private final Provider<ReportSettingsArchiver> reportSettingsArchiverProvider;

    private final Provider<ReportSettingsToggler> reportSettingsTogglerProvider;

    /**
     * From detailFetcherProvider onward the providers wrap reports.usecase types and fill
     * constructor positions 20 to 36. Because get resolves them after all the settings providers,
     * an exception thrown by one of them arrives after those earlier providers have already been
     * called.
     */
    private final Provider<DetailFetcher> detailFetcherProvider;

    /**
     * Fields ending in ProviderProvider hold a provider whose get returns an object of the type
     * named before the last Provider; the view model receives that object, not the wrapper. This
     * applies here and to defaultPeriodProviderProvider, activePeriodProviderProvider,
     * selectedPeriodProviderProvider, reportPeriodProviderProvider and
     * fallbackPeriodProviderProvider.
     */
    private final Provider<DashboardPeriodProvider> dashboardPeriodProviderProvider;

    private final Provider<DefaultPeriodProvider> defaultPeriodProviderProvider;

    private final Provider<SummaryFetcher> summaryFetcherProvider;

    private final Provider<HistoryFetcher> historyFetcherProvider;

    /**
     * ReportPeriodSupplier at position 25 and ReportPeriodProvider at position 31 are distinct
     * types with distinct providers, so changing one binding leaves the other untouched.
     */
    private final Provider<ReportPeriodSupplier> reportPeriodSupplierProvider;

    private final Provider<ActivePeriodProvider> activePeriodProviderProvider;

    private final Provider<TotalsFetcher> totalsFetcherProvider;

    private final Provider<CountersFetcher> countersFetcherProvider;

    private final Provider<SelectedPeriodProvider> selectedPeriodProviderProvider;

    private final Provider<ExportFetcher> exportFetcherProvider;

    private final Provider<ReportPeriodProvider> reportPeriodProviderProvider;

    private final Provider<ChartFetcher> chartFetcherProvider;

    private final Provider<ExportStatusFetcher> exportStatusFetcherProvider;

    private final Provider<FallbackPeriodProvider> fallbackPeriodProviderProvider;

    private final Provider<BalanceFetcher> balanceFetcherProvider;

    private final Provider<RefreshTrigger> refreshTriggerProvider;

    /**
     * pickerScreenFactoryProvider is the last of the 37, so it is position 37 in the constructor
     * and position 38 in newInstance, and get requests it only after every other provider has
     * returned.
     */
    private final Provider<PickerScreenFactory> pickerScreenFactoryProvider;

    /**
     * Only stores the providers: no provider is called and none is checked for null. A null
     * argument is therefore accepted here and shows up as a NullPointerException when get first
     * dereferences it.
     */
    public SettingsReportsViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
            Provider<ReportSettingsPurger> reportSettingsPurgerProvider,
            Provider<ReportSettingsCloser> reportSettingsCloserProvider,
            Provider<ReportSettingsLocker> reportSettingsLockerProvider,
            Provider<DashboardReportPeriodUpdater> dashboardReportPeriodUpdaterProvider,
            Provider<ReportPeriodUpdater> reportPeriodUpdaterProvider,
            Provider<ReportPeriodSaver> reportPeriodSaverProvider,
            Provider<ReportPeriodApplier> reportPeriodApplierProvider,
            Provider<ReportPeriodResetter> reportPeriodResetterProvider,
            Provider<ReportPeriodSelector> reportPeriodSelectorProvider,
            Provider<ReportPeriodChanger> reportPeriodChangerProvider,
            Provider<ReportSettingsRemover> reportSettingsRemoverProvider,
            Provider<ReportIdSelector> reportIdSelectorProvider,
            Provider<ReportSettingsRestorer> reportSettingsRestorerProvider,
            Provider<ReportSettingsDeleter> reportSettingsDeleterProvider,
            Provider<ReportSettingsArchiver> reportSettingsArchiverProvider,
            Provider<ReportSettingsToggler> reportSettingsTogglerProvider,
            Provider<DetailFetcher> detailFetcherProvider,
            Provider<DashboardPeriodProvider> dashboardPeriodProviderProvider,
            Provider<DefaultPeriodProvider> defaultPeriodProviderProvider,
            Provider<SummaryFetcher> summaryFetcherProvider,
            Provider<HistoryFetcher> historyFetcherProvider,
            Provider<ReportPeriodSupplier> reportPeriodSupplierProvider,
            Provider<ActivePeriodProvider> activePeriodProviderProvider,
            Provider<TotalsFetcher> totalsFetcherProvider,
            Provider<CountersFetcher> countersFetcherProvider,
            Provider<SelectedPeriodProvider> selectedPeriodProviderProvider,
            Provider<ExportFetcher> exportFetcherProvider,
            Provider<ReportPeriodProvider> reportPeriodProviderProvider,
            Provider<ChartFetcher> chartFetcherProvider,
            Provider<ExportStatusFetcher> exportStatusFetcherProvider,
            Provider<FallbackPeriodProvider> fallbackPeriodProviderProvider,
            Provider<BalanceFetcher> balanceFetcherProvider,
            Provider<RefreshTrigger> refreshTriggerProvider,
            Provider<PickerScreenFactory> pickerScreenFactoryProvider) {
        // Each parameter has a field of the same name, so adding a dependency takes a new field, a
        // new parameter and a new assignment here, plus a slot at the same position in create,
        // newInstance and get.
        this.resourceManagerProvider = resourceManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.routerProvider = routerProvider;
        this.reportSettingsPurgerProvider = reportSettingsPurgerProvider;
        this.reportSettingsCloserProvider = reportSettingsCloserProvider;
        this.reportSettingsLockerProvider = reportSettingsLockerProvider;
        this.dashboardReportPeriodUpdaterProvider = dashboardReportPeriodUpdaterProvider;
        this.reportPeriodUpdaterProvider = reportPeriodUpdaterProvider;
        this.reportPeriodSaverProvider = reportPeriodSaverProvider;
        this.reportPeriodApplierProvider = reportPeriodApplierProvider;
        this.reportPeriodResetterProvider = reportPeriodResetterProvider;
        this.reportPeriodSelectorProvider = reportPeriodSelectorProvider;
        this.reportPeriodChangerProvider = reportPeriodChangerProvider;
        this.reportSettingsRemoverProvider = reportSettingsRemoverProvider;
        this.reportIdSelectorProvider = reportIdSelectorProvider;
        this.reportSettingsRestorerProvider = reportSettingsRestorerProvider;
        this.reportSettingsDeleterProvider = reportSettingsDeleterProvider;
        this.reportSettingsArchiverProvider = reportSettingsArchiverProvider;
        this.reportSettingsTogglerProvider = reportSettingsTogglerProvider;
        this.detailFetcherProvider = detailFetcherProvider;
        this.dashboardPeriodProviderProvider = dashboardPeriodProviderProvider;
        this.defaultPeriodProviderProvider = defaultPeriodProviderProvider;
        this.summaryFetcherProvider = summaryFetcherProvider;
        this.historyFetcherProvider = historyFetcherProvider;
        this.reportPeriodSupplierProvider = reportPeriodSupplierProvider;
        this.activePeriodProviderProvider = activePeriodProviderProvider;
        this.totalsFetcherProvider = totalsFetcherProvider;
        this.countersFetcherProvider = countersFetcherProvider;
        this.selectedPeriodProviderProvider = selectedPeriodProviderProvider;
        this.exportFetcherProvider = exportFetcherProvider;
        this.reportPeriodProviderProvider = reportPeriodProviderProvider;
        this.chartFetcherProvider = chartFetcherProvider;
        this.exportStatusFetcherProvider = exportStatusFetcherProvider;
        this.fallbackPeriodProviderProvider = fallbackPeriodProviderProvider;
        this.balanceFetcherProvider = balanceFetcherProvider;
        this.refreshTriggerProvider = refreshTriggerProvider;
        this.pickerScreenFactoryProvider = pickerScreenFactoryProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same 37 providers in the same order and
     * returning a new factory on each call; no instance is cached.
     */
    public static SettingsReportsViewModel_Factory create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
            Provider<ReportSettingsPurger> reportSettingsPurgerProvider,
            Provider<ReportSettingsCloser> reportSettingsCloserProvider,
            Provider<ReportSettingsLocker> reportSettingsLockerProvider,
            Provider<DashboardReportPeriodUpdater> dashboardReportPeriodUpdaterProvider,
            Provider<ReportPeriodUpdater> reportPeriodUpdaterProvider,
            Provider<ReportPeriodSaver> reportPeriodSaverProvider,
            Provider<ReportPeriodApplier> reportPeriodApplierProvider,
            Provider<ReportPeriodResetter> reportPeriodResetterProvider,
            Provider<ReportPeriodSelector> reportPeriodSelectorProvider,
            Provider<ReportPeriodChanger> reportPeriodChangerProvider,
            Provider<ReportSettingsRemover> reportSettingsRemoverProvider,
            Provider<ReportIdSelector> reportIdSelectorProvider,
            Provider<ReportSettingsRestorer> reportSettingsRestorerProvider,
            Provider<ReportSettingsDeleter> reportSettingsDeleterProvider,
            Provider<ReportSettingsArchiver> reportSettingsArchiverProvider,
            Provider<ReportSettingsToggler> reportSettingsTogglerProvider,
            Provider<DetailFetcher> detailFetcherProvider,
            Provider<DashboardPeriodProvider> dashboardPeriodProviderProvider,
            Provider<DefaultPeriodProvider> defaultPeriodProviderProvider,
            Provider<SummaryFetcher> summaryFetcherProvider,
            Provider<HistoryFetcher> historyFetcherProvider,
            Provider<ReportPeriodSupplier> reportPeriodSupplierProvider,
            Provider<ActivePeriodProvider> activePeriodProviderProvider,
            Provider<TotalsFetcher> totalsFetcherProvider,
            Provider<CountersFetcher> countersFetcherProvider,
            Provider<SelectedPeriodProvider> selectedPeriodProviderProvider,
            Provider<ExportFetcher> exportFetcherProvider,
            Provider<ReportPeriodProvider> reportPeriodProviderProvider,
            Provider<ChartFetcher> chartFetcherProvider,
            Provider<ExportStatusFetcher> exportStatusFetcherProvider,
            Provider<FallbackPeriodProvider> fallbackPeriodProviderProvider,
            Provider<BalanceFetcher> balanceFetcherProvider,
            Provider<RefreshTrigger> refreshTriggerProvider,
            Provider<PickerScreenFactory> pickerScreenFactoryProvider) {
        return new SettingsReportsViewModel_Factory(resourceManagerProvider, errorHandlerProvider, routerProvider, reportSettingsPurgerProvider, reportSettingsCloserProvider, reportSettingsLockerProvider, dashboardReportPeriodUpdaterProvider, reportPeriodUpdaterProvider, reportPeriodSaverProvider, reportPeriodApplierProvider, reportPeriodResetterProvider, reportPeriodSelectorProvider, reportPeriodChangerProvider, reportSettingsRemoverProvider, reportIdSelectorProvider, reportSettingsRestorerProvider, reportSettingsDeleterProvider, reportSettingsArchiverProvider, reportSettingsTogglerProvider, detailFetcherProvider, dashboardPeriodProviderProvider, defaultPeriodProviderProvider, summaryFetcherProvider, historyFetcherProvider, reportPeriodSupplierProvider, activePeriodProviderProvider, totalsFetcherProvider, countersFetcherProvider, selectedPeriodProviderProvider, exportFetcherProvider, reportPeriodProviderProvider, chartFetcherProvider, exportStatusFetcherProvider, fallbackPeriodProviderProvider, balanceFetcherProvider, refreshTriggerProvider, pickerScreenFactoryProvider);
    }

    /**
     * Reads no field and calls no provider, so it needs no factory instance. It takes the handle
     * first and the already-resolved dependencies after it, and it is the only place in this class
     * that invokes the view model constructor.
     */
    public static SettingsReportsViewModel newInstance(SavedStateHandle savedStateHandle,
            ResourceManager resourceManager, ErrorHandler errorHandler, Router router,
            ReportSettingsPurger reportSettingsPurger, ReportSettingsCloser reportSettingsCloser,
            ReportSettingsLocker reportSettingsLocker,
            DashboardReportPeriodUpdater dashboardReportPeriodUpdater,
            ReportPeriodUpdater reportPeriodUpdater, ReportPeriodSaver reportPeriodSaver,
            ReportPeriodApplier reportPeriodApplier, ReportPeriodResetter reportPeriodResetter,
            ReportPeriodSelector reportPeriodSelector, ReportPeriodChanger reportPeriodChanger,
            ReportSettingsRemover reportSettingsRemover, ReportIdSelector reportIdSelector,
            ReportSettingsRestorer reportSettingsRestorer, ReportSettingsDeleter reportSettingsDeleter,
            ReportSettingsArchiver reportSettingsArchiver,
            ReportSettingsToggler reportSettingsToggler, DetailFetcher detailFetcher,
            DashboardPeriodProvider dashboardPeriodProvider, DefaultPeriodProvider defaultPeriodProvider,
            SummaryFetcher summaryFetcher, HistoryFetcher historyFetcher,
            ReportPeriodSupplier reportPeriodSupplier, ActivePeriodProvider activePeriodProvider,
            TotalsFetcher totalsFetcher, CountersFetcher countersFetcher,
            SelectedPeriodProvider selectedPeriodProvider, ExportFetcher exportFetcher,
            ReportPeriodProvider reportPeriodProvider, ChartFetcher chartFetcher,
            ExportStatusFetcher exportStatusFetcher, FallbackPeriodProvider fallbackPeriodProvider,
            BalanceFetcher balanceFetcher, RefreshTrigger refreshTrigger,
            PickerScreenFactory pickerScreenFactory) {
        // Arguments pass through unchanged in the declared order, so parameter n of this method
        // becomes argument n of the view model constructor, with the handle as argument 1.
        return new SettingsReportsViewModel(savedStateHandle, resourceManager, errorHandler, router, reportSettingsPurger, reportSettingsCloser, reportSettingsLocker, dashboardReportPeriodUpdater, reportPeriodUpdater, reportPeriodSaver, reportPeriodApplier, reportPeriodResetter, reportPeriodSelector, reportPeriodChanger, reportSettingsRemover, reportIdSelector, reportSettingsRestorer, reportSettingsDeleter, reportSettingsArchiver, reportSettingsToggler, detailFetcher, dashboardPeriodProvider, defaultPeriodProvider, summaryFetcher, historyFetcher, reportPeriodSupplier, activePeriodProvider, totalsFetcher, countersFetcher, selectedPeriodProvider, exportFetcher, reportPeriodProvider, chartFetcher, exportStatusFetcher, fallbackPeriodProvider, balanceFetcher, refreshTrigger, pickerScreenFactory);
    }

    /**
     * The handle belongs to the caller and is not stored, so each call may pass a different one;
     * two view models built by separate calls share only what the providers return.
     */
    public SettingsReportsViewModel get(SavedStateHandle savedStateHandle) {
        // Java evaluates these arguments left to right, so providers are called from
        // resourceManagerProvider through pickerScreenFactoryProvider in declaration order. If any
        // get throws, the providers after it are not called and newInstance never runs. One
        // successful call therefore makes exactly 37 provider calls.
        return newInstance(savedStateHandle, resourceManagerProvider.get(), errorHandlerProvider.get(), routerProvider.get(), reportSettingsPurgerProvider.get(), reportSettingsCloserProvider.get(), reportSettingsLockerProvider.get(), dashboardReportPeriodUpdaterProvider.get(), reportPeriodUpdaterProvider.get(), reportPeriodSaverProvider.get(), reportPeriodApplierProvider.get(), reportPeriodResetterProvider.get(), reportPeriodSelectorProvider.get(), reportPeriodChangerProvider.get(), reportSettingsRemoverProvider.get(), reportIdSelectorProvider.get(), reportSettingsRestorerProvider.get(), reportSettingsDeleterProvider.get(), reportSettingsArchiverProvider.get(), reportSettingsTogglerProvider.get(), detailFetcherProvider.get(), dashboardPeriodProviderProvider.get(), defaultPeriodProviderProvider.get(), summaryFetcherProvider.get(), historyFetcherProvider.get(), reportPeriodSupplierProvider.get(), activePeriodProviderProvider.get(), totalsFetcherProvider.get(), countersFetcherProvider.get(), selectedPeriodProviderProvider.get(), exportFetcherProvider.get(), reportPeriodProviderProvider.get(), chartFetcherProvider.get(), exportStatusFetcherProvider.get(), fallbackPeriodProviderProvider.get(), balanceFetcherProvider.get(), refreshTriggerProvider.get(), pickerScreenFactoryProvider.get());
    }
}
