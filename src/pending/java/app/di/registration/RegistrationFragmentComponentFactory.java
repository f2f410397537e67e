/*
 * Builds the dependency graph for the main registration flow and injects it into
 * RegistrationFragment. factory() returns a Builder that null-checks fourteen inputs and
 * constructs the component. The constructor first runs initialize, which does five things: it
 * wraps plain inputs with InstanceFactory, adapts the navigation, picker, mobile-services and
 * listings features through small Provider classes, builds one RegistrationRepository provider,
 * builds the use-case providers that read it, and passes all of them to
 * RegistrationSharedViewModelComponent.create. The constructor then runs initializeViewModels,
 * which wraps that component in a RegistrationSharedViewModelFactory. inject(fragment) hands this
 * factory and the snackbar controller to the fragment.
 */
package app.di.registration;

import app.analytics.tracking.AnalyticsTracker;
import app.auth2.ServiceGenerator;
import app.config3.ConfigHolder;
import app.core.services.MobileServicesProvider;
import app.core.services.TokenProvider;
import app.counter.CounterStore;
import app.counter.ReportRepository;
import app.counter.ReportRepositoryFactory;
import app.device2.DeviceInfo;
import app.errorhandler.ErrorHandler;
import app.errors.ErrorDetails;
import datasource.ItemSource;
import app.listings.ListingsFeature;
import app.mobileservices.MobileServicesFeature;
import app.navigation.NavigationProvider;
import app.picker.PickerFeature;
import app.picker.screen.PickerScreenFactory;
import app.registration.repository.RegistrationRepository;
import app.registration.repository.RegistrationRepositoryFactory;
import app.resources.ResourceManager;
import app.routing.Router;
import app.snackbar.SnackbarController;
import app.util.StringProvider;
import registration.AdvanceRegistrationStep;
import registration.AdvanceRegistrationStepFactory;
import registration.ConfirmRegistration;
import registration.ConfirmRegistrationFactory;
import registration.DefaultRegistrationModule;
import registration.GetCurrentStep;
import registration.GetCurrentStepFactory;
import registration.GetRegistrationRefId;
import registration.GetRegistrationRefIdFactory;
import registration.ObserveRegistrationStep;
import registration.ObserveRegistrationStepFactory;
import registration.RegisterUser;
import registration.RegisterUserFactory;
import registration.RegistrationDataModule;
import registration.RegistrationSettingsModule;
import registration.ResetRegistration;
import registration.ResetRegistrationFactory;
import registration.SubmitRegistration;
import registration.SubmitRegistrationFactory;

