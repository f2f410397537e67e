/*
 * Builds the dependency graph for the subpartners report fragment. factory() returns a Factory
 * whose create passes each of its eight inputs to Fa.d_2.a and then constructs
 * SubpartnersReportComponentImpl. That constructor keeps the SnackbarController and calls
 * initialize, which builds providers in dependency order. First come the inputs wrapped by
 * Fa.c_2.a and four small classes that read from SettingsReportsFeature or ListingsFeature. Then
 * come the remote data source, repository, use case and fetcher, one ViewModelFactory and finally
 * reportDataProvider. inject writes a ReportData from that provider and the stored
 * SnackbarController into the fragment.
 */
package app.reports.di3;

import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragment;
import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragmentInjector;
import com.dordenex.reports.impl.presentation.subpartners_report.ViewModelFactory;

import app.snackbar.SnackbarController;
import app.auth2.ServiceGenerator;
import app.reports.filters.FilterOptionsProvider;
import auth.token.AuthTokenStore;
import datasource.UpdateSource;
import errors.ErrorHandler;
import listings.ListingsFeature;
import navigation.Router;
import reports.feature.SettingsReportsFeature;
import reports.usecase.DefaultPeriodProvider;
import reports.usecase.DetailFetcher;
import resources.ResourceManager;
import subpartners.remote.SubpartnersReportRemoteDataSource;
import subpartners.remote.SubpartnersReportRemoteDataSourceFactory;
import subpartners.repository.SubpartnersReportRepository;
import subpartners.repository.SubpartnersReportRepositoryFactory;
import app.reports.domain.SubPartnersReportFetcher;
import subpartners.usecase.SubPartnersReportFetcherFactory;
import app.reports.domain.SubPartnersReportUseCase;
import subpartners.usecase.SubPartnersReportUseCaseFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSubpartnersReportComponent {
  /**
   * Each call returns a new Factory; it holds no fields, so any one of them builds components the
   * same way.
   */
  public static SubpartnersReportComponent.SubpartnersReportComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements SubpartnersReportComponent.SubpartnersReportComponentFactory {
    @Override
    public SubpartnersReportComponent create(ListingsFeature listingsFeature,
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
      return new SubpartnersReportComponentImpl(settingsReportsFeature, listingsFeature, router, resourceManager, errorHandler, authTokenStore, serviceGenerator, snackbarController);
    }
  }

  private static final class SubpartnersReportComponentImpl implements SubpartnersReportComponent {
    /**
     * Kept as the plain instance rather than as a provider; injectFragment hands this same object
     * to every fragment it injects.
     */
    private final SnackbarController snackbarController;

    private final SubpartnersReportComponentImpl component = this;

    private Fa.e_2<Router> router;

    private Fa.e_2<ResourceManager> resourceManager;

    private Fa.e_2<ErrorHandler> errorHandler;

    private Fa.e_2<FilterOptionsProvider> filterOptionsProvider;

    private Fa.e_2<UpdateSource> updateSource;

    private Fa.e_2<DetailFetcher> detailFetcher;

    private Fa.e_2<DefaultPeriodProvider> defaultPeriodProvider;

    private Fa.e_2<ServiceGenerator> serviceGeneratorProvider;

    private Fa.e_2<SubpartnersReportRemoteDataSource> remoteDataSourceProvider;

    private Fa.e_2<SubpartnersReportRepository> repositoryProvider;

    private Fa.e_2<AuthTokenStore> authTokenStoreProvider;

    private Fa.e_2<SubPartnersReportUseCase> subPartnersReportUseCaseProvider;

    private Fa.e_2<SubPartnersReportFetcher> subPartnersReportFetcherProvider;

    /**
     * Built once in initialize, and that one instance is given to ReportDataFactory.create.
     */
    private ViewModelFactory viewModelFactory;

    private Fa.e_2<ReportData> reportDataProvider;

    private SubpartnersReportComponentImpl(SettingsReportsFeature settingsReportsFeatureParam,
        ListingsFeature listingsFeatureParam, Router routerParam,
        ResourceManager resourceManagerParam, ErrorHandler errorHandlerParam,
        AuthTokenStore authTokenStoreParam, ServiceGenerator serviceGeneratorParam,
        SnackbarController snackbarControllerParam) {
      this.snackbarController = snackbarControllerParam;
      // initialize runs after snackbarController is set; every provider field stays null until it
      // returns, so the component must not be used from inside it.
      initialize(settingsReportsFeatureParam, listingsFeatureParam, routerParam, resourceManagerParam, errorHandlerParam, authTokenStoreParam, serviceGeneratorParam, snackbarControllerParam);

    }

    /**
     * The order of steps matters, because each factory call receives provider fields assigned
     * earlier in this method. Creating repositoryProvider before remoteDataSourceProvider, for
     * instance, would pass null into the repository factory.
     */
    private void initialize(final SettingsReportsFeature settingsReportsFeatureParam,
        final ListingsFeature listingsFeatureParam, final Router routerParam,
        final ResourceManager resourceManagerParam, final ErrorHandler errorHandlerParam,
        final AuthTokenStore authTokenStoreParam, final ServiceGenerator serviceGeneratorParam,
        final SnackbarController snackbarControllerParam) {
      this.router = Fa.c_2.a(routerParam);
      this.resourceManager = Fa.c_2.a(resourceManagerParam);
      this.errorHandler = Fa.c_2.a(errorHandlerParam);
      // These four providers hold only the feature object and call its accessor on every get, so
      // the feature's values are read when a dependency is requested, not here.
      this.filterOptionsProvider = new FilterOptionsFeatureProvider(settingsReportsFeatureParam);
      this.updateSource = new UpdateSourceProvider(listingsFeatureParam);
      this.detailFetcher = new ReportStoreProvider(settingsReportsFeatureParam);
      this.defaultPeriodProvider = new PasswordProvider(settingsReportsFeatureParam);
      this.serviceGeneratorProvider = Fa.c_2.a(serviceGeneratorParam);
      this.remoteDataSourceProvider = SubpartnersReportRemoteDataSourceFactory.create(serviceGeneratorProvider);
      this.repositoryProvider = SubpartnersReportRepositoryFactory.create(remoteDataSourceProvider);
      this.authTokenStoreProvider = Fa.c_2.a(authTokenStoreParam);
      // The use case factory takes the token store as Fa.b_2, so the value from Fa.c_2.a is cast
      // here and throws ClassCastException if it is not one; the fetcher factory below takes the
      // uncast field.
      Fa.b_2 authTokenStoreFactory = (Fa.b_2) authTokenStoreProvider;
      // repositoryProvider is cast to Ia.a_2 for both the use case and the fetcher factories, and
      // the cast throws ClassCastException if the repository factory returned another type.
      this.subPartnersReportUseCaseProvider = SubPartnersReportUseCaseFactory.create((Ia.a_2) repositoryProvider, authTokenStoreFactory);
      this.subPartnersReportFetcherProvider = SubPartnersReportFetcherFactory.create((Ia.a_2) repositoryProvider, authTokenStoreProvider);
      // Narrows the provider field to SubPartnersReportFetcherFactory for ViewModelFactory.create;
      // it throws ClassCastException if the fetcher factory's create returned some other class.
      SubPartnersReportFetcherFactory fetcherFactory = (SubPartnersReportFetcherFactory) subPartnersReportFetcherProvider;
      this.viewModelFactory = ViewModelFactory.create(router, resourceManager, errorHandler, filterOptionsProvider, updateSource, detailFetcher, defaultPeriodProvider, subPartnersReportUseCaseProvider, fetcherFactory);
      // Built last, because it needs the finished viewModelFactory.
      this.reportDataProvider = ReportDataFactory.create(viewModelFactory);
    }

    @Override
    public void inject(SubpartnersReportFragment fragment) {
      injectFragment(fragment);
    }

    private SubpartnersReportFragment injectFragment(SubpartnersReportFragment instance) {
      // reportDataProvider.get() is called on every injection, while the same snackbarController
      // instance goes to every fragment.
      SubpartnersReportFragmentInjector.injectSecondDependency(instance, reportDataProvider.get());
      SubpartnersReportFragmentInjector.injectFirstDependency(instance, snackbarController);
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
     * Supplies the DefaultPeriodProvider from settingsReportsFeature.defaultPeriodProvider() on
     * each get, passing the result through Fa.d_2.c.
     */
    private static final class PasswordProvider implements Fa.e_2<DefaultPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      PasswordProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DefaultPeriodProvider get() {
        return Fa.d_2.c(settingsReportsFeature.defaultPeriodProvider());
      }
    }

    /**
     * Supplies the FilterOptionsProvider from settingsReportsFeature.filterOptionsProvider() on
     * each get.
     */
    private static final class FilterOptionsFeatureProvider implements Fa.e_2<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      FilterOptionsFeatureProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Fa.d_2.c(settingsReportsFeature.filterOptionsProvider());
      }
    }

    /**
     * Supplies the UpdateSource from listingsFeature.updateSource() on each get; it is the only
     * provider here backed by ListingsFeature.
     */
    private static final class UpdateSourceProvider implements Fa.e_2<UpdateSource> {
      private final ListingsFeature listingsFeature;

      UpdateSourceProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Fa.d_2.c(listingsFeature.updateSource());
      }
    }
  }
}
