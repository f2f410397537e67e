/*
 * Builds the dependency graph for the login screen and injects it into a LoginFragment.
 * createFactory returns a factory whose create method null-checks its 23 inputs and hands them to
 * a new LoginComponentImpl. That constructor stores the SnackbarController. initProviders then
 * wraps each needed input in a Provider, either directly through InstanceFactory or through nested
 * adapters that read a value from a feature object, and feeds them into a LoginViewModel_Factory.
 * initViewModel wraps that factory as a LoginViewModelFactory provider, and inject gives the
 * fragment that factory and the navigator. The two init calls must keep this order.
 */
package app.login.di;

import app.analytics.tracking.AnalyticsTracker;
import app.auth2.ServiceGenerator;
import app.callbacks.PushTokenRegistrar;
import app.core.provider2.StoreProvider;
import app.core.services.MobileServicesProvider;
import app.core.services.TokenProvider;
import app.errors.ApiError;
import app.paymentmodel.ValueHolder;
import app.settings2.SettingsProvider;
import app.snackbar.SnackbarController;
import auth.AuthRepository;
import auth.token.AuthTokenStore;
import com.dordenex.auth.login.impl.presentation.LoginFragment;
import com.dordenex.auth.login.impl.presentation.LoginFragmentMembersInjector;
import com.dordenex.auth.login.impl.presentation.LoginViewModel_Factory;
import com.dordenex.ui_common.ConnectionObserver;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import errorhandling.ErrorHandler;
import features.FeatureProvider;
import features.model.Feature;
import login.AuthSessionService;
import login.AuthSessionServiceFactory;
import login.LoginBindingFactory;
import login.PinCodeResetChecker;
import login.PinCodeResetCheckerFactory;
import mobileservices.MobileServicesFeature;
import navigation.Router;
import navigation.screens.AppScreenFactory;
import notifications.SettingsNotificationFeature;
import picker.PickerFeature;
import picker.screens.PickerScreenFactory;
import pincode.repository.PinSettings;
import pincode.screens.PinCodeScreenFactory;
import profile.ProfileFeature;
import resources.ResourceManager;
import settings.AppSettings;
import settingsupdate.deps.Dependencies;
import testsection.TestSectionFeature;
import testsection.screens.TestSectionScreenFactory;
import testsection.validation.PasswordValidator;
import twofactor.TwoFactorFeature;
import twofactor.auth.AuthFeature;
import user.UserFeature;
import user.domain.GetUserUseCase;
import user.domain.PasswordRouter;

/**
 * Holds no state of its own; the component and its factory are private nested classes, reachable
 * only through createFactory.
 */
@DaggerGenerated
public final class LoginComponents {
  /**
   * Initializes a new instance of {@link LoginComponent.Factory}.
   *
   * @return A new instance of {@link LoginComponent.Factory}.
   */
  public static LoginComponent.Factory createFactory() {
    // Each call returns a new factory, and each component it creates builds its own separate set
    // of providers.
    return new LoginComponentFactoryImpl();
  }

