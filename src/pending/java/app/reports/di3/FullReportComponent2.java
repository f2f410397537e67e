/*
 * Builds the object graph for the full report screen and uses it to fill a FullReportFragment. The
 * factory returned by builder() null-checks eight outside dependencies and passes them to the
 * component implementation, whose constructor wires every provider once in initialize(). Router,
 * resources, error handler, token store and service generator are wrapped as fixed instances,
 * while values owned by the two feature objects are fetched through small provider classes each
 * time they are asked for. The remote data source, repository, token fetcher and status poller are
 * chained into a view-model delegate factory, and inject() hands the resulting view-model factory
 * and the snackbar controller to the fragment.
 */
package app.reports.di3;

import errors.ErrorHandler;
import app.auth2.ServiceGenerator;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import com.dordenex.reports.impl.presentation.full_report.FullReportFragment;
import com.dordenex.reports.impl.presentation.full_report.FullReportFragmentInjector;
import com.dordenex.reports.impl.presentation.full_report.FullReportViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.reports.filters.FilterOptionsProvider;
import reports.remote.FullReportRemoteDataSource;
import fullreportdata.FullReportRemoteDataSourceFactory;
import reports.remote.FullReportRepositoryImpl;
import fullreportdata.FullReportRepositoryImplFactory;
import report.fetch.ReportStatusPoller;
import fullreportdomain.ReportStatusPollerFactory;
import report.fetch.ReportTokenFetcher;
import fullreportdomain.ReportTokenFetcherFactory;
import resources.ResourceManager;
import navigation.Router;
import listings.ListingsFeature;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reportusecases.ReportPeriodProvider;
import settings.SettingsReportsFeature;
import datasource.UpdateSource;

@DaggerGenerated
public final class FullReportComponent2 {
  /**
   * Each call returns a new factory with no state of its own, so components built from different
   * factories share only the objects passed to create().
   */
  public static FullReportComponent.Factory builder() {
    return new FullReportComponentFactory2();
  }

  private static final class FullReportComponentFactory2 implements FullReportComponent.Factory {
    @Override
    public FullReportComponent create(ListingsFeature listingsFeature,
        SettingsReportsFeature settingsReportsFeature, Router router,
        ResourceManager resourceManager, ErrorHandler errorHandler,
        AuthTokenStore tokenRepository, ServiceGenerator serviceGenerator,
        SnackbarController snackbarManager) {
      // All eight arguments are checked before any wiring happens, so a missing dependency throws
      // NullPointerException here at creation instead of later, when a provider is first read or a
      // fragment is injected.
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(settingsReportsFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(tokenRepository);
      Preconditions.checkNotNull(serviceGenerator);
      Preconditions.checkNotNull(snackbarManager);
      return new FullReportComponentImpl2(listingsFeature, settingsReportsFeature, router, resourceManager, errorHandler, tokenRepository, serviceGenerator, snackbarManager);
    }
  }

  /**
   * Every Provider field below is assigned exactly once, in initialize(), and is not reassigned
   * afterwards; the snackbar controller is the only dependency kept as a plain object.
   */
  private static final class FullReportComponentImpl2 implements FullReportComponent {
    private Provider<Router> router;

    private Provider<ResourceManager> resourceManager;

    private Provider<ErrorHandler> errorHandler;

    private Provider<FilterOptionsProvider> filterOptionsProvider;

    private Provider<ExportStatusFetcher> exportStatusFetcher;

    private Provider<DetailFetcher> detailFetcher;

    private Provider<ReportPeriodProvider> reportPeriodProvider;

    private Provider<UpdateSource> updateSource;

    private Provider<AuthTokenStore> tokenRepository;

    private Provider<ServiceGenerator> serviceGenerator;

    private Provider<FullReportRemoteDataSource> fullReportRemoteDataSource;

    private Provider<FullReportRepositoryImpl> fullReportRepository;

    private Provider<ReportTokenFetcher> reportTokenFetcher;

    private Provider<ReportStatusPoller> reportStatusPoller;

    /**
     * Held as the concrete delegate factory, not as a Provider, because
     * FullReportViewModelProvider.create takes the delegate factory itself.
     */
    private FullReportViewModelDelegateFactory fullReportViewModelFactory;

    /**
     * Wraps one FullReportViewModelProvider through InstanceFactory, so every get() returns that
     * same adapter for the lifetime of this component.
     */
    private Provider<FullReportViewModelFactory> viewModelFactory;

    private final FullReportComponentImpl2 self = this;

    /**
     * Kept unwrapped because injectFragment passes it to the fragment as-is and nothing else in
     * the graph depends on it.
     */
    private final SnackbarController snackbarManager;

    private FullReportComponentImpl2(ListingsFeature listingsFeature,
        SettingsReportsFeature settingsReportsFeature, Router router,
        ResourceManager resourceManager, ErrorHandler errorHandler,
        AuthTokenStore tokenRepository, ServiceGenerator serviceGenerator,
        SnackbarController snackbarManager) {
      // Assigned before initialize() runs, and kept as a field because injectFragment needs it
      // long after construction.
      this.snackbarManager = snackbarManager;
      initialize(listingsFeature, settingsReportsFeature, router, resourceManager, errorHandler, tokenRepository, serviceGenerator, snackbarManager);
    }

