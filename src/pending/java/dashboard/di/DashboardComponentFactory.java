/*
 * Builds the dashboard's object graph with Dagger and injects it into DashboardFragment. factory()
 * returns a stateless builder whose create passes each of its eleven inputs to Fa.d_2.a and then
 * constructs DashboardComponentImpl. That constructor keeps the snackbar controller and calls
 * initialize, which fills the holder fields in order: the inputs, the partner data source,
 * repository and use cases, the view-model factory, and last the holder for the assisted factory.
 * inject reads that last holder and the snackbar controller into the fragment, while the nested
 * provider classes fetch objects from the feature interfaces each time their get() is called.
 */
package dashboard.di;

import app.authenticator.DualAuthenticatorProvider;

import com.dordenex.dashboard.impl.presentation.DashboardFragment;
import com.dordenex.dashboard.impl.presentation.DashboardFragmentMembersInjector;
import com.dordenex.dashboard.impl.presentation.DashboardViewModelFactory;

import dagger.internal.DaggerGenerated;

import app.partner.data.PartnerRemoteDataSource;
import dashboarddata.PartnerRemoteDataSource_Factory;
import app.partner.data.PartnerReportRepository;
import dashboarddata.PartnerReportRepository_Factory;

import dashboard.usecase.LoadDashboardUseCase;
import dashboarddomain.LoadDashboardUseCase_Factory;
import dashboard.usecase.ReportPollingUseCase;
import dashboarddomain.ReportPollingUseCase_Factory;

import errors.ErrorHandler;

import marketing.MarketingFeature;

import navigation.Router;

import app.auth2.ServiceGenerator;

import notifications.SettingsNotificationFeature;

import app.callbacks.EnabledChecker;
import app.callbacks.ValueCallback;

import profile.ProfileFeature;

import app.screens.ScreenProvider;

import reports.SettingsReportsFeature;

import reports.usecase.DashboardPeriodProvider;
import reports.usecase.DetailFetcher;
import reports.usecase.ReportFlowSource;

import app.reports.filters.FilterOptionsProvider;

import resources.ResourceManager;

import app.snackbar.SnackbarController;

import auth.token.AuthTokenStore;

import user.UserFeature;

import userusecases.GetUserUseCase;

@DaggerGenerated
public final class DashboardComponentFactory {
  /**
   * Returns a new builder on every call; the builder holds no state.
   */
  public static DashboardComponent.Factory factory() {
    return new ComponentBuilderImpl();
  }

  /**
   * All fields are set during construction; after that the only work is inject.
   */
  private static final class DashboardComponentImpl implements DashboardComponent {
    /**
     * Kept as the plain object rather than a holder, because injectFragment hands it to the
     * fragment directly.
     */
    private final SnackbarController snackbarController;

    private final DashboardComponentImpl selfReference = this;

    /**
     * Holds the errorHandler input despite its name; dependencyProvider below likewise holds
     * resourceManager.
     */
    private Fa.e_2<ErrorHandler> reviewProvider;

    private Fa.e_2<ResourceManager> dependencyProvider;

    private Fa.e_2<ScreenProvider> profileScreenProvider;

    private Fa.e_2<GetUserUseCase> getUserUseCase;

    /**
     * partnerRemoteDataSource and partnerReportRepository are built here from the service
     * generator, not taken from a feature.
     */
    private Fa.e_2<PartnerRemoteDataSource> partnerRemoteDataSource;

    private Fa.e_2<PartnerReportRepository> partnerReportRepository;

    /**
     * Holds authTokenStore; both dashboard use cases receive it alongside the repository.
     */
    private Fa.e_2<AuthTokenStore> tokenStore;

    private Fa.e_2<LoadDashboardUseCase> loadDashboardUseCase;

    private Fa.e_2<ReportPollingUseCase> reportPollingUseCase;

    private Fa.e_2<DetailFetcher> detailFetcher;

    private Fa.e_2<DashboardPeriodProvider> dashboardPeriodProvider;

    private Fa.e_2<DualAuthenticatorProvider> dualAuthenticatorProvider;

    private Fa.e_2<ReportFlowSource> reportFlowSource;

    private Fa.e_2<ValueCallback> valueCallback;

    private Fa.e_2<EnabledChecker> enabledChecker;

    private Fa.e_2<Router> router;

    /**
     * The only dependency stored as a direct object rather than a holder; it is built once in
     * initialize and captured by dashboardComponentProvider.
     */
    private DashboardViewModelFactory dashboardViewModelFactory;

    private Fa.e_2<DashboardAssistedFactory> dashboardComponentProvider;

    private Fa.e_2<FilterOptionsProvider> filterOptionsProvider;

    private Fa.e_2<ServiceGenerator> serviceGeneratorProvider;