  /**
   * Has no fields, so a single instance can create any number of independent components.
   */
  private static final class LoginComponentFactoryImpl implements LoginComponent.Factory {
    @Override
    public LoginComponent create(TestSectionFeature testSectionFeature,
        UserFeature userFeature, ProfileFeature profileFeature, FeatureProvider featureProvider,
        TwoFactorFeature twoFactorFeature, MobileServicesFeature mobileServicesFeature,
        ValueHolder valueHolder, SettingsNotificationFeature settingsNotificationFeature,
        Dependencies dependencies, PickerFeature pickerFeature, StoreProvider storeProvider,
        SettingsProvider settingsProvider, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthRepository authRepository, AuthTokenStore authTokenStore,
        ServiceGenerator serviceGenerator, AppScreenFactory appScreenFactory, ApiError apiError,
        AnalyticsTracker analyticsTracker, SnackbarController snackbarController,
        ConnectionObserver connectionObserver) {
      // Every input is checked before anything is built, so a null argument fails here with a
      // NullPointerException rather than later, when some provider's get() runs.
      Preconditions.checkNotNull(testSectionFeature);
      Preconditions.checkNotNull(userFeature);
      Preconditions.checkNotNull(profileFeature);
      Preconditions.checkNotNull(featureProvider);
      Preconditions.checkNotNull(twoFactorFeature);
      Preconditions.checkNotNull(mobileServicesFeature);
      Preconditions.checkNotNull(valueHolder);
      Preconditions.checkNotNull(settingsNotificationFeature);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(pickerFeature);
      Preconditions.checkNotNull(storeProvider);
      Preconditions.checkNotNull(settingsProvider);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(authRepository);
      Preconditions.checkNotNull(authTokenStore);
      Preconditions.checkNotNull(serviceGenerator);
      Preconditions.checkNotNull(appScreenFactory);
      Preconditions.checkNotNull(apiError);
      Preconditions.checkNotNull(analyticsTracker);
      Preconditions.checkNotNull(snackbarController);
      Preconditions.checkNotNull(connectionObserver);
      // Arguments are passed in the same order as the parameters; the SnackbarController becomes
      // the component's navigator field.
      return new LoginComponentImpl(testSectionFeature, userFeature, profileFeature, featureProvider, twoFactorFeature, mobileServicesFeature, valueHolder, settingsNotificationFeature, dependencies, pickerFeature, storeProvider, settingsProvider, router, resourceManager, errorHandler, authRepository, authTokenStore, serviceGenerator, appScreenFactory, apiError, analyticsTracker, snackbarController, connectionObserver);
    }
  }

  /**
   * One instance is made per create call; its provider fields are written once during construction
   * and afterwards only read, by inject.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * Kept as a plain value rather than a Provider because injectLoginFragment hands it to the
     * fragment directly.
     */
    private final SnackbarController navigator;

    /**
     * The provider fields are not final because they are assigned inside the init methods, and
     * Java only allows final fields to be assigned in the constructor or an initializer.
     */
    private Provider<AuthRepository> appStateProvider;

    private Provider<AuthTokenStore> settingsProvider;

    private Provider<ApiError> analyticsProvider;

    private Provider<AuthSessionService> repositoryProvider;

    private Provider<AppScreenFactory> resourcesProvider;

    private Provider<Feature> networkProvider;

    private Provider<AuthFeature> storageProvider;

    private Provider<PickerScreenFactory> preferencesProvider;

    private Provider<PinCodeScreenFactory> sessionProvider;

    private Provider<ResourceManager> userProvider;

    private Provider<ErrorHandler> profileProvider;

    private Provider<GetUserUseCase> configProvider;

    private Provider<Router> localeProvider;

    private Provider<TokenProvider> httpClientProvider;

    private Provider<MobileServicesProvider> authProvider;

    private Provider<PushTokenRegistrar> deviceProvider;

    private Provider<PasswordRouter> cacheProvider;

    private Provider<PinSettings> pinSettingsProvider;

    private Provider<PinCodeResetChecker> loginStepProvider;

    private Provider<AppSettings> eventProvider;

    private Provider<AnalyticsTracker> dispatcherProvider;

    private Provider<TestSectionScreenFactory> bannerProvider;

    private Provider<ConnectionObserver> uiCommonProvider;

    private Provider<PasswordValidator> logProvider;

    private Provider<LoginViewModelFactory> viewModelProvider;

    /**
     * Set by initProviders and read by initViewModel; it is null until initProviders has run.
     */
    private LoginViewModel_Factory presenterFactory;

