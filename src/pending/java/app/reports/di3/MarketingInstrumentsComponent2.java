/*
 * Builds the object graph for the marketing instruments screen and uses it to fill a
 * MarketingInstrumentsFragment. builder() returns a factory that null-checks eight outside
 * dependencies and constructs the component implementation, which wires all providers once in
 * initialize(). Six values owned by the settings and listings features are read on demand through
 * small provider classes, while router, resources, error handler, token store and service
 * generator are wrapped as fixed instances. The data source, repository, data provider and token
 * fetcher are chained into a view-model delegate factory, and inject() passes the resulting
 * view-model factory and the snackbar controller to the fragment.
 */
package app.reports.di3;

import errors.ErrorHandler;
import app.auth2.ServiceGenerator;
import app.snackbar.SnackbarController;
import app.reports.filters.FilterOptionsProvider;
import auth.token.AuthTokenStore;
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsFragment;
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsFragmentInjector;
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import resources.ResourceManager;
import navigation.Router;
import marketing.reports.MarketingInstrumentsReportDataSource;
import marketingdata.MarketingInstrumentsReportDataSourceFactory;
import marketing.reports.MarketingInstrumentsReportRepository;
import marketingdata.MarketingInstrumentsReportRepositoryFactory;
import marketingdomain.MarketingDataProvider;
import marketingdomain.MarketingDataProviderFactory;
import marketingdomain.MarketingTokenFetcher;
import marketingdomain.MarketingTokenFetcherFactory;
import listings.ListingsFeature;
import settings.SettingsReportsFeature;
import datasource.UpdateSource;
import reports.usecase.BalanceFetcher;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportFetcher;
import reports.usecase.SelectedPeriodProvider;

@DaggerGenerated
public final class MarketingInstrumentsComponent2 {
  /**
   * Each call returns a new factory with no state of its own, so every component it creates
   * depends only on the arguments given to create().
   */
  public static MarketingInstrumentsComponent.Factory builder() {
    return new MarketingInstrumentsComponentFactory2();
  }

  private static final class MarketingInstrumentsComponentFactory2 implements MarketingInstrumentsComponent.Factory {
    @Override
    public MarketingInstrumentsComponent create(ListingsFeature listingsFeature,
        SettingsReportsFeature settingsReportsFeature, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthTokenStore tokenRepository,
        ServiceGenerator serviceGenerator, SnackbarController snackbarManager) {
      // Every argument is checked before the component is built, so a missing dependency throws
      // NullPointerException here rather than when a provider is first read.
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(settingsReportsFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(tokenRepository);
      Preconditions.checkNotNull(serviceGenerator);
      Preconditions.checkNotNull(snackbarManager);
      // Passes settingsReportsFeature before listingsFeature, the reverse of create()'s own
      // parameter order, because the implementation's constructor declares them that way.
      return new MarketingInstrumentsComponentImpl2(settingsReportsFeature, listingsFeature, router, resourceManager, errorHandler, tokenRepository, serviceGenerator, snackbarManager);
    }
  }

  /**
   * Each Provider field is assigned once in initialize() and is not reassigned; the snackbar
   * controller is kept as a plain object.
   */
  private static final class MarketingInstrumentsComponentImpl2 implements MarketingInstrumentsComponent {
    private Provider<Router> router;

    private Provider<ResourceManager> resourceManager;

    private Provider<ErrorHandler> errorHandler;

    private Provider<FilterOptionsProvider> filterOptionsProvider;

    private Provider<UpdateSource> updateSource;

    private Provider<SelectedPeriodProvider> selectedPeriodProvider;

    private Provider<ExportFetcher> exportFetcher;

    private Provider<BalanceFetcher> balanceFetcher;

    private Provider<DetailFetcher> detailFetcher;

    private Provider<ServiceGenerator> serviceGenerator;

    private Provider<MarketingInstrumentsReportDataSource> marketingDataSource;

    private Provider<MarketingInstrumentsReportRepository> marketingRepository;

    private Provider<AuthTokenStore> tokenRepository;

    private Provider<MarketingDataProvider> marketingDataProvider;

    private Provider<MarketingTokenFetcher> marketingTokenFetcher;

    /**
     * Held as the concrete delegate factory because MarketingInstrumentsViewModelProvider.create
     * takes it directly.
     */
    private MarketingInstrumentsViewModelDelegateFactory marketingViewModelFactory;

    /**
     * Wraps one MarketingInstrumentsViewModelProvider, so every get() returns that same adapter
     * for as long as this component exists.
     */
    private Provider<MarketingInstrumentsViewModelFactory> viewModelFactory;

    private final MarketingInstrumentsComponentImpl2 self = this;

    /**
     * Stored unwrapped because it is only handed straight to the fragment in injectFragment.
     */
    private final SnackbarController snackbarManager;

    private MarketingInstrumentsComponentImpl2(SettingsReportsFeature settingsReportsFeature,
        ListingsFeature listingsFeature, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthTokenStore tokenRepository,
        ServiceGenerator serviceGenerator, SnackbarController snackbarManager) {
      // Set before initialize() so the field is in place by the time the constructor returns;
      // injectFragment reads it later.
      this.snackbarManager = snackbarManager;
      initialize(settingsReportsFeature, listingsFeature, router, resourceManager, errorHandler, tokenRepository, serviceGenerator, snackbarManager);
    }