    /**
     * Wires providers in dependency order: each factory call receives fields set on earlier lines,
     * so moving a line above the one that sets its inputs would pass null into that factory. For
     * example, the repository needs the remote data source, which needs serviceGenerator, and both
     * the token fetcher and the status poller need the repository and tokenRepository.
     */
    private void initialize(final ListingsFeature listingsFeature,
        final SettingsReportsFeature settingsReportsFeature, final Router router,
        final ResourceManager resourceManager, final ErrorHandler errorHandler,
        final AuthTokenStore tokenRepository, final ServiceGenerator serviceGenerator,
        final SnackbarController snackbarManager) {
      // InstanceFactory wraps an object that already exists, so each get() returns that same
      // object without building anything.
      this.router = InstanceFactory.create(router);
      this.resourceManager = InstanceFactory.create(resourceManager);
      this.errorHandler = InstanceFactory.create(errorHandler);
      // This line and the next four build lookup providers that ask settingsReportsFeature (or
      // listingsFeature, for updateSource) on every get(), so the feature is queried each time a
      // value is needed rather than once here.
      this.filterOptionsProvider = new ReportApiProvider(settingsReportsFeature);
      this.exportStatusFetcher = new ReportSettingsProvider(settingsReportsFeature);
      this.detailFetcher = new ReportDetailProvider(settingsReportsFeature);
      this.reportPeriodProvider = new ReportBalanceProvider(settingsReportsFeature);
      this.updateSource = new ReportCurrencyProvider(listingsFeature);
      this.tokenRepository = InstanceFactory.create(tokenRepository);
      this.serviceGenerator = InstanceFactory.create(serviceGenerator);
      // this.serviceGenerator is the Provider field, not the raw parameter of the same name; the
      // data source factory needs the Provider.
      this.fullReportRemoteDataSource = FullReportRemoteDataSourceFactory.create(this.serviceGenerator);
      this.fullReportRepository = FullReportRepositoryImplFactory.create(fullReportRemoteDataSource);
      // The token fetcher and the status poller are given the same tokenRepository provider, which
      // wraps one instance, so both work against the same token store.
      this.reportTokenFetcher = ReportTokenFetcherFactory.create(this.tokenRepository, fullReportRepository);
      this.reportStatusPoller = ReportStatusPollerFactory.create(this.tokenRepository, fullReportRepository);
      // Takes ten inputs: the three fixed instances, the five feature-backed providers and the two
      // fetchers built just above, in the order the delegate factory's create declares them.
      this.fullReportViewModelFactory = FullReportViewModelDelegateFactory.create(this.router, this.resourceManager, this.errorHandler, filterOptionsProvider, exportStatusFetcher, detailFetcher, reportPeriodProvider, updateSource, reportTokenFetcher, reportStatusPoller);
      this.viewModelFactory = FullReportViewModelProvider.create(fullReportViewModelFactory);
    }

    @Override
    public void inject(final FullReportFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Sets the view-model factory first and the snackbar controller second, and returns the same
     * fragment object it was given.
     */
    private FullReportFragment injectFragment(FullReportFragment instance) {
      FullReportFragmentInjector.injectPresenter(instance, viewModelFactory.get());
      FullReportFragmentInjector.injectCallbacks(instance, snackbarManager);
      return instance;
    }

    /**
     * Reads filterOptionsProvider() from the settings feature on every get();
     * checkNotNullFromComponent throws NullPointerException if the feature returns null.
     */
    private static final class ReportApiProvider implements Provider<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportApiProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.filterOptionsProvider());
      }
    }

    /**
     * Reads exportStatusFetcher() from the settings feature on each get() and rejects a null
     * result with NullPointerException.
     */
    private static final class ReportSettingsProvider implements Provider<ExportStatusFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportSettingsProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ExportStatusFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.exportStatusFetcher());
      }
    }

    /**
     * Reads detailFetcher() from the settings feature on each get() and rejects a null result with
     * NullPointerException.
     */
    private static final class ReportDetailProvider implements Provider<DetailFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportDetailProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DetailFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.detailFetcher());
      }
    }

    /**
     * Reads reportPeriodProvider() from the settings feature on each get() and rejects a null
     * result with NullPointerException.
     */
    private static final class ReportBalanceProvider implements Provider<ReportPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportBalanceProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ReportPeriodProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.reportPeriodProvider());
      }
    }

    /**
     * The only lookup provider backed by listingsFeature; it reads updateSource() on each get()
     * and rejects a null result with NullPointerException.
     */
    private static final class ReportCurrencyProvider implements Provider<UpdateSource> {
      private final ListingsFeature listingsFeature;

      ReportCurrencyProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Preconditions.checkNotNullFromComponent(listingsFeature.updateSource());
      }
    }
  }
}