    private LoginComponentImpl(TestSectionFeature testSectionFeature, UserFeature userFeature,
        ProfileFeature profileFeature, FeatureProvider featureProvider,
        TwoFactorFeature twoFactorFeature, MobileServicesFeature mobileServicesFeature,
        ValueHolder valueHolder, SettingsNotificationFeature settingsNotificationFeature,
        Dependencies dependencies, PickerFeature pickerFeature, StoreProvider storeProvider,
        SettingsProvider settingsProvider, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthRepository authRepository, AuthTokenStore authTokenStore,
        ServiceGenerator serviceGenerator, AppScreenFactory appScreenFactory, ApiError apiError,
        AnalyticsTracker analyticsTracker, SnackbarController navigator,
        ConnectionObserver connectionObserver) {
      // Assigned before the init methods run; only injectLoginFragment reads it.
      this.navigator = navigator;
      initProviders(testSectionFeature, userFeature, profileFeature, featureProvider, twoFactorFeature, mobileServicesFeature, valueHolder, settingsNotificationFeature, dependencies, pickerFeature, storeProvider, settingsProvider, router, resourceManager, errorHandler, authRepository, authTokenStore, serviceGenerator, appScreenFactory, apiError, analyticsTracker, navigator, connectionObserver);
      // Must follow initProviders, because it passes presenterFactory on; called first, it would
      // read a null field and the view model factory would wrap null.
      initViewModel(testSectionFeature, userFeature, profileFeature, featureProvider, twoFactorFeature, mobileServicesFeature, valueHolder, settingsNotificationFeature, dependencies, pickerFeature, storeProvider, settingsProvider, router, resourceManager, errorHandler, authRepository, authTokenStore, serviceGenerator, appScreenFactory, apiError, analyticsTracker, navigator, connectionObserver);
    }

    /**
     * Fields are assigned in dependency order: a provider is created only after every provider
     * field it receives has been set, so no null is captured into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(TestSectionFeature testSectionFeature, UserFeature userFeature,
        ProfileFeature profileFeature, FeatureProvider featureProvider,
        TwoFactorFeature twoFactorFeature, MobileServicesFeature mobileServicesFeature,
        ValueHolder valueHolder, SettingsNotificationFeature settingsNotificationFeature,
        Dependencies dependencies, PickerFeature pickerFeature, StoreProvider storeProvider,
        SettingsProvider settingsProvider, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthRepository authRepository, AuthTokenStore authTokenStore,
        ServiceGenerator serviceGenerator, AppScreenFactory appScreenFactory, ApiError apiError,
        AnalyticsTracker analyticsTracker, SnackbarController navigator,
        ConnectionObserver connectionObserver) {
      this.appStateProvider = InstanceFactory.create(authRepository);
      this.settingsProvider = InstanceFactory.create(authTokenStore);
      this.analyticsProvider = InstanceFactory.create(apiError);
      // The parameter named settingsProvider, a SettingsProvider, shadows the field, so
      // this.settingsProvider is needed to pass the AuthTokenStore provider created just above.
      // This line must come after its three inputs are assigned.
      this.repositoryProvider = AuthSessionServiceFactory.create(appStateProvider, this.settingsProvider, analyticsProvider);
      this.resourcesProvider = InstanceFactory.create(appScreenFactory);
      // Unlike InstanceFactory, which returns the stored value, the nested adapters hold only the
      // feature object and call its getter on each get().
      this.networkProvider = new NetworkProvider(featureProvider);
      this.storageProvider = new StorageProvider(twoFactorFeature);
      this.preferencesProvider = new PreferencesProvider(pickerFeature);
      this.sessionProvider = new SessionProvider(storeProvider);
      this.userProvider = InstanceFactory.create(resourceManager);
      this.profileProvider = InstanceFactory.create(errorHandler);
      this.configProvider = new ConfigProvider(userFeature);
      this.localeProvider = InstanceFactory.create(router);
      this.httpClientProvider = new HttpClientProvider(mobileServicesFeature);
      this.authProvider = new AuthProvider(mobileServicesFeature);
      this.deviceProvider = new DeviceProvider(settingsNotificationFeature);
      this.cacheProvider = new CacheProvider(userFeature);
      // Assigned before loginStepProvider, which is created from it on the next line.
      this.pinSettingsProvider = new ApiProvider(dependencies);
      this.loginStepProvider = PinCodeResetCheckerFactory.create(pinSettingsProvider);
      // Here the bare name is the SettingsProvider parameter, not the field, so EventProvider
      // reads AppSettings from the app-wide SettingsProvider.
      this.eventProvider = new EventProvider(settingsProvider);
      this.dispatcherProvider = InstanceFactory.create(analyticsTracker);
      this.bannerProvider = new BannerProvider(testSectionFeature);
      this.uiCommonProvider = InstanceFactory.create(connectionObserver);
      this.logProvider = new LogProvider(testSectionFeature);
      // Passes providers, not values, so no feature getter is called at this point.
      // LoginBindingFactory.create() is passed inline without a field of its own. The argument
      // order must match the parameters of LoginViewModel_Factory.create.
      this.presenterFactory = LoginViewModel_Factory.create(repositoryProvider, LoginBindingFactory.create(), resourcesProvider, networkProvider, storageProvider, preferencesProvider, sessionProvider, userProvider, profileProvider, configProvider, localeProvider, httpClientProvider, authProvider, deviceProvider, cacheProvider, loginStepProvider, eventProvider, dispatcherProvider, bannerProvider, uiCommonProvider, logProvider);
    }

    /**
     * Wraps the assembled presenterFactory, so the fragment receives a factory that builds view
     * models rather than a ready view model.
     */
    @SuppressWarnings("unchecked")
    private void initViewModel(TestSectionFeature testSectionFeature, UserFeature userFeature,
        ProfileFeature profileFeature, FeatureProvider featureProvider,
        TwoFactorFeature twoFactorFeature, MobileServicesFeature mobileServicesFeature,
        ValueHolder valueHolder, SettingsNotificationFeature settingsNotificationFeature,
        Dependencies dependencies, PickerFeature pickerFeature, StoreProvider storeProvider,
        SettingsProvider settingsProvider, Router router, ResourceManager resourceManager,
        ErrorHandler errorHandler, AuthRepository authRepository, AuthTokenStore authTokenStore,
        ServiceGenerator serviceGenerator, AppScreenFactory appScreenFactory, ApiError apiError,
        AnalyticsTracker analyticsTracker, SnackbarController navigator,
        ConnectionObserver connectionObserver) {
      // provide wraps a single adapter in an InstanceFactory, so every later get() returns that
      // same adapter.
      this.viewModelProvider = LoginViewModelProviderFactory.provide(presenterFactory);
    }