    /**
     * Order matters: the data source needs the serviceGenerator provider, the repository needs the
     * data source, and both the data provider and the token fetcher need the repository and
     * tokenRepository. Moving any of these lines above the lines that set their inputs would pass
     * null into a factory.
     */
    private void initialize(final SettingsReportsFeature settingsReportsFeature,
        final ListingsFeature listingsFeature, final Router router,
        final ResourceManager resourceManager, final ErrorHandler errorHandler,
        final AuthTokenStore tokenRepository, final ServiceGenerator serviceGenerator,
        final SnackbarController snackbarManager) {
      this.router = InstanceFactory.create(router);
      this.resourceManager = InstanceFactory.create(resourceManager);
      this.errorHandler = InstanceFactory.create(errorHandler);
      // The next six providers query settingsReportsFeature (or listingsFeature, for updateSource)
      // on each get(), rather than capturing a value once here.
      this.filterOptionsProvider = new MarketingApiProvider(settingsReportsFeature);
      this.updateSource = new MarketingCurrencyProvider(listingsFeature);
      this.selectedPeriodProvider = new MarketingFilterProvider(settingsReportsFeature);
      this.exportFetcher = new MarketingSortProvider(settingsReportsFeature);
      this.balanceFetcher = new MarketingPeriodProvider(settingsReportsFeature);
      this.detailFetcher = new MarketingBalanceProvider(settingsReportsFeature);
      this.serviceGenerator = InstanceFactory.create(serviceGenerator);
      // this.serviceGenerator refers to the Provider field built on the previous line, not to the
      // constructor parameter of the same name.
      this.marketingDataSource = MarketingInstrumentsReportDataSourceFactory.create(this.serviceGenerator);
      this.marketingRepository = MarketingInstrumentsReportRepositoryFactory.create(marketingDataSource);
      this.tokenRepository = InstanceFactory.create(tokenRepository);
      // These two factories take the repository first and the token store second, the opposite of
      // the order used for the full report fetchers; both share the single wrapped token store.
      this.marketingDataProvider = MarketingDataProviderFactory.create(marketingRepository, this.tokenRepository);
      this.marketingTokenFetcher = MarketingTokenFetcherFactory.create(marketingRepository, this.tokenRepository);
      // Eleven inputs in the order the delegate factory's create declares them: three fixed
      // instances, six feature-backed providers and the two domain objects built above.
      this.marketingViewModelFactory = MarketingInstrumentsViewModelDelegateFactory.create(this.router, this.resourceManager, this.errorHandler, filterOptionsProvider, updateSource, selectedPeriodProvider, exportFetcher, balanceFetcher, detailFetcher, marketingDataProvider, marketingTokenFetcher);
      this.viewModelFactory = MarketingInstrumentsViewModelProvider.create(marketingViewModelFactory);
    }

    @Override
    public void inject(final MarketingInstrumentsFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Sets the view-model factory before the snackbar controller and returns the same fragment
     * object it received.
     */
    private MarketingInstrumentsFragment injectFragment(MarketingInstrumentsFragment instance) {
      MarketingInstrumentsFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
      MarketingInstrumentsFragmentInjector.injectSnackbarController(instance, snackbarManager);
      return instance;
    }

    /**
     * Reads balanceFetcher() from the settings feature on every get(); checkNotNullFromComponent
     * throws NullPointerException if the result is null.
     */
    private static final class MarketingPeriodProvider implements Provider<BalanceFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      MarketingPeriodProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public BalanceFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.balanceFetcher());
      }
    }

    /**
     * Reads selectedPeriodProvider() from the settings feature on every get() and rejects a null
     * result with NullPointerException.
     */
    private static final class MarketingFilterProvider implements Provider<SelectedPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      MarketingFilterProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public SelectedPeriodProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.selectedPeriodProvider());
      }
    }

    /**
     * Reads exportFetcher() from the settings feature on every get() and rejects a null result
     * with NullPointerException.
     */
    private static final class MarketingSortProvider implements Provider<ExportFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      MarketingSortProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ExportFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.exportFetcher());
      }
    }

    /**
     * Reads detailFetcher() from the settings feature on every get() and rejects a null result
     * with NullPointerException.
     */
    private static final class MarketingBalanceProvider implements Provider<DetailFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      MarketingBalanceProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DetailFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.detailFetcher());
      }
    }

    /**
     * Reads filterOptionsProvider() from the settings feature on every get() and rejects a null
     * result with NullPointerException.
     */
    private static final class MarketingApiProvider implements Provider<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      MarketingApiProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.filterOptionsProvider());
      }
    }

    /**
     * The only provider here backed by listingsFeature; it reads updateSource() on every get() and
     * rejects a null result with NullPointerException.
     */
    private static final class MarketingCurrencyProvider implements Provider<UpdateSource> {
      private final ListingsFeature listingsFeature;

      MarketingCurrencyProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Preconditions.checkNotNullFromComponent(listingsFeature.updateSource());
      }
    }
  }
}
