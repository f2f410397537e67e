/*
 * Wires the settings reports screen. builder() returns a factory whose create passes all ten
 * inputs to Fa.d_2.a and builds the component, whose constructor runs initialize and then
 * initialize2 to fill the provider fields. The local data source backs a repository provider,
 * sixteen use-case providers are built on that repository, seventeen providers read collaborators
 * from SettingsReportsFeature and one reads the PickerScreenFactory from PickerFeature. These,
 * with the resource manager, error handler and router, go into ReportSettingsModule, which backs
 * the view model factory provider. inject then puts a factory from that provider and the stored
 * SnackbarManager into the fragment.
 */
package app.picker.di;

import com.google.gson.Gson;
import com.dordenex.settings_reports.impl.presentation.report_settings.*;
import errors.ErrorHandler;
import listings.ListingsFeature;
import navigation.Router;
import picker.PickerFeature;
import pickerapi.PickerScreenFactory;
import preferences.SecurePreferences;
import reportsapi.*;
import reportsdata.*;
import reportsfeature.SettingsReportsFeature;
import resources.ResourceManager;
import snackbar.SnackbarManager;
import usecase.*;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReportSettingsComponent {
  public static SettingsReportsComponent.SettingsReportsComponentFactory builder() {
    return new ReportSettingsComponentBuilder();
  }

  private static final class ReportSettingsComponentImpl implements SettingsReportsComponent {
    private final ReportSettingsComponentImpl reportSettingsComponentImpl = this;

    /**
     * The end product of the wiring: it is assigned last in initialize2 and read by
     * injectFragment, so it stays null until the constructor has finished.
     */
    private Fa.e_2<SettingsReportsViewModelFactory> viewModelProvider;

    private Fa.e_2<ResourceManager> resourceManager;

    private Fa.e_2<ErrorHandler> errorHandler;

    private Fa.e_2<Router> router;

    /**
     * Wraps the caller's local data source and is the only input to the repository provider below.
     */
    private Fa.e_2<ReportSettingsLocalDataSource> reportSettingsLocalDataSource;

    /**
     * Every use-case provider built in initialize receives this same provider object, so all
     * sixteen work against one repository provider.
     */
    private Fa.e_2<ReportSettingsRepositoryImpl> reportSettingsRepository;

    private Fa.e_2<ReportSettingsPurger> reportSettingsPurger;

    private Fa.e_2<ReportSettingsCloser> reportSettingsCloser;

    private Fa.e_2<ReportSettingsLocker> reportSettingsLocker;

    private Fa.e_2<DashboardReportPeriodUpdater> dashboardReportPeriodUpdater;

    private Fa.e_2<ReportPeriodUpdater> reportPeriodUpdater;

    private Fa.e_2<ReportPeriodSaver> reportPeriodSaver;

    private Fa.e_2<ReportPeriodApplier> reportPeriodApplier;

    private Fa.e_2<ReportPeriodResetter> reportPeriodResetter;

    private Fa.e_2<ReportPeriodSelector> reportPeriodSelector;

    private Fa.e_2<ReportPeriodChanger> reportPeriodChanger;

    private Fa.e_2<ReportSettingsRemover> reportSettingsRemover;

    private Fa.e_2<ReportIdSelector> reportIdSelector;

    private Fa.e_2<ReportSettingsRestorer> reportSettingsRestorer;

    private Fa.e_2<ReportSettingsDeleter> reportSettingsDeleter;

    private Fa.e_2<ReportSettingsArchiver> reportSettingsArchiver;

    private Fa.e_2<ReportSettingsToggler> reportSettingsToggler;

    /**
     * From here down to refreshTrigger, each field holds a provider that reads its value from
     * SettingsReportsFeature on every get() call.
     */
    private Fa.e_2<DetailFetcher> detailFetcher;

    private Fa.e_2<DashboardPeriodProvider> dashboardPeriodProvider;

    private Fa.e_2<DefaultPeriodProvider> defaultPeriodProvider;

    private Fa.e_2<SummaryFetcher> summaryFetcher;

    private Fa.e_2<HistoryFetcher> historyFetcher;

    private Fa.e_2<ReportPeriodSupplier> reportPeriodSupplier;

    private Fa.e_2<ActivePeriodProvider> activePeriodProvider;

    private Fa.e_2<TotalsFetcher> totalsFetcher;

    private Fa.e_2<CountersFetcher> countersFetcher;

    private Fa.e_2<SelectedPeriodProvider> selectedPeriodProvider;

    private Fa.e_2<ExportFetcher> exportFetcher;

    private Fa.e_2<ReportPeriodProvider> reportPeriodProvider;

    private Fa.e_2<ChartFetcher> chartFetcher;

    private Fa.e_2<ExportStatusFetcher> exportStatusFetcher;

    private Fa.e_2<FallbackPeriodProvider> fallbackPeriodProvider;

    private Fa.e_2<BalanceFetcher> balanceFetcher;

    private Fa.e_2<RefreshTrigger> refreshTrigger;

    /**
     * Read from PickerFeature rather than SettingsReportsFeature, and passed as the last argument
     * to ReportSettingsModule.
     */
    private Fa.e_2<PickerScreenFactory> pickerScreenFactory;

    /**
     * Holds the SnackbarManager given to the builder; it is final and kept as the object itself,
     * not a provider, and injectFragment hands this same instance to every fragment it injects.
     */
    private final SnackbarManager savedStateHandle;

    /**
     * Built in initialize2 from every provider field plus the three wrapped inputs; the view model
     * factory provider is created from it.
     */
    private ReportSettingsModule reportSettingsModule;

    private ReportSettingsComponentImpl(ListingsFeature feature,
        SettingsReportsFeature settingsReportsFeature, PickerFeature pickerFeature, Router router,
        ResourceManager resourceManager, ErrorHandler errorHandler, Gson gson,
        SecurePreferences securePreferences, ReportSettingsLocalDataSource localDataSource,
        SnackbarManager savedStateHandle) {

      // Assigned before the initializers because the field is final and must be set in the
      // constructor; neither initializer reads it.
      this.savedStateHandle = savedStateHandle;
      initialize(feature, settingsReportsFeature, pickerFeature, router, resourceManager, errorHandler, gson, securePreferences, localDataSource, savedStateHandle);
      // Must follow initialize, because initialize2 passes this.resourceManager,
      // this.errorHandler, this.router and the use-case providers built there into
      // ReportSettingsModule, and they would still be null if the order were swapped.
      initialize2(feature, settingsReportsFeature, pickerFeature, router, resourceManager, errorHandler, gson, securePreferences, localDataSource, savedStateHandle);

    }

    private void initialize(final ListingsFeature feature,
        final SettingsReportsFeature settingsReportsFeature, final PickerFeature pickerFeature,
        final Router router, final ResourceManager resourceManager, final ErrorHandler errorHandler,
        final Gson gson, final SecurePreferences securePreferences,
        final ReportSettingsLocalDataSource localDataSource, final SnackbarManager savedStateHandle) {
      // The resource manager, error handler, router and local data source are each passed through
      // Fa.c_2.a to obtain the Fa.e_2 fields that the later factories take.
      this.resourceManager = Fa.c_2.a(resourceManager);
      this.errorHandler = Fa.c_2.a(errorHandler);
      this.router = Fa.c_2.a(router);
      this.reportSettingsLocalDataSource = Fa.c_2.a(localDataSource);
      // Must come before the lines below, each of which takes reportSettingsRepository as its only
      // argument.
      this.reportSettingsRepository = ReportSettingsRepositoryFactory.create(reportSettingsLocalDataSource);
      // Sixteen use-case providers follow, each built by a Feature*Factory.create call on the same
      // repository provider; each field's type shows which use case it supplies.
      this.reportSettingsPurger = FeatureUFactory.create(reportSettingsRepository);
      this.reportSettingsCloser = FeatureTFactory.create(reportSettingsRepository);
      this.reportSettingsLocker = FeatureSFactory.create(reportSettingsRepository);
      this.dashboardReportPeriodUpdater = FeatureWFactory.create(reportSettingsRepository);
      this.reportPeriodUpdater = FeatureCFactory.create(reportSettingsRepository);
      this.reportPeriodSaver = FeatureYFactory.create(reportSettingsRepository);
      this.reportPeriodApplier = FeatureVFactory.create(reportSettingsRepository);
      this.reportPeriodResetter = FeatureKFactory.create(reportSettingsRepository);
      this.reportPeriodSelector = FeatureIFactory.create(reportSettingsRepository);
      this.reportPeriodChanger = FeatureXFactory.create(reportSettingsRepository);
      this.reportSettingsRemover = FeatureOFactory.create(reportSettingsRepository);
      this.reportIdSelector = FeatureGFactory.create(reportSettingsRepository);
      this.reportSettingsRestorer = FeatureQFactory.create(reportSettingsRepository);
      this.reportSettingsDeleter = FeatureAFactory.create(reportSettingsRepository);
      this.reportSettingsArchiver = FeatureMFactory.create(reportSettingsRepository);
      this.reportSettingsToggler = FeatureEFactory.create(reportSettingsRepository);
      // The feature-backed providers keep only the settingsReportsFeature reference and call into
      // it only when their get() runs, so building them here does not touch the feature.
      this.detailFetcher = new ReportSettingsCountProvider(settingsReportsFeature);
      this.dashboardPeriodProvider = new ReportSettingsRangeProvider(settingsReportsFeature);
      this.defaultPeriodProvider = new ReportSettingsPlanProvider(settingsReportsFeature);
      this.summaryFetcher = new ReportSettingsBalanceProvider(settingsReportsFeature);
    }

    private void initialize2(final ListingsFeature feature,
        final SettingsReportsFeature settingsReportsFeature, final PickerFeature pickerFeature,
        final Router router, final ResourceManager resourceManager, final ErrorHandler errorHandler,
        final Gson gson, final SecurePreferences securePreferences,
        final ReportSettingsLocalDataSource localDataSource, final SnackbarManager savedStateHandle) {
      // Continues the feature-backed providers begun at the end of initialize; they hold only the
      // feature reference, so their order among themselves carries no dependency.
      this.historyFetcher = new ReportSettingsTotalProvider(settingsReportsFeature);
      this.reportPeriodSupplier = new ReportSettingsPeriodProvider(settingsReportsFeature);
      this.activePeriodProvider = new ReportSettingsFilterProvider(settingsReportsFeature);
      this.totalsFetcher = new ReportSettingsSummaryProvider(settingsReportsFeature);
      this.countersFetcher = new ReportSettingsDetailProvider(settingsReportsFeature);
      this.selectedPeriodProvider = new ReportSettingsExportProvider(settingsReportsFeature);
      this.exportFetcher = new ReportSettingsShareProvider(settingsReportsFeature);
      this.reportPeriodProvider = new ReportSettingsHeaderProvider(settingsReportsFeature);
      this.chartFetcher = new ReportSettingsFooterProvider(settingsReportsFeature);
      this.exportStatusFetcher = new ReportSettingsGroupProvider(settingsReportsFeature);
      this.fallbackPeriodProvider = new ReportSettingsItemProvider(settingsReportsFeature);
      this.balanceFetcher = new ReportSettingsCardProvider(settingsReportsFeature);
      this.refreshTrigger = new ReportSettingsLinkProvider(settingsReportsFeature);
      // Unlike the providers around it, this one is built from pickerFeature.
      this.pickerScreenFactory = new ReportSettingsConfigProvider(pickerFeature);
      // The arguments run in this order: the three wrapped inputs, then the sixteen use cases,
      // then the seventeen feature-backed providers, then the picker screen factory.
      this.reportSettingsModule = ReportSettingsModule.create(this.resourceManager, this.errorHandler, this.router, reportSettingsPurger, reportSettingsCloser, reportSettingsLocker, dashboardReportPeriodUpdater, reportPeriodUpdater, reportPeriodSaver, reportPeriodApplier, reportPeriodResetter, reportPeriodSelector, reportPeriodChanger, reportSettingsRemover, reportIdSelector, reportSettingsRestorer, reportSettingsDeleter, reportSettingsArchiver, reportSettingsToggler, detailFetcher, dashboardPeriodProvider, defaultPeriodProvider, summaryFetcher, historyFetcher, reportPeriodSupplier, activePeriodProvider, totalsFetcher, countersFetcher, selectedPeriodProvider, exportFetcher, reportPeriodProvider, chartFetcher, exportStatusFetcher, fallbackPeriodProvider, balanceFetcher, refreshTrigger, pickerScreenFactory);
      // Assigned last because it depends on reportSettingsModule from the line above;
      // injectFragment reads this provider.
      this.viewModelProvider = ReportSettingsViewModelFactory.create(reportSettingsModule);
    }

    @Override
    public void inject(SettingsReportsFragment fragment) {
      injectFragment(fragment);
    }

    private SettingsReportsFragment injectFragment(SettingsReportsFragment instance) {
      // Each injection asks viewModelProvider for a factory and then hands the fragment the single
      // stored SnackbarManager; neither injector call depends on the other.
      SettingsReportsFragmentInjector.injectViewModelFactory(instance, viewModelProvider.get());
      SettingsReportsFragmentInjector.injectSnackbarManager(instance, savedStateHandle);
      return instance;
    }

    /**
     * Supplies a DetailFetcher: every get() calls settingsReportsFeature.detailFetcher() anew and
     * returns the value after passing it through Fa.d_2.c, keeping no copy between calls.
     */
    private static final class ReportSettingsCountProvider implements Fa.e_2<DetailFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsCountProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DetailFetcher get() {
        DetailFetcher result = settingsReportsFeature.detailFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Supplies the DashboardPeriodProvider by calling
     * settingsReportsFeature.dashboardPeriodProvider() on each get(); the result goes through
     * Fa.d_2.c and nothing is cached here.
     */
    private static final class ReportSettingsRangeProvider implements Fa.e_2<DashboardPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsRangeProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DashboardPeriodProvider get() {
        DashboardPeriodProvider result = settingsReportsFeature.dashboardPeriodProvider();
        return Fa.d_2.c(result);
      }
    }

    /**
     * get() looks up defaultPeriodProvider() on the feature each time it is called and returns
     * that DefaultPeriodProvider after Fa.d_2.c; the feature reference is fixed at construction.
     */
    private static final class ReportSettingsPlanProvider implements Fa.e_2<DefaultPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsPlanProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DefaultPeriodProvider get() {
        DefaultPeriodProvider result = settingsReportsFeature.defaultPeriodProvider();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Yields the feature's summaryFetcher() as a SummaryFetcher on every get(), routed through
     * Fa.d_2.c; this provider stores only the feature.
     */
    private static final class ReportSettingsBalanceProvider implements Fa.e_2<SummaryFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsBalanceProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public SummaryFetcher get() {
        SummaryFetcher result = settingsReportsFeature.summaryFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Returns the HistoryFetcher from settingsReportsFeature.historyFetcher(), fetched fresh for
     * each get() and passed through Fa.d_2.c before being returned.
     */
    private static final class ReportSettingsTotalProvider implements Fa.e_2<HistoryFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsTotalProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public HistoryFetcher get() {
        HistoryFetcher result = settingsReportsFeature.historyFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Each get() asks the feature for reportPeriodSupplier() and returns that ReportPeriodSupplier
     * after Fa.d_2.c, so callers receive the feature's current one.
     */
    private static final class ReportSettingsPeriodProvider implements Fa.e_2<ReportPeriodSupplier> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsPeriodProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ReportPeriodSupplier get() {
        ReportPeriodSupplier result = settingsReportsFeature.reportPeriodSupplier();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Provides the ActivePeriodProvider by calling settingsReportsFeature.activePeriodProvider()
     * on each call and passing the result through Fa.d_2.c.
     */
    private static final class ReportSettingsFilterProvider implements Fa.e_2<ActivePeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsFilterProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ActivePeriodProvider get() {
        ActivePeriodProvider result = settingsReportsFeature.activePeriodProvider();
        return Fa.d_2.c(result);
      }
    }

    /**
     * get() returns the feature's totalsFetcher() as a TotalsFetcher, running it through Fa.d_2.c
     * first; no value is held between calls.
     */
    private static final class ReportSettingsSummaryProvider implements Fa.e_2<TotalsFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsSummaryProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public TotalsFetcher get() {
        TotalsFetcher result = settingsReportsFeature.totalsFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Provides a CountersFetcher from settingsReportsFeature.countersFetcher(), looked up on each
     * get() and passed through Fa.d_2.c.
     */
    private static final class ReportSettingsDetailProvider implements Fa.e_2<CountersFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsDetailProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public CountersFetcher get() {
        CountersFetcher result = settingsReportsFeature.countersFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Each get() returns settingsReportsFeature.selectedPeriodProvider() through Fa.d_2.c; the
     * SelectedPeriodProvider is not stored here.
     */
    private static final class ReportSettingsExportProvider implements Fa.e_2<SelectedPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsExportProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public SelectedPeriodProvider get() {
        SelectedPeriodProvider result = settingsReportsFeature.selectedPeriodProvider();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Calls the feature's exportFetcher() on every get() and returns that ExportFetcher after
     * Fa.d_2.c.
     */
    private static final class ReportSettingsShareProvider implements Fa.e_2<ExportFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsShareProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ExportFetcher get() {
        ExportFetcher result = settingsReportsFeature.exportFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Returns the feature's reportPeriodProvider() as a ReportPeriodProvider, fresh on each get()
     * and passed through Fa.d_2.c; this is the provider held by the reportPeriodProvider field.
     */
    private static final class ReportSettingsHeaderProvider implements Fa.e_2<ReportPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsHeaderProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ReportPeriodProvider get() {
        ReportPeriodProvider result = settingsReportsFeature.reportPeriodProvider();
        return Fa.d_2.c(result);
      }
    }

    /**
     * get() asks settingsReportsFeature for chartFetcher() each time and returns that ChartFetcher
     * through Fa.d_2.c.
     */
    private static final class ReportSettingsFooterProvider implements Fa.e_2<ChartFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsFooterProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ChartFetcher get() {
        ChartFetcher result = settingsReportsFeature.chartFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Supplies the ExportStatusFetcher from exportStatusFetcher() on the feature, read again on
     * each get() and passed through Fa.d_2.c.
     */
    private static final class ReportSettingsGroupProvider implements Fa.e_2<ExportStatusFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsGroupProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ExportStatusFetcher get() {
        ExportStatusFetcher result = settingsReportsFeature.exportStatusFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Each get() fetches fallbackPeriodProvider() from the feature and returns the
     * FallbackPeriodProvider after Fa.d_2.c, holding nothing but the feature.
     */
    private static final class ReportSettingsItemProvider implements Fa.e_2<FallbackPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsItemProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FallbackPeriodProvider get() {
        FallbackPeriodProvider result = settingsReportsFeature.fallbackPeriodProvider();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Yields the BalanceFetcher from settingsReportsFeature.balanceFetcher() on every get(),
     * through Fa.d_2.c.
     */
    private static final class ReportSettingsCardProvider implements Fa.e_2<BalanceFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsCardProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public BalanceFetcher get() {
        BalanceFetcher result = settingsReportsFeature.balanceFetcher();
        return Fa.d_2.c(result);
      }
    }

    /**
     * Returns the feature's refreshTrigger() as a RefreshTrigger on each get(), after Fa.d_2.c; it
     * is the last of the SettingsReportsFeature-backed providers passed to the module.
     */
    private static final class ReportSettingsLinkProvider implements Fa.e_2<RefreshTrigger> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsLinkProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public RefreshTrigger get() {
        RefreshTrigger result = settingsReportsFeature.refreshTrigger();
        return Fa.d_2.c(result);
      }
    }

    /**
     * The only nested provider backed by PickerFeature: each get() calls
     * pickerFeature.pickerScreenFactory() and returns the result through Fa.d_2.c.
     */
    private static final class ReportSettingsConfigProvider implements Fa.e_2<PickerScreenFactory> {
      private final PickerFeature pickerFeature;

      ReportSettingsConfigProvider(PickerFeature pickerFeature) {
        this.pickerFeature = pickerFeature;
      }

      @Override
      public PickerScreenFactory get() {
        PickerScreenFactory result = pickerFeature.pickerScreenFactory();
        return Fa.d_2.c(result);
      }
    }
  }

  private static final class ReportSettingsComponentBuilder implements SettingsReportsComponent.SettingsReportsComponentFactory {
    public ReportSettingsComponentBuilder() {
    }

    @Override
    public SettingsReportsComponent create(SettingsReportsFeature settingsReportsFeature,
        ListingsFeature listingsFeature, PickerFeature pickerFeature, Router router,
        ResourceManager resourceManager, ErrorHandler errorHandler, Gson gson,
        SecurePreferences securePreferences, ReportSettingsLocalDataSource localDataSource,
        SnackbarManager snackbarManager) {
      // All ten arguments pass through Fa.d_2.a, in parameter order, before the component is
      // built.
      Fa.d_2.a(settingsReportsFeature);
      Fa.d_2.a(listingsFeature);
      Fa.d_2.a(pickerFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(errorHandler);
      Fa.d_2.a(gson);
      Fa.d_2.a(securePreferences);
      Fa.d_2.a(localDataSource);
      Fa.d_2.a(snackbarManager);
      // The component constructor takes listingsFeature first and settingsReportsFeature second,
      // the reverse of this method's parameter order, so those two arguments change places here.
      return new ReportSettingsComponentImpl(listingsFeature, settingsReportsFeature, pickerFeature, router, resourceManager, errorHandler, gson, securePreferences, localDataSource, snackbarManager);
    }
  }
}