    /**
     * Sets the view model factory and the navigator through the members injector, then returns the
     * same fragment instance it received.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Every get() yields the same shared LoginViewModelProviderFactory; the view model itself is
      // built later, when the fragment calls create with a SavedStateHandle.
      LoginFragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
      LoginFragmentMembersInjector.injectNavigator(instance, navigator);
      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Adapts FeatureProvider to Provider<Feature>. Holding the feature object rather than its
     * result defers the getter call until the view model factory asks for it.
     */
    private static final class NetworkProvider implements Provider<Feature> {
      private final FeatureProvider delegate;

      NetworkProvider(FeatureProvider delegate) {
        this.delegate = delegate;
      }

      @Override
      public Feature get() {
        // checkNotNullFromProvides throws a NullPointerException if the getter returns null, so a
        // missing value surfaces at get() time, not at component creation.
        return Preconditions.checkNotNullFromProvides(delegate.getFeature());
      }
    }

    /**
     * Like every adapter here, get() returns whatever the feature's getter yields at that moment,
     * checked only for null.
     */
    private static final class StorageProvider implements Provider<AuthFeature> {
      private final TwoFactorFeature delegate;

      StorageProvider(TwoFactorFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public AuthFeature get() {
        return Preconditions.checkNotNullFromProvides(delegate.getAuthFeature());
      }
    }

    /**
     * Same adapter shape, reading the PickerScreenFactory from the PickerFeature on each call.
     */
    private static final class PreferencesProvider implements Provider<PickerScreenFactory> {
      private final PickerFeature delegate;