    /**
     * Parameter order differs from the builder's create, where userFeature and marketingFeature
     * come before the two settings features; the call in create maps them by name, so keep both in
     * step when adding inputs.
     */
    private DashboardComponentImpl(ProfileFeature profileFeature,
        SettingsReportsFeature settingsReportsFeature,
        SettingsNotificationFeature settingsNotificationFeature,
        UserFeature userFeature, MarketingFeature marketingFeature, Router router,
        ResourceManager resourceManager, SnackbarController snackbarController,
        AuthTokenStore authTokenStore, ServiceGenerator serviceGenerator,
        ErrorHandler errorHandler) {

      // Set before initialize, which does not store the snackbar controller itself.
      this.snackbarController = snackbarController;
      initialize(profileFeature, settingsReportsFeature, settingsNotificationFeature, userFeature, marketingFeature, router, resourceManager, snackbarController, authTokenStore, serviceGenerator, errorHandler);

    }

    private void initialize(final ProfileFeature profileFeature,
        final SettingsReportsFeature settingsReportsFeature,
        final SettingsNotificationFeature settingsNotificationFeature, final UserFeature userFeature,
        final MarketingFeature marketingFeature, final Router router,
        final ResourceManager resourceManager, final SnackbarController snackbarController,
        final AuthTokenStore authTokenStore, final ServiceGenerator serviceGenerator,
        final ErrorHandler errorHandler) {

      // Order matters: each create call receives current field values, so a holder must be
      // assigned before a later line passes it on; moving the data-source line above the
      // service-generator line would pass null.
      this.reviewProvider = Fa.c_2.a(errorHandler);
      this.dependencyProvider = Fa.c_2.a(resourceManager);
      // The feature-backed holders created here and below do not call their feature yet; the
      // feature's accessor runs on each get().
      this.profileScreenProvider = new ProfileScreenFactoryProvider(profileFeature);
      this.filterOptionsProvider = new FilterOptionsProviderProvider(settingsReportsFeature);
      this.getUserUseCase = new GetUserUseCaseProvider(userFeature);
      this.serviceGeneratorProvider = Fa.c_2.a(serviceGenerator);
      // Chain: service generator holder to remote data source, then to repository; both use cases
      // then share that repository holder together with tokenStore.
      this.partnerRemoteDataSource = PartnerRemoteDataSource_Factory.create(this.serviceGeneratorProvider);
      this.partnerReportRepository = PartnerReportRepository_Factory.create(this.partnerRemoteDataSource);
      this.tokenStore = Fa.c_2.a(authTokenStore);
      this.loadDashboardUseCase = LoadDashboardUseCase_Factory.create(this.partnerReportRepository, this.tokenStore);
      this.reportPollingUseCase = ReportPollingUseCase_Factory.create(this.partnerReportRepository, this.tokenStore);
      this.detailFetcher = new DetailFetcherProvider(settingsReportsFeature);
      this.dashboardPeriodProvider = new DashboardPeriodProviderProvider(settingsReportsFeature);
      // The dual authenticator accessor comes from marketingFeature, the only use of that input.
      this.dualAuthenticatorProvider = new DualAuthenticatorProviderProvider(marketingFeature);
      this.reportFlowSource = new ReportFlowSourceProvider(settingsReportsFeature);
      // valueCallback and enabledChecker both come from settingsNotificationFeature.
      this.valueCallback = new ValueCallbackProvider(settingsNotificationFeature);
      this.enabledChecker = new EnabledCheckerProvider(settingsNotificationFeature);
      this.router = Fa.c_2.a(router);
      // Receives fourteen holders, not their values; this.router is the field holder set just
      // above, as the parameter router shadows it.
      this.dashboardViewModelFactory = DashboardViewModelFactory.provideFactory(reviewProvider, dependencyProvider, profileScreenProvider, filterOptionsProvider, getUserUseCase, loadDashboardUseCase, reportPollingUseCase, detailFetcher, dashboardPeriodProvider, dualAuthenticatorProvider, reportFlowSource, valueCallback, enabledChecker, this.router);
      // Built last because it wraps the finished view-model factory; inject reads it.
      this.dashboardComponentProvider = FragmentInjectorFactory.provide(dashboardViewModelFactory);

    }

    @Override
    public void inject(final DashboardFragment dashboardFragment) {
      injectFragment(dashboardFragment);}

    private DashboardFragment injectFragment(DashboardFragment instance) {
      // get() is called on each injection, so every fragment receives whatever the holder supplies
      // at that moment.
      DashboardFragmentMembersInjector.injectViewModelFactory(instance, dashboardComponentProvider.get());
      DashboardFragmentMembersInjector.injectSnackbarManager(instance, snackbarController);
      return instance;
    }

    /**
     * Each nested provider stores one feature and, on every get(), calls that feature's accessor
     * anew and passes the result through Fa.d_2.c; none of them keep the result.
     */
    private static final class ProfileScreenFactoryProvider implements Fa.e_2<ScreenProvider> {
      private final ProfileFeature profileFeature;

