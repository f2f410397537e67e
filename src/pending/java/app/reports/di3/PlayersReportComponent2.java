/*
 * Wires the players report screen. The factory checks its eight inputs and builds a component
 * whose constructor fills the providers the view model needs. Router, resources, error handler,
 * service generator and token store become fixed-instance providers. Six nested providers read
 * report use cases and the update source from the settings and listings features on each get. A
 * chain runs from the service generator through the remote data source and the repository to a
 * report generator and a report fetcher. Calling inject then places the view model factory and the
 * snackbar controller into a PlayersReportFragment.
 */
package app.reports.di3;

import app.auth2.ServiceGenerator;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.navigation.Router;
import app.reports.filters.FilterOptionsProvider;
import app.reports.settings.SettingsReportsFeature;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment;
import com.dordenex.reports.impl.presentation.players_report.PlayersReportFragmentInjector;
import com.dordenex.reports.impl.presentation.players_report.PlayersReportViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import datasource.UpdateSource;
import app.reports.players.PlayersReportFetcher;
import app.reports.players.PlayersReportFetcherFactory;
import app.reports.players.PlayersReportGenerator;
import app.reports.players.PlayersReportGeneratorFactory;
import playersreport.data.PlayersReportRemoteDataSource;
import playersreport.data.PlayersReportRemoteDataSourceFactory;
import playersreport.data.PlayersReportRepositoryFactory;
import playersreport.data.PlayersReportRepositoryImpl;
import reports.usecase.ActivePeriodProvider;
import reports.usecase.CountersFetcher;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.TotalsFetcher;

@DaggerGenerated
public final class PlayersReportComponent2 {
  /**
   * Returns a new stateless factory on each call, so every create yields an independent component.
   */
  public static PlayersReportComponent.Factory builder() {
    return new PlayersReportComponentFactory();
  }

  private static final class PlayersReportComponentFactory implements PlayersReportComponent.Factory {
    @Override
    public PlayersReportComponent create(ListingsFeature listingsFeature,
        SettingsReportsFeature settingsFeature, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthTokenStore authTokenStoreParam,
        ServiceGenerator serviceGeneratorParam, SnackbarController snackbarManagerParam) {
      // The checks run in parameter order, so when several arguments are null, the first one
      // checked is the one that throws.
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(settingsFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(authTokenStoreParam);
      Preconditions.checkNotNull(serviceGeneratorParam);
      Preconditions.checkNotNull(snackbarManagerParam);
      // The constructor takes the settings feature first and the listings feature second, the
      // reverse of create. The two types differ, so the compiler catches a swap, but anyone
      // reading the two parameter lists side by side must not assume the same order.
      return new PlayersReportComponentImpl(settingsFeature, listingsFeature, router, resourceManager, errorHandler, authTokenStoreParam, serviceGeneratorParam, snackbarManagerParam);
    }
  }

  private static final class PlayersReportComponentImpl implements PlayersReportComponent {
    private final PlayersReportComponentImpl component = this;

    private Provider<Router> routerProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<FilterOptionsProvider> filterOptionsSupplierProvider;

    private Provider<UpdateSource> updateSourceProvider;

    private Provider<ActivePeriodProvider> activePeriodSupplierProvider;

    private Provider<TotalsFetcher> totalsFetcherProvider;

    private Provider<CountersFetcher> countersFetcherProvider;

    private Provider<DetailFetcher> detailFetcherProvider;

    private Provider<ExportStatusFetcher> exportStatusFetcherProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<PlayersReportRemoteDataSource> playersReportRemoteDataSourceProvider;

    private Provider<PlayersReportRepositoryImpl> playersReportRepositoryProvider;

    private Provider<AuthTokenStore> authTokenStoreProvider;

    private Provider<PlayersReportGenerator> playersReportGeneratorProvider;

    private Provider<PlayersReportFetcher> playersReportFetcherProvider;

    private PlayersReportViewModel_Factory viewModelFactory;

    private Provider<PlayersReportViewModelFactory> viewModelFactoryProvider;

    private final SnackbarController snackbarManager;

    private PlayersReportComponentImpl(SettingsReportsFeature settingsFeature,
        ListingsFeature listingsFeature, Router routerParam, ResourceManager resourceManagerParam,
        ErrorHandler errorHandlerParam, AuthTokenStore authTokenStoreParam,
        ServiceGenerator serviceGeneratorParam, SnackbarController snackbarManagerParam) {

      this.snackbarManager = snackbarManagerParam;
      initialize(settingsFeature, listingsFeature, routerParam, resourceManagerParam, errorHandlerParam, authTokenStoreParam, serviceGeneratorParam, snackbarManagerParam);

    }