      PreferencesProvider(PickerFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public PickerScreenFactory get() {
        return Preconditions.checkNotNullFromProvides(delegate.getPickerScreenFactory());
      }
    }

    private static final class SessionProvider implements Provider<PinCodeScreenFactory> {
      private final StoreProvider delegate;

      SessionProvider(StoreProvider delegate) {
        this.delegate = delegate;
      }

      @Override
      public PinCodeScreenFactory get() {
        return Preconditions.checkNotNullFromProvides(delegate.getStore());
      }
    }

    /**
     * ConfigProvider and CacheProvider both wrap the same UserFeature but call different getters,
     * so one feature object backs two providers.
     */
    private static final class ConfigProvider implements Provider<GetUserUseCase> {
      private final UserFeature delegate;

      ConfigProvider(UserFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public GetUserUseCase get() {
        return Preconditions.checkNotNullFromProvides(delegate.getGetUserUseCase());
      }
    }

    /**
     * HttpClientProvider and AuthProvider share the one MobileServicesFeature, one returning its
     * TokenProvider and the other its MobileServicesProvider.
     */
    private static final class HttpClientProvider implements Provider<TokenProvider> {
      private final MobileServicesFeature delegate;

      HttpClientProvider(MobileServicesFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public TokenProvider get() {
        return Preconditions.checkNotNullFromProvides(delegate.getTokenProvider());
      }
    }

    private static final class AuthProvider implements Provider<MobileServicesProvider> {
      private final MobileServicesFeature delegate;

      AuthProvider(MobileServicesFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public MobileServicesProvider get() {
        return Preconditions.checkNotNullFromProvides(delegate.getMobileServicesProvider());
      }
    }

    private static final class DeviceProvider implements Provider<PushTokenRegistrar> {
      private final SettingsNotificationFeature delegate;

      DeviceProvider(SettingsNotificationFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public PushTokenRegistrar get() {
        return Preconditions.checkNotNullFromProvides(delegate.getPushTokenRegistrar());
      }
    }

    private static final class CacheProvider implements Provider<PasswordRouter> {
      private final UserFeature delegate;

      CacheProvider(UserFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public PasswordRouter get() {
        return Preconditions.checkNotNullFromProvides(delegate.getPasswordRouter());
      }
    }

    /**
     * Supplies pinSettingsProvider, so every PinSettings the PinCodeResetChecker factory requests
     * comes from a fresh getter call on Dependencies.
     */
    private static final class ApiProvider implements Provider<PinSettings> {
      private final Dependencies delegate;

      ApiProvider(Dependencies delegate) {
        this.delegate = delegate;
      }

      @Override
      public PinSettings get() {
        return Preconditions.checkNotNullFromProvides(delegate.getNotificationFeature());
      }
    }

    /**
     * Wraps the SettingsProvider parameter, not the AuthTokenStore provider held in the field with
     * that name.
     */
    private static final class EventProvider implements Provider<AppSettings> {
      private final SettingsProvider delegate;

      EventProvider(SettingsProvider delegate) {
        this.delegate = delegate;
      }

      @Override
      public AppSettings get() {
        return Preconditions.checkNotNullFromProvides(delegate.getSettings());
      }
    }

    /**
     * BannerProvider and LogProvider both read from the same TestSectionFeature, through separate
     * getters.
     */
    private static final class BannerProvider implements Provider<TestSectionScreenFactory> {
      private final TestSectionFeature delegate;

      BannerProvider(TestSectionFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public TestSectionScreenFactory get() {
        return Preconditions.checkNotNullFromProvides(delegate.getTestSectionScreenFactory());
      }
    }

    private static final class LogProvider implements Provider<PasswordValidator> {
      private final TestSectionFeature delegate;

      LogProvider(TestSectionFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public PasswordValidator get() {
        return Preconditions.checkNotNullFromProvides(delegate.getPasswordValidator());
      }
    }
  }
}
