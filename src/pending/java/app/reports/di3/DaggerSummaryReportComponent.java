/*
 * Builds the dependency graph for the summary report fragment. factory() returns a Factory whose
 * create passes each of its eight inputs to Fa.d_2.a before constructing
 * SummaryReportComponentImpl. The constructor stores the SnackbarController, and initialize wires
 * providers in dependency order. It starts with the inputs wrapped by Fa.c_2.a and five small
 * classes that read from SettingsReportsFeature or ListingsFeature on each get. Then come the
 * remote data source, repository and use case, one SummaryReportViewModelFactory and finally
 * summaryReportFactoryProvider. inject writes a SummaryReportFactory from that provider and the
 * stored SnackbarController into the fragment.
 */
package app.reports.di3;

import com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment;
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragmentMembersInjector;
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportViewModelFactory;

import app.snackbar.SnackbarController;
import app.auth2.ServiceGenerator;
import app.reports.filters.FilterOptionsProvider;
import auth.token.AuthTokenStore;
import datasource.UpdateSource;
import errors.ErrorHandler;
import listings.ListingsFeature;
import navigation.Router;
import reports.feature.SettingsReportsFeature;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.FallbackPeriodProvider;
import resources.ResourceManager;
import summary.data.SummaryReportRemoteDataSource;
import summary.data.SummaryReportRemoteDataSourceFactory;
import summary.data.SummaryReportRepository;
import summary.data.SummaryReportRepositoryFactory;
import summary.usecase.GetSummaryReportUseCase;
import summary.usecase.GetSummaryReportUseCaseFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSummaryReportComponent {
  /**
   * Each call returns a new, stateless Factory, so any one of them builds components the same way.
   */
  public static SummaryReportComponent.SummaryReportComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements SummaryReportComponent.SummaryReportComponentFactory {
    @Override
    public SummaryReportComponent create(ListingsFeature listingsFeature,
        SettingsReportsFeature settingsReportsFeature, Router router,
        ResourceManager resourceManager, ErrorHandler errorHandler,
        AuthTokenStore authTokenStore, ServiceGenerator serviceGenerator,
        SnackbarController snackbarController) {
      Fa.d_2.a(listingsFeature);
      Fa.d_2.a(settingsReportsFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(errorHandler);
      Fa.d_2.a(authTokenStore);
      Fa.d_2.a(serviceGenerator);
      Fa.d_2.a(snackbarController);
      // The constructor takes settingsReportsFeature before listingsFeature, the reverse of
      // create's parameter order; because the two types differ, swapping them would not compile.
      return new SummaryReportComponentImpl(settingsReportsFeature, listingsFeature, router, resourceManager, errorHandler, authTokenStore, serviceGenerator, snackbarController);
    }
  }

  private static final class SummaryReportComponentImpl implements SummaryReportComponent {
    /**
     * Kept as the plain instance rather than as a provider; injectFragment hands this same object
     * to every fragment it injects.
     */
    private final SnackbarController snackbarController;

    private final SummaryReportComponentImpl component = this;

    private Fa.e_2<Router> router;

    private Fa.e_2<ResourceManager> resourceManager;

    private Fa.e_2<ErrorHandler> errorHandler;

    private Fa.e_2<FilterOptionsProvider> filterOptionsProvider;

    private Fa.e_2<ExportStatusFetcher> exportStatusFetcherProvider;

    private Fa.e_2<DetailFetcher> detailFetcherProvider;

    private Fa.e_2<FallbackPeriodProvider> fallbackPeriodProvider;

    private Fa.e_2<UpdateSource> updateSourceProvider;

    private Fa.e_2<ServiceGenerator> serviceGeneratorProvider;

    private Fa.e_2<SummaryReportRemoteDataSource> remoteDataSourceProvider;

    private Fa.e_2<SummaryReportRepository> repositoryProvider;

    private Fa.e_2<AuthTokenStore> authTokenStoreProvider;

    private Fa.e_2<GetSummaryReportUseCase> getSummaryReportUseCaseProvider;

    /**
     * Built once in initialize, and that one instance is passed to
     * SummaryReportViewModelFactory2.create.
     */
    private SummaryReportViewModelFactory viewModelFactory;

    private Fa.e_2<SummaryReportFactory> summaryReportFactoryProvider;

    private SummaryReportComponentImpl(SettingsReportsFeature settingsReportsFeatureParam,
        ListingsFeature listingsFeatureParam, Router routerParam,
        ResourceManager resourceManagerParam, ErrorHandler errorHandlerParam,
        AuthTokenStore authTokenStoreParam, ServiceGenerator serviceGeneratorParam,
        SnackbarController snackbarControllerParam) {
      this.snackbarController = snackbarControllerParam;
      // initialize runs after snackbarController is set; every provider field stays null until it
      // returns.
      initialize(settingsReportsFeatureParam, listingsFeatureParam, routerParam, resourceManagerParam, errorHandlerParam, authTokenStoreParam, serviceGeneratorParam, snackbarControllerParam);

    }

    /**
     * Steps must stay in this order, since each factory call reads provider fields assigned above
     * it. getSummaryReportUseCaseProvider, for example, needs both repositoryProvider and
     * authTokenStoreProvider already set, or null is passed in.
     */
    private void initialize(final SettingsReportsFeature settingsReportsFeatureParam,
        final ListingsFeature listingsFeatureParam, final Router routerParam,
        final ResourceManager resourceManagerParam, final ErrorHandler errorHandlerParam,
        final AuthTokenStore authTokenStoreParam, final ServiceGenerator serviceGeneratorParam,
        final SnackbarController snackbarControllerParam) {
      this.router = Fa.c_2.a(routerParam);
      this.resourceManager = Fa.c_2.a(resourceManagerParam);
      this.errorHandler = Fa.c_2.a(errorHandlerParam);
      // These five providers keep only the feature object and call its accessor on every get, so
      // the feature's values are read when a dependency is requested, not during initialize.
      this.filterOptionsProvider = new ApiProvider(settingsReportsFeatureParam);
      this.exportStatusFetcherProvider = new DetailsProvider(settingsReportsFeatureParam);
      this.detailFetcherProvider = new ReportStoreProvider(settingsReportsFeatureParam);
      this.fallbackPeriodProvider = new PasswordProvider(settingsReportsFeatureParam);
      this.updateSourceProvider = new ConfigProvider(listingsFeatureParam);
      this.serviceGeneratorProvider = Fa.c_2.a(serviceGeneratorParam);
      this.remoteDataSourceProvider = SummaryReportRemoteDataSourceFactory.create(serviceGeneratorProvider);
      this.repositoryProvider = SummaryReportRepositoryFactory.create(remoteDataSourceProvider);
      this.authTokenStoreProvider = Fa.c_2.a(authTokenStoreParam);
      // The use case factory takes the token store as Fa.b_2, so the value from Fa.c_2.a is cast
      // and throws ClassCastException here if it is not one.
      Fa.b_2 authTokenStoreFactory = (Fa.b_2) authTokenStoreProvider;
      // repositoryProvider is likewise cast to Ia.a_2 and throws ClassCastException if the
      // repository factory returned another type.
      this.getSummaryReportUseCaseProvider = GetSummaryReportUseCaseFactory.create((Ia.a_2) repositoryProvider, authTokenStoreFactory);
      // This cast always succeeds because updateSourceProvider was assigned a new ConfigProvider
      // above; moving that assignment or changing its class would make it throw
      // ClassCastException.
      ConfigProvider configProvider = (ConfigProvider) updateSourceProvider;
      this.viewModelFactory = SummaryReportViewModelFactory.create(router, resourceManager, errorHandler, filterOptionsProvider, getSummaryReportUseCaseProvider, exportStatusFetcherProvider, detailFetcherProvider, fallbackPeriodProvider, configProvider);
      // Built last, from the finished viewModelFactory.
      this.summaryReportFactoryProvider = SummaryReportViewModelFactory2.create(viewModelFactory);
    }

    @Override
    public void inject(SummaryReportFragment fragment) {
      injectFragment(fragment);
    }

    private SummaryReportFragment injectFragment(SummaryReportFragment instance) {
      // summaryReportFactoryProvider.get() runs on every injection, while the same
      // snackbarController instance goes to every fragment.
      SummaryReportFragmentMembersInjector.injectSummaryReportFactory(instance, summaryReportFactoryProvider.get());
      SummaryReportFragmentMembersInjector.injectSnackbarController(instance, snackbarController);
      return instance;
    }

    /**
     * Supplies the DetailFetcher from settingsReportsFeature.detailFetcher() on each get, passing
     * the result through Fa.d_2.c.
     */
    private static final class ReportStoreProvider implements Fa.e_2<DetailFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportStoreProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DetailFetcher get() {
        return Fa.d_2.c(settingsReportsFeature.detailFetcher());
      }
    }

    /**
     * Supplies the FallbackPeriodProvider from settingsReportsFeature.fallbackPeriodProvider() on
     * each get.
     */
    private static final class PasswordProvider implements Fa.e_2<FallbackPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      PasswordProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FallbackPeriodProvider get() {
        return Fa.d_2.c(settingsReportsFeature.fallbackPeriodProvider());
      }
    }

    /**
     * Supplies the ExportStatusFetcher from settingsReportsFeature.exportStatusFetcher() on each
     * get.
     */
    private static final class DetailsProvider implements Fa.e_2<ExportStatusFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      DetailsProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ExportStatusFetcher get() {
        return Fa.d_2.c(settingsReportsFeature.exportStatusFetcher());
      }
    }

    /**
     * Supplies the UpdateSource from listingsFeature.updateSource() on each get; it is the only
     * provider here backed by ListingsFeature.
     */
    private static final class ConfigProvider implements Fa.e_2<UpdateSource> {
      private final ListingsFeature listingsFeature;

      ConfigProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Fa.d_2.c(listingsFeature.updateSource());
      }
    }

    /**
     * Supplies the FilterOptionsProvider from settingsReportsFeature.filterOptionsProvider() on
     * each get.
     */
    private static final class ApiProvider implements Fa.e_2<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ApiProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Fa.d_2.c(settingsReportsFeature.filterOptionsProvider());
      }
    }
  }
}