    private void initialize(final SettingsReportsFeature settingsFeature,
        final ListingsFeature listingsFeature, final Router routerParam,
        final ResourceManager resourceManagerParam, final ErrorHandler errorHandlerParam,
        final AuthTokenStore authTokenStoreParam, final ServiceGenerator serviceGeneratorParam,
        final SnackbarController snackbarManagerParam) {
      // Order matters only where a factory reads an earlier field. The service generator provider
      // must come before the remote data source, the data source before the repository, and both
      // the repository and the token store provider before the generator and the fetcher. The
      // remaining assignments do not depend on each other.
      this.routerProvider = InstanceFactory.create(routerParam);
      this.resourceManagerProvider = InstanceFactory.create(resourceManagerParam);
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      // These six only store a feature reference; each feature is asked for its use case when the
      // provider's get runs, not now.
      this.filterOptionsSupplierProvider = new FilterOptionsSupplier(settingsFeature);
      this.updateSourceProvider = new UpdateSourceProvider(listingsFeature);
      this.activePeriodSupplierProvider = new ActivePeriodSupplier(settingsFeature);
      this.totalsFetcherProvider = new TotalsFetcherProvider(settingsFeature);
      this.countersFetcherProvider = new CountersFetcherProvider(settingsFeature);
      this.detailFetcherProvider = new DetailFetcherProvider(settingsFeature);
      this.exportStatusFetcherProvider = new ExportStatusFetcherProvider(settingsFeature);
      this.serviceGeneratorProvider = InstanceFactory.create(serviceGeneratorParam);
      this.playersReportRemoteDataSourceProvider = PlayersReportRemoteDataSourceFactory.create(serviceGeneratorProvider);
      this.playersReportRepositoryProvider = PlayersReportRepositoryFactory.create(playersReportRemoteDataSourceProvider);
      this.authTokenStoreProvider = InstanceFactory.create(authTokenStoreParam);
      // The generator and the fetcher both receive the same repository and token store providers.
      // The component adds no caching, so whether they share one repository object depends on
      // those factories.
      this.playersReportGeneratorProvider = PlayersReportGeneratorFactory.create(playersReportRepositoryProvider, authTokenStoreProvider);
      this.playersReportFetcherProvider = PlayersReportFetcherFactory.create(playersReportRepositoryProvider, authTokenStoreProvider);
      // The twelve providers are positional and follow the view model factory's create signature;
      // their type arguments differ, so a misordering fails to compile.
      this.viewModelFactory = PlayersReportViewModel_Factory.create(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsSupplierProvider, updateSourceProvider, activePeriodSupplierProvider, totalsFetcherProvider, countersFetcherProvider, detailFetcherProvider, exportStatusFetcherProvider, playersReportGeneratorProvider, playersReportFetcherProvider);
      // This wraps the view model factory assigned on the line before, so it must be assigned
      // after it.
      this.viewModelFactoryProvider = PlayersReportViewModelProvider_Create_Factory.create(viewModelFactory);
    }

    private PlayersReportFragment injectPlayersReportFragment(PlayersReportFragment instance) {
      // The view model factory is read for each injection, while the snackbar controller is the
      // single instance that was passed to create.
      PlayersReportFragmentInjector.injectSecondDependency(instance, viewModelFactoryProvider.get());
      PlayersReportFragmentInjector.injectFirstDependency(instance, snackbarManager);
      return instance;
    }

    @Override
    public void inject(PlayersReportFragment fragment) {
      // The return value is dropped; the fragment is changed in place.
      injectPlayersReportFragment(fragment);
    }

    /**
     * Like each nested provider below, this keeps a feature reference and calls one accessor per
     * get, so if the feature returns a different object between calls, later gets see it.
     */
    private static final class FilterOptionsSupplier implements Provider<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsFeature;

      FilterOptionsSupplier(SettingsReportsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        // A null returned by the feature throws NullPointerException here, before the view model
        // receives it.
        return Preconditions.checkNotNullFromComponent(settingsFeature.getFilterOptionsProvider());
      }
    }

    private static final class UpdateSourceProvider implements Provider<UpdateSource> {
      private final ListingsFeature listingsFeature;

      UpdateSourceProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        // This is the only nested provider in this component that reads from the listings feature
        // instead of the settings feature.
        return Preconditions.checkNotNullFromComponent(listingsFeature.getUpdateSource());
      }
    }

    private static final class ActivePeriodSupplier implements Provider<ActivePeriodProvider> {
      private final SettingsReportsFeature settingsFeature;

      ActivePeriodSupplier(SettingsReportsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
      }

      @Override
      public ActivePeriodProvider get() {
        // Returns whatever getActivePeriodProvider yields at the time of the call, checked against
        // null like the others.
        return Preconditions.checkNotNullFromComponent(settingsFeature.getActivePeriodProvider());
      }
    }

    private static final class TotalsFetcherProvider implements Provider<TotalsFetcher> {
      private final SettingsReportsFeature settingsFeature;

      TotalsFetcherProvider(SettingsReportsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
      }

      @Override
      public TotalsFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsFeature.getTotalsFetcher());
      }
    }

    private static final class CountersFetcherProvider implements Provider<CountersFetcher> {
      private final SettingsReportsFeature settingsFeature;

      CountersFetcherProvider(SettingsReportsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
      }

      @Override
      public CountersFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsFeature.getCountersFetcher());
      }
    }

    private static final class DetailFetcherProvider implements Provider<DetailFetcher> {
      private final SettingsReportsFeature settingsFeature;

      DetailFetcherProvider(SettingsReportsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
      }

      @Override
      public DetailFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsFeature.getDetailFetcher());
      }
    }

    private static final class ExportStatusFetcherProvider implements Provider<ExportStatusFetcher> {
      private final SettingsReportsFeature settingsFeature;

      ExportStatusFetcherProvider(SettingsReportsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
      }

      @Override
      public ExportStatusFetcher get() {
        // Like its siblings, this throws NullPointerException when the feature returns null.
        return Preconditions.checkNotNullFromComponent(settingsFeature.getExportStatusFetcher());
      }
    }
  }
}