      ProfileScreenFactoryProvider(ProfileFeature profileFeature) {
        this.profileFeature = profileFeature;
      }

      @Override
      public ScreenProvider get() {
        return Fa.d_2.c(profileFeature.profileScreenFactory());
      }
    }

    private static final class FilterOptionsProviderProvider implements Fa.e_2<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      FilterOptionsProviderProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Fa.d_2.c(settingsReportsFeature.filterOptionsProvider());
      }
    }

    private static final class GetUserUseCaseProvider implements Fa.e_2<GetUserUseCase> {
      private final UserFeature userFeature;

      GetUserUseCaseProvider(UserFeature userFeature) {
        this.userFeature = userFeature;
      }

      @Override
      public GetUserUseCase get() {
        return Fa.d_2.c(userFeature.getUserUseCase());
      }
    }

    private static final class DetailFetcherProvider implements Fa.e_2<DetailFetcher> {
      /**
       * Holds a SettingsReportsFeature despite the field name; ValueCallbackProvider's field of
       * the same name holds a SettingsNotificationFeature.
       */
      private final SettingsReportsFeature dependencyProvider;

      DetailFetcherProvider(SettingsReportsFeature dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
      }

      @Override
      public DetailFetcher get() {
        return Fa.d_2.c(dependencyProvider.detailFetcher());
      }
    }

    private static final class DashboardPeriodProviderProvider implements Fa.e_2<DashboardPeriodProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      DashboardPeriodProviderProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public DashboardPeriodProvider get() {
        return Fa.d_2.c(settingsReportsFeature.dashboardPeriodProvider());
      }
    }

    private static final class DualAuthenticatorProviderProvider implements Fa.e_2<DualAuthenticatorProvider> {
      private final MarketingFeature marketingFeature;

      DualAuthenticatorProviderProvider(MarketingFeature marketingFeature) {
        this.marketingFeature = marketingFeature;
      }

      @Override
      public DualAuthenticatorProvider get() {
        return Fa.d_2.c(marketingFeature.dualAuthenticatorProvider());
      }
    }

    private static final class ReportFlowSourceProvider implements Fa.e_2<ReportFlowSource> {
      private final SettingsReportsFeature settingsReportsFeature;

      ReportFlowSourceProvider(SettingsReportsFeature settingsReportsFeature) {
        this.settingsReportsFeature = settingsReportsFeature;
      }

      @Override
      public ReportFlowSource get() {
        return Fa.d_2.c(settingsReportsFeature.reportFlowSource());
      }
    }

    private static final class ValueCallbackProvider implements Fa.e_2<ValueCallback> {
      private final SettingsNotificationFeature dependencyProvider;

      ValueCallbackProvider(SettingsNotificationFeature dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
      }

      @Override
      public ValueCallback get() {
        return Fa.d_2.c(dependencyProvider.valueCallback());
      }
    }

    private static final class EnabledCheckerProvider implements Fa.e_2<EnabledChecker> {
      private final SettingsNotificationFeature settingsNotificationFeature;

      EnabledCheckerProvider(SettingsNotificationFeature settingsNotificationFeature) {
        this.settingsNotificationFeature = settingsNotificationFeature;
      }

      @Override
      public EnabledChecker get() {
        return Fa.d_2.c(settingsNotificationFeature.enabledChecker());
      }
    }
  }

  /**
   * Has no fields, so each create returns a new, independent component with its own holders.
   */
  private static final class ComponentBuilderImpl implements DashboardComponent.Factory {
    @Override
    public DashboardComponent create(final ProfileFeature profileFeature,
        final UserFeature userFeature, final MarketingFeature marketingFeature,
        final SettingsReportsFeature settingsReportsFeature,
        final SettingsNotificationFeature settingsNotificationFeature, final Router router,
        final ResourceManager resourceManager, final SnackbarController snackbarController,
        final AuthTokenStore authTokenStore, final ServiceGenerator serviceGenerator,
        final ErrorHandler errorHandler) {
      // All eleven inputs go through Fa.d_2.a before any part of the component is built.
      Fa.d_2.a(profileFeature);
      Fa.d_2.a(userFeature);
      Fa.d_2.a(marketingFeature);
      Fa.d_2.a(settingsReportsFeature);
      Fa.d_2.a(settingsNotificationFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(snackbarController);
      Fa.d_2.a(authTokenStore);
      Fa.d_2.a(serviceGenerator);
      Fa.d_2.a(errorHandler);
      // Arguments are reordered here to match the component constructor, not the order of this
      // method's parameters.
      return new DashboardComponentImpl(profileFeature, settingsReportsFeature, settingsNotificationFeature, userFeature, marketingFeature, router, resourceManager, snackbarController, authTokenStore, serviceGenerator, errorHandler);
    }
  }
}
