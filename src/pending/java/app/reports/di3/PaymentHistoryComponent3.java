/*
 * Wires the payment history pager screen. A static entry returns a factory whose create rejects
 * null inputs and then builds a component from eight collaborators. The component's constructor
 * runs initialize once, which fills every provider field in dependency order and ends with the
 * provider of the pager view model factory. Later, inject passes that view model factory and the
 * stored snackbar controller into a PaymentHistoryPagerFragment. The settings and listings
 * features are not handed to the view model directly; small nested providers ask them for report
 * collaborators on each get and throw if a feature returns null.
 */
package app.reports.di3;

import app.auth2.ServiceGenerator;
import app.errors.ErrorHandler;
import app.holds.HoldSummaryRepository;
import app.holds.HoldSummaryRepositoryFactory;
import app.holds.PaymentsHistoryRepository;
import app.holds.PaymentsHistoryRepositoryFactory;
import app.listings.ListingsFeature;
import app.navigation.Router;
import app.payment.PartnerPaymentRemoteDataSourceFactory;
import app.payment.PartnerPaymentRepositoryImplFactory;
import app.payment2.PartnerPaymentRateLoader;
import app.payment2.PartnerPaymentRateLoaderFactory;
import app.payments.PaymentRepositoryFactory;
import app.payments.RemoteDataSourceFactory;
import app.reports.filters.FilterOptionsProvider;
import app.reports.settings.SettingsReportsFeature;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment;
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragmentInjector;
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import datasource.UpdateSource;
import reports.usecase.DetailFetcher;
import reports.usecase.ReportPeriodSupplier;

@DaggerGenerated
public final class PaymentHistoryComponent3 {
  /**
   * Returns a new factory on each call; the factory holds no state, so every component created
   * through it gets its own provider graph.
   */
  public static PaymentHistoryPagerComponent.Factory builder() {
    return new PaymentHistoryComponentFactory();
  }

  private static final class PaymentHistoryComponentFactory implements PaymentHistoryPagerComponent.Factory {
    @Override
    public PaymentHistoryPagerComponent create(
        SettingsReportsFeature settingsReportsFeature, ListingsFeature listingsFeature,
        Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
        ServiceGenerator serviceGenerator, AuthTokenStore authTokenStore,
        SnackbarController snackbarManager) {
      // Every argument is checked before anything is built, so a null throws NullPointerException
      // here rather than later, when some provider's get would try to use it.
      Preconditions.checkNotNull(settingsReportsFeature);
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(serviceGenerator);
      Preconditions.checkNotNull(authTokenStore);
      Preconditions.checkNotNull(snackbarManager);
      // Arguments are passed in the constructor's order; all eight types differ, so an accidental
      // swap fails to compile.
      return new PaymentHistoryComponentImpl(settingsReportsFeature, listingsFeature, router, resourceManager, errorHandler, serviceGenerator, authTokenStore, snackbarManager);
    }
  }

  /**
   * One instance exists per create call, and its provider fields are filled only while the
   * constructor runs, so the component is ready to use once create returns.
   */
  private static final class PaymentHistoryComponentImpl implements PaymentHistoryPagerComponent {
    private final PaymentHistoryComponentImpl component = this;

    private Provider<ReportPeriodSupplier> reportPeriodSupplierProvider;

    private Provider<AuthTokenStore> authTokenStoreProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<app.payments.RemoteDataSource> remoteDataSourceProvider;

    private Provider<app.payments.PaymentRepositoryImpl> paymentRepositoryProvider;

    private Provider<HoldSummaryRepository> holdSummaryRepositoryProvider;

    private Provider<app.payment.PartnerPaymentRemoteDataSource> partnerPaymentRemoteDataSourceProvider;

    private Provider<app.payment.PartnerPaymentRepositoryImpl> partnerPaymentRepositoryProvider;

    private Provider<PartnerPaymentRateLoader> partnerPaymentRateLoaderProvider;

    private Provider<PaymentsHistoryRepository> paymentsHistoryRepositoryProvider;

    private Provider<UpdateSource> updateSourceProvider;

    private Provider<DetailFetcher> detailFetcherProvider;

    private Provider<FilterOptionsProvider> filterOptionsSupplierProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<Router> routerProvider;

    private PaymentHistoryPagerViewModel_Factory pagerViewModelFactory;

    private Provider<PaymentHistoryPagerViewModelFactory> viewModelFactoryProvider;

    /**
     * Kept as a plain field rather than a provider, because only the injection method reads it,
     * and it hands this same instance to every fragment.
     */
    private final SnackbarController snackbarManager;

    private PaymentHistoryComponentImpl(SettingsReportsFeature settingsReportsFeature,
        ListingsFeature listingsFeature, Router routerParam, ResourceManager resourceManagerParam,
        ErrorHandler errorHandlerParam, ServiceGenerator serviceGeneratorParam,
        AuthTokenStore authTokenStoreParam, SnackbarController snackbarManagerParam) {

      this.snackbarManager = snackbarManagerParam;
      // All wiring happens inside the constructor, so no provider field is still null once
      // construction finishes.
      initialize(settingsReportsFeature, listingsFeature, routerParam, resourceManagerParam, errorHandlerParam, serviceGeneratorParam, authTokenStoreParam, snackbarManagerParam);

    }