import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModelComponent;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragmentInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class RegistrationFragmentComponentFactory {
  /**
   * Each call returns a new Builder, which has no fields.
   */
  public static RegistrationComponent.Factory factory() {
    return new Builder();
  }

  private static final class Builder implements RegistrationComponent.Factory {
    @Override
    public RegistrationComponent create(NavigationProvider navigationProvider,
        PickerFeature pickerFeature, MobileServicesFeature mobileServicesFeature,
        ListingsFeature listingsFeature, Router router, ResourceManager resourceManager,
        CounterStore counterStore, ServiceGenerator serviceGenerator,
        ErrorDetails applicationSettingsRepository, DeviceInfo deviceSettingsDataSource,
        ErrorHandler errorHandler, ConfigHolder getCommonConfigUseCase,
        AnalyticsTracker appsFlyerLogger, SnackbarController snackbarManager) {
      // All fourteen checks finish before the component exists, so a null input never reaches
      // initialize. Preconditions.checkNotNull throws NullPointerException on the first null.
      Preconditions.checkNotNull(navigationProvider);
      Preconditions.checkNotNull(pickerFeature);
      Preconditions.checkNotNull(mobileServicesFeature);
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(counterStore);
      Preconditions.checkNotNull(serviceGenerator);
      Preconditions.checkNotNull(applicationSettingsRepository);
      Preconditions.checkNotNull(deviceSettingsDataSource);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(getCommonConfigUseCase);
      Preconditions.checkNotNull(appsFlyerLogger);
      Preconditions.checkNotNull(snackbarManager);
      return new RegistrationFragmentComponentImpl(navigationProvider, pickerFeature, mobileServicesFeature, listingsFeature, router, resourceManager, counterStore, serviceGenerator, applicationSettingsRepository, deviceSettingsDataSource, errorHandler, getCommonConfigUseCase, appsFlyerLogger, snackbarManager);
    }
  }

  /**
   * Adapts NavigationProvider to Provider<StringProvider> by calling getCommandFactory on each
   * get(). The result is not cached, so repeated calls see whatever the navigation provider
   * currently returns.
   */
  private static final class StringProviderFactory implements Provider<StringProvider> {
    private final NavigationProvider navigationProvider;

    StringProviderFactory(NavigationProvider navigationProvider) {
      this.navigationProvider = navigationProvider;
    }

    @Override
    public StringProvider get() {
      // checkNotNullFromComponent throws NullPointerException if the accessor returns null. A
      // missing dependency therefore fails when the provider is first used, not when the graph is
      // built.
      return Preconditions.checkNotNullFromComponent(navigationProvider.getCommandFactory());
    }
  }

  /**
   * Same pattern for the picker feature: each get() asks pickerFeature for its PickerScreenFactory
   * again.
   */
  private static final class PickerScreenProvider implements Provider<PickerScreenFactory> {
    private final PickerFeature pickerFeature;

    PickerScreenProvider(PickerFeature pickerFeature) {
      this.pickerFeature = pickerFeature;
    }

    @Override
    public PickerScreenFactory get() {
      return Preconditions.checkNotNullFromComponent(pickerFeature.getPickerScreenFactory());
    }
  }

  /**
   * Both mobile-services adapters wrap a MobileServicesFeature but call different accessors, so
   * TokenProvider and MobileServicesProvider are resolved independently.
   */
  private static final class TokenProviderFactory implements Provider<TokenProvider> {
    private final MobileServicesFeature mobileServicesFeature;

    TokenProviderFactory(MobileServicesFeature mobileServicesFeature) {
      this.mobileServicesFeature = mobileServicesFeature;
    }

    @Override
    public TokenProvider get() {
      return Preconditions.checkNotNullFromComponent(mobileServicesFeature.getTokenProvider());
    }
  }

  private static final class MobileServicesProviderFactory implements Provider<MobileServicesProvider> {
    private final MobileServicesFeature mobileServicesFeature;

    MobileServicesProviderFactory(MobileServicesFeature mobileServicesFeature) {
      this.mobileServicesFeature = mobileServicesFeature;
    }

    @Override
    public MobileServicesProvider get() {
      return Preconditions.checkNotNullFromComponent(mobileServicesFeature.getMobileServicesProvider());
    }
  }

  /**
   * Adapts ListingsFeature to Provider<ItemSource> and, like the other adapters, defers the
   * accessor call until get().
   */
  private static final class ItemSourceFactory implements Provider<ItemSource> {
    private final ListingsFeature listingsFeature;

    ItemSourceFactory(ListingsFeature listingsFeature) {
      this.listingsFeature = listingsFeature;
    }

    @Override
    public ItemSource get() {
      return Preconditions.checkNotNullFromComponent(listingsFeature.getItemSource());
    }
  }

  /**
   * Holds the provider graph for one registration flow. Its fields are set during construction and
   * read by injectFragment.
   */
  private static final class RegistrationFragmentComponentImpl implements RegistrationComponent {
    private final RegistrationFragmentComponentImpl component = this;

    /**
     * Built at the end of initialize from most of the providers below. initializeViewModels reads
     * it, so it has to be assigned first.
     */
    private RegistrationSharedViewModelComponent sharedComponent;

    private Provider<RegistrationSharedViewModelFactory> sharedViewModelFactory;

    private Provider<ResourceManager> resourceManager;

    private Provider<CounterStore> counterStore;

    private Provider<ServiceGenerator> serviceGenerator;

    private Provider<ReportRepository> reportRepository;

    private Provider<DeviceInfo> deviceInfo;

    /**
     * One RegistrationRepository provider is shared by every registration use case created in
     * initialize. They all draw from the same CounterStore, ReportRepository and DeviceInfo
     * inputs.
     */
    private Provider<RegistrationRepository> registrationRepository;

    private Provider<ConfirmRegistration> confirmRegistration;

    private Provider<SubmitRegistration> submitRegistration;

    private Provider<ResetRegistration> resetRegistration;

    private Provider<AdvanceRegistrationStep> advanceRegistrationStep;

    private Provider<PickerScreenFactory> pickerScreenFactory;

    /**
     * Router is wrapped like the other plain inputs and reaches the shared component only as a
     * provider.
     */
    private Provider<Router> router;

    private Provider<ErrorDetails> errorDetails;

    private Provider<GetRegistrationRefId> getRegistrationRefId;

    private Provider<TokenProvider> tokenProvider;

    private Provider<MobileServicesProvider> mobileServicesProvider;

    private Provider<RegisterUser> registerUser;

    /**
     * Like tokenProvider and mobileServicesProvider, this comes from a feature adapter and calls
     * its feature on every get().
     */
    private Provider<ItemSource> itemSource;

    private Provider<ConfigHolder> configHolder;

    private Provider<ErrorHandler> errorHandler;

    private Provider<GetCurrentStep> getCurrentStep;

    private Provider<AnalyticsTracker> analyticsTracker;

    private Provider<StringProvider> stringProvider;

    private Provider<ObserveRegistrationStep> observeRegistrationStep;

    /**
     * Kept as the raw value and given to the fragment unchanged in injectFragment.
     */
    private final SnackbarController snackbarManager;

    private RegistrationFragmentComponentImpl(NavigationProvider navigationProviderParam,
        PickerFeature pickerFeatureParam, MobileServicesFeature mobileServicesFeatureParam,
        ListingsFeature listingsFeatureParam, Router routerParam,
        ResourceManager resourceManagerParam, CounterStore counterStoreParam,
        ServiceGenerator serviceGeneratorParam, ErrorDetails applicationSettingsRepositoryParam,
        DeviceInfo deviceSettingsDataSourceParam, ErrorHandler errorHandlerParam,
        ConfigHolder getCommonConfigUseCaseParam, AnalyticsTracker appsFlyerLoggerParam,
        SnackbarController snackbarManagerParam) {

      this.snackbarManager = snackbarManagerParam;
      // Order matters: initialize sets sharedComponent, and initializeViewModels passes it to
      // SharedViewModelProvider.create. With the two calls swapped, the adapter would hold a null
      // component, and the fragment's later view model request would throw.
      initialize(navigationProviderParam, pickerFeatureParam, mobileServicesFeatureParam, listingsFeatureParam, routerParam, resourceManagerParam, counterStoreParam, serviceGeneratorParam, applicationSettingsRepositoryParam, deviceSettingsDataSourceParam, errorHandlerParam, getCommonConfigUseCaseParam, appsFlyerLoggerParam, snackbarManagerParam);
      initializeViewModels(navigationProviderParam, pickerFeatureParam, mobileServicesFeatureParam, listingsFeatureParam, routerParam, resourceManagerParam, counterStoreParam, serviceGeneratorParam, applicationSettingsRepositoryParam, deviceSettingsDataSourceParam, errorHandlerParam, getCommonConfigUseCaseParam, appsFlyerLoggerParam, snackbarManagerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NavigationProvider navigationProviderParam,
        final PickerFeature pickerFeatureParam, final MobileServicesFeature mobileServicesFeatureParam,
        final ListingsFeature listingsFeatureParam, final Router routerParam,
        final ResourceManager resourceManagerParam, final CounterStore counterStoreParam,
        final ServiceGenerator serviceGeneratorParam,
        final ErrorDetails applicationSettingsRepositoryParam,
        final DeviceInfo deviceSettingsDataSourceParam, final ErrorHandler errorHandlerParam,
        final ConfigHolder getCommonConfigUseCaseParam, final AnalyticsTracker appsFlyerLoggerParam,
        final SnackbarController snackbarManagerParam) {
      // Plain inputs become InstanceFactory providers that return the same object on each get().
      // Feature inputs instead go through the adapter classes above, which call an accessor on
      // each get().
      this.resourceManager = InstanceFactory.create(resourceManagerParam);
      this.counterStore = InstanceFactory.create(counterStoreParam);
      this.serviceGenerator = InstanceFactory.create(serviceGeneratorParam);
      // Dependency chain: serviceGenerator feeds reportRepository, and counterStore,
      // reportRepository and deviceInfo feed registrationRepository. Each create call reads fields
      // that are already assigned, so these lines cannot move above their inputs.
      this.reportRepository = ReportRepositoryFactory.create(serviceGenerator);
      this.deviceInfo = InstanceFactory.create(deviceSettingsDataSourceParam);
      this.registrationRepository = RegistrationRepositoryFactory.create(counterStore, reportRepository, deviceInfo);
      // The confirm, submit, reset and advance factories each take only the repository provider,
      // so they depend on nothing assigned after registrationRepository.
      this.confirmRegistration = ConfirmRegistrationFactory.create(registrationRepository);
      this.submitRegistration = SubmitRegistrationFactory.create(registrationRepository);
      this.resetRegistration = ResetRegistrationFactory.create(registrationRepository);
      this.advanceRegistrationStep = AdvanceRegistrationStepFactory.create(registrationRepository);
      this.pickerScreenFactory = new PickerScreenProvider(pickerFeatureParam);
      this.router = InstanceFactory.create(routerParam);
      this.errorDetails = InstanceFactory.create(applicationSettingsRepositoryParam);
      // This factory also takes the ErrorDetails provider, so errorDetails has to be assigned on
      // the line above.
      this.getRegistrationRefId = GetRegistrationRefIdFactory.create(registrationRepository, errorDetails);
      this.tokenProvider = new TokenProviderFactory(mobileServicesFeatureParam);
      this.mobileServicesProvider = new MobileServicesProviderFactory(mobileServicesFeatureParam);
      // RegisterUserFactory takes the repository plus the token and mobile-services adapters built
      // on the two lines above.
      this.registerUser = RegisterUserFactory.create(registrationRepository, tokenProvider, mobileServicesProvider);
      this.itemSource = new ItemSourceFactory(listingsFeatureParam);
      this.configHolder = InstanceFactory.create(getCommonConfigUseCaseParam);
      this.errorHandler = InstanceFactory.create(errorHandlerParam);
      this.getCurrentStep = GetCurrentStepFactory.create(registrationRepository);
      this.analyticsTracker = InstanceFactory.create(appsFlyerLoggerParam);
      this.stringProvider = new StringProviderFactory(navigationProviderParam);
      this.observeRegistrationStep = ObserveRegistrationStepFactory.create(registrationRepository);
      // The three module objects are created fresh here. The remaining arguments are providers in
      // the positional order of the create call, so no dependency is resolved yet.
      this.sharedComponent = RegistrationSharedViewModelComponent.create(DefaultRegistrationModule.create(), RegistrationDataModule.create(), resourceManager, confirmRegistration, submitRegistration, resetRegistration, advanceRegistrationStep, pickerScreenFactory, router, RegistrationSettingsModule.create(), getRegistrationRefId, registerUser, itemSource, configHolder, errorHandler, getCurrentStep, analyticsTracker, stringProvider, observeRegistrationStep);
    }

    @SuppressWarnings("unchecked")
    private void initializeViewModels(final NavigationProvider navigationProviderParam,
        final PickerFeature pickerFeatureParam, final MobileServicesFeature mobileServicesFeatureParam,
        final ListingsFeature listingsFeatureParam, final Router routerParam,
        final ResourceManager resourceManagerParam, final CounterStore counterStoreParam,
        final ServiceGenerator serviceGeneratorParam,
        final ErrorDetails applicationSettingsRepositoryParam,
        final DeviceInfo deviceSettingsDataSourceParam, final ErrorHandler errorHandlerParam,
        final ConfigHolder getCommonConfigUseCaseParam, final AnalyticsTracker appsFlyerLoggerParam,
        final SnackbarController snackbarManagerParam) {
      // Wraps the shared component in one RegistrationSharedViewModelFactory held by an
      // InstanceFactory, so every get() returns the same adapter.
      this.sharedViewModelFactory = SharedViewModelProvider.create(sharedComponent);
    }

    private RegistrationFragment injectFragment(RegistrationFragment instance) {
      // The fragment receives the factory, not a view model. The shared view model is created only
      // when create is called with a SavedStateHandle.
      RegistrationFragmentInjector.injectSharedViewModel(instance, sharedViewModelFactory.get());
      RegistrationFragmentInjector.injectSnackbarManager(instance, snackbarManager);
      return instance;
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      // Delegates so that field setting stays in one method; the returned fragment reference is
      // not used here.
      injectFragment(fragment);
    }
  }
}