    private void initialize(final SettingsReportsFeature settingsReportsFeature, final ListingsFeature listingsFeature,
        final Router routerParam, final ResourceManager resourceManagerParam,
        final ErrorHandler errorHandlerParam, final ServiceGenerator serviceGeneratorParam,
        final AuthTokenStore authTokenStoreParam, final SnackbarController snackbarManagerParam) {
      // The assignments follow dependency order: each factory call reads the current value of a
      // field, so a provider must be assigned before the line that passes it on. Moving the remote
      // data source line above the service generator line, for example, would hand null to
      // RemoteDataSourceFactory.
      this.reportPeriodSupplierProvider = new ReportPeriodSupplierProvider(settingsReportsFeature);
      // InstanceFactory wraps an object that already exists, so each get on these providers
      // returns the instance that was given to create.
      this.authTokenStoreProvider = InstanceFactory.create(authTokenStoreParam);
      this.serviceGeneratorProvider = InstanceFactory.create(serviceGeneratorParam);
      this.remoteDataSourceProvider = RemoteDataSourceFactory.create(serviceGeneratorProvider);
      this.paymentRepositoryProvider = PaymentRepositoryFactory.create(remoteDataSourceProvider);
      // The hold summary repository and the payments history repository are built from the same
      // token store provider and the same payment repository provider. The component adds no
      // caching of its own around these providers.
      this.holdSummaryRepositoryProvider = HoldSummaryRepositoryFactory.create(authTokenStoreProvider, paymentRepositoryProvider);
      // The partner payment chain follows the same pattern as the payments chain: the service
      // generator feeds the remote data source, the data source feeds the repository, and the
      // repository together with the token store feeds the rate loader.
      this.partnerPaymentRemoteDataSourceProvider = PartnerPaymentRemoteDataSourceFactory.create(serviceGeneratorProvider);
      this.partnerPaymentRepositoryProvider = PartnerPaymentRepositoryImplFactory.create(partnerPaymentRemoteDataSourceProvider);
      this.partnerPaymentRateLoaderProvider = PartnerPaymentRateLoaderFactory.create(authTokenStoreProvider, partnerPaymentRepositoryProvider);
      this.paymentsHistoryRepositoryProvider = PaymentsHistoryRepositoryFactory.create(authTokenStoreProvider, paymentRepositoryProvider);
      // None of these three touch their feature yet; a feature is asked only when the view model
      // factory calls get on the provider.
      this.updateSourceProvider = new UpdateSourceProvider(listingsFeature);
      this.detailFetcherProvider = new DetailFetcherProvider(settingsReportsFeature);
      this.filterOptionsSupplierProvider = new FilterOptionsSupplier(settingsReportsFeature);
      this.resourceManagerProvider = InstanceFactory.create(resourceManagerParam);
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      this.routerProvider = InstanceFactory.create(routerParam);
      // The ten providers are positional and must follow the view model factory's create
      // signature; each has a different type argument, so a misordering fails to compile.
      this.pagerViewModelFactory = PaymentHistoryPagerViewModel_Factory.create(reportPeriodSupplierProvider, holdSummaryRepositoryProvider, partnerPaymentRateLoaderProvider, paymentsHistoryRepositoryProvider, updateSourceProvider, detailFetcherProvider, filterOptionsSupplierProvider, resourceManagerProvider, errorHandlerProvider, routerProvider);
      // This comes last because it wraps the pager view model factory built on the line before.
      this.viewModelFactoryProvider = PaymentHistoryPagerViewModelProvider.create(pagerViewModelFactory);
    }

    private PaymentHistoryPagerFragment injectPaymentHistoryPagerFragment(
        PaymentHistoryPagerFragment instance) {
      // The view model factory provider is read again for each injected fragment, before the
      // snackbar controller is set; the two injector calls fill separate members.
      PaymentHistoryPagerFragmentInjector.injectSecondDependency(instance, viewModelFactoryProvider.get());
      PaymentHistoryPagerFragmentInjector.injectFirstDependency(instance, snackbarManager);
      return instance;
    }

    @Override
    public void inject(PaymentHistoryPagerFragment fragment) {
      // The returned instance is discarded, because injection works by changing the fragment that
      // was passed in.
      injectPaymentHistoryPagerFragment(fragment);
    }

    /**
     * Asks the settings feature on every get instead of capturing the supplier once, so later gets
     * see whatever the feature returns at that moment.
     */
    private static final class ReportPeriodSupplierProvider implements Provider<ReportPeriodSupplier> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportPeriodSupplierProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ReportPeriodSupplier get() {
        // A null returned by the feature throws NullPointerException here, so the view model never
        // receives a missing supplier.
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.getReportPeriodSupplier());
      }
    }

    private static final class FilterOptionsSupplier implements Provider<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      FilterOptionsSupplier(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.getFilterOptionsProvider());
      }
    }

    private static final class DetailFetcherProvider implements Provider<DetailFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      DetailFetcherProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DetailFetcher get() {
        return Preconditions.checkNotNullFromComponent(settingsReportsFeature.getDetailFetcher());
      }
    }

    /**
     * This is the only nested provider backed by the listings feature; the other three read from
     * the settings feature.
     */
    private static final class UpdateSourceProvider implements Provider<UpdateSource> {
      private final ListingsFeature listingsFeature;

      UpdateSourceProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Preconditions.checkNotNullFromComponent(listingsFeature.getUpdateSource());
      }
    }
  }
}
