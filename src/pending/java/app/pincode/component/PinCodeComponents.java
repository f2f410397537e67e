/*
 * Builds the object graph for the PIN code screen and injects it into a PinCodeFragment. The
 * factory from create rejects null arguments and builds a PinCodeComponentImpl. That constructor
 * wraps the passed objects and feature getters in providers and passes 23 of them to
 * PinCodeViewModelFactory.create. It then wraps the resulting factory in a
 * GetDefaultSiteListingScenario provider. inject later hands that object and the snackbar
 * controller to the fragment through PinCodeFragmentMembersInjector. The providers backed by
 * feature objects call their getter when get is called, not when they are constructed.
 */
package app.pincode.component;

import app.callbacks.PushTokenRegistrar;
import app.core.services.MobileServicesProvider;
import app.core.services.TokenProvider;
import app.settings.AppDependencies;
import app.snackbar.SnackbarController;
import auth.usecases.LogoutUseCase;
import com.dordenex.auth.pin_code.api.models.PinCodeEvent;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragmentMembersInjector;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import settingsupdate.deps.Dependencies;
import user.UserFeature;
import picker.PickerFeature;
import mobileservices.MobileServicesFeature;
import notifications.SettingsNotificationFeature;
import twofactor.TwoFactorFeature;
import navigation.Router;
import errors.ErrorHandler;
import resources.ResourceManager;
import screens.AppScreenFactory;
import pickerscreens.PickerScreenFactory;
import auth.AuthFeature;
import config.AppConfig;
import config.AuthService;
import password.PasswordNavigator;
import domain.ApiGateway;
import domain.ApiGateway_Factory;
import domain.BiometryGateway;
import domain.BiometryGateway_Factory;
import domain.CryptoGateway;
import domain.CryptoGateway_Factory;
import domain.LoginGateway;
import domain.LoginGateway_Factory;
import domain.PinCodeStorage;
import domain.PinCodeStorage_Factory;
import pincode.repository.BooleanCondition;
import pincode.repository.BooleanProvider;
import pincode.repository.EnabledCallback;
import pincode.repository.PinSettings;
import pincode.repository.VoidAction;

@DaggerGenerated
public final class PinCodeComponents {
  /**
   * Each call returns a new factory; the factory holds no state, so one instance can build any
   * number of components.
   */
  public static PinCodeComponent.Factory create() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements PinCodeComponent.Factory {
    /**
     * Every argument is checked before any provider is built, so a null fails here with a
     * NullPointerException rather than later inside a provider. The arguments are then forwarded
     * by position, so their order must match the PinCodeComponentImpl constructor.
     */
    @Override
    public PinCodeComponent create(Dependencies dependencies, UserFeature userFeature,
        PickerFeature pickerFeature, AppDependencies appDependencies,
        MobileServicesFeature mobileServicesFeature,
        SettingsNotificationFeature settingsNotificationFeature, TwoFactorFeature twoFactorFeature,
        Router router, PinCodeEvent event, ErrorHandler errorHandler,
        ResourceManager resourceManager, AppScreenFactory appScreenFactory,
        LogoutUseCase logoutUseCase, SnackbarController snackbarManager) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(userFeature);
      Preconditions.checkNotNull(pickerFeature);
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(mobileServicesFeature);
      Preconditions.checkNotNull(settingsNotificationFeature);
      Preconditions.checkNotNull(twoFactorFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(event);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(appScreenFactory);
      Preconditions.checkNotNull(logoutUseCase);
      Preconditions.checkNotNull(snackbarManager);
      return new PinCodeComponentImpl(dependencies, userFeature, pickerFeature, appDependencies, mobileServicesFeature, settingsNotificationFeature, twoFactorFeature, router, event, errorHandler, resourceManager, appScreenFactory, logoutUseCase, snackbarManager);
    }
  }

  /**
   * Holds the providers for one PIN code graph. All fields are assigned on the constructor path,
   * so inject relies on construction having finished, which create ensures.
   */
  private static final class PinCodeComponentImpl implements PinCodeComponent {
    private final PinCodeComponentImpl componentImpl = this;

    /**
     * Set by initializeViewModel and read by injectFragment, so it must be assigned before inject
     * is called.
     */
    private Provider<GetDefaultSiteListingScenario> viewModelProvider;

    private Provider<PinCodeEvent> event;

    private Provider<Router> router;

    private Provider<ErrorHandler> errorHandler;

    private Provider<ResourceManager> resourceManager;

    private Provider<PickerScreenFactory> pickerScreenFactory;

    private Provider<AppScreenFactory> appScreenFactory;

    /**
     * Shared by pinCodeStorage, loginGateway, biometryGateway, cryptoGateway and apiGateway. It
     * must be assigned before those factories are created, because they receive this provider
     * object itself.
     */
    private Provider<PinSettings> pinSettings;

    private Provider<PinCodeStorage> pinCodeStorage;

    private Provider<PasswordNavigator> passwordNavigator;

    private Provider<LoginGateway> loginGateway;

    private Provider<BiometryGateway> biometryGateway;

    private Provider<CryptoGateway> cryptoGateway;

    private Provider<EnabledCallback> enabledCallback;

    private Provider<AppConfig> appConfig;

    private Provider<AuthService> authService;

    private Provider<VoidAction> voidAction;

    private Provider<ApiGateway> apiGateway;

    private Provider<LogoutUseCase> logoutUseCase;

    private Provider<BooleanCondition> booleanCondition;

    private Provider<BooleanProvider> booleanProvider;

    private Provider<AuthFeature> authFeature;

    private Provider<TokenProvider> tokenProvider;

    private Provider<PushTokenRegistrar> pushTokenRegistrar;

    private Provider<MobileServicesProvider> mobileServicesProvider;

    /**
     * Built once in initialize from the providers above, and used as the only input to
     * viewModelProvider.
     */
    private PinCodeViewModelFactory presenter;

    /**
     * Handed to the fragment as is, without a provider wrapper; it is assigned before initialize
     * runs.
     */
    private final SnackbarController fragmentScope;

    private PinCodeComponentImpl(Dependencies dependencies, UserFeature userFeature,
        PickerFeature pickerFeature, AppDependencies appDependencies,
        MobileServicesFeature mobileServicesFeature,
        SettingsNotificationFeature settingsNotificationFeature, TwoFactorFeature twoFactorFeature,
        Router routerParam, PinCodeEvent eventParam, ErrorHandler errorHandlerParam,
        ResourceManager resourceManagerParam, AppScreenFactory appScreenFactoryParam,
        LogoutUseCase logoutUseCaseParam, SnackbarController fragmentScopeParam) {
      this.fragmentScope = fragmentScopeParam;
      // initialize must run first because it sets presenter, which initializeViewModel reads;
      // swapping the two calls would wrap a null factory.
      initialize(dependencies, userFeature, pickerFeature, appDependencies, mobileServicesFeature, settingsNotificationFeature, twoFactorFeature, routerParam, eventParam, errorHandlerParam, resourceManagerParam, appScreenFactoryParam, logoutUseCaseParam, fragmentScopeParam);
      initializeViewModel(dependencies, userFeature, pickerFeature, appDependencies, mobileServicesFeature, settingsNotificationFeature, twoFactorFeature, routerParam, eventParam, errorHandlerParam, resourceManagerParam, appScreenFactoryParam, logoutUseCaseParam, fragmentScopeParam);
    }

    private void initialize(final Dependencies dependencies, final UserFeature userFeature,
        final PickerFeature pickerFeature, final AppDependencies appDependencies,
        final MobileServicesFeature mobileServicesFeature,
        final SettingsNotificationFeature settingsNotificationFeature,
        final TwoFactorFeature twoFactorFeature, final Router routerParam,
        final PinCodeEvent eventParam, final ErrorHandler errorHandlerParam,
        final ResourceManager resourceManagerParam, final AppScreenFactory appScreenFactoryParam,
        final LogoutUseCase logoutUseCaseParam, final SnackbarController fragmentScopeParam) {
      // These InstanceFactory providers, together with those for appScreenFactory and
      // logoutUseCase, return the same passed-in object on every get instead of creating new ones.
      this.event = InstanceFactory.create(eventParam);
      this.router = InstanceFactory.create(routerParam);
      this.errorHandler = InstanceFactory.create(errorHandlerParam);
      this.resourceManager = InstanceFactory.create(resourceManagerParam);
      // The nested provider classes keep only the feature object and call its getter on each get.
      // A getter that returns null therefore fails when the value is requested, not here.
      this.pickerScreenFactory = new ViewModelFactory(pickerFeature);
      this.appScreenFactory = InstanceFactory.create(appScreenFactoryParam);
      this.pinSettings = new PinCodeProvider(dependencies);
      // The five gateway factories all take pinSettings, so each resolves its settings through
      // dependencies.getNotificationFeature() via PinCodeProvider.
      this.pinCodeStorage = PinCodeStorage_Factory.create(pinSettings);
      this.passwordNavigator = new ApiProvider(userFeature);
      this.loginGateway = LoginGateway_Factory.create(pinSettings);
      this.biometryGateway = BiometryGateway_Factory.create(pinSettings);
      this.cryptoGateway = CryptoGateway_Factory.create(pinSettings);
      this.enabledCallback = new EnabledCallbackProvider(dependencies);
      // appConfig and authService both read from the same appDependencies object, through
      // getConfig and getSession respectively.
      this.appConfig = new ResourceProvider(appDependencies);
      this.authService = new ResourceProviderB(appDependencies);
      this.voidAction = new RouterProvider(dependencies);
      this.apiGateway = ApiGateway_Factory.create(pinSettings);
      this.logoutUseCase = InstanceFactory.create(logoutUseCaseParam);
      this.booleanCondition = new NavigatorProvider(dependencies);
      this.booleanProvider = new AnalyticsProvider(dependencies);
      this.authFeature = new SettingsProvider(twoFactorFeature);
      // tokenProvider and mobileServicesProvider both draw on the same mobileServicesFeature
      // object, through different getters.
      this.tokenProvider = new ConfigProvider(mobileServicesFeature);
      this.pushTokenRegistrar = new TimerProvider(settingsNotificationFeature);
      this.mobileServicesProvider = new ErrorProvider(mobileServicesFeature);
      // Arguments are matched by position, so adding or reordering a dependency means changing
      // this list to match PinCodeViewModelFactory.create. It receives providers, not resolved
      // values.
      this.presenter = PinCodeViewModelFactory.create(event, router, errorHandler, resourceManager, pickerScreenFactory, appScreenFactory, pinCodeStorage, passwordNavigator, loginGateway, biometryGateway, cryptoGateway, enabledCallback, appConfig, authService, voidAction, apiGateway, logoutUseCase, booleanCondition, booleanProvider, authFeature, tokenProvider, pushTokenRegistrar, mobileServicesProvider);
    }

    private void initializeViewModel(final Dependencies dependencies,
        final UserFeature userFeature, final PickerFeature pickerFeature,
        final AppDependencies appDependencies, final MobileServicesFeature mobileServicesFeature,
        final SettingsNotificationFeature settingsNotificationFeature,
        final TwoFactorFeature twoFactorFeature, final Router routerParam,
        final PinCodeEvent eventParam, final ErrorHandler errorHandlerParam,
        final ResourceManager resourceManagerParam, final AppScreenFactory appScreenFactoryParam,
        final LogoutUseCase logoutUseCaseParam, final SnackbarController fragmentScopeParam) {
      // Only presenter is read here. The returned provider yields one and the same
      // PinCodeViewModelProviderImpl on every get.
      this.viewModelProvider = PinCodeViewModelProviderImpl.of(presenter);
    }

    /**
     * Fetches the view model provider object and passes it to injectStore, then passes the stored
     * snackbar controller to injectFactory. The same fragment instance is returned.
     */
    private PinCodeFragment injectFragment(PinCodeFragment instance) {
      PinCodeFragmentMembersInjector.injectStore(instance, viewModelProvider.get());
      PinCodeFragmentMembersInjector.injectFactory(instance, fragmentScope);
      return instance;
    }

    @Override
    public void inject(PinCodeFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Defers pickerFeature.getPickerScreenFactory() until get. checkNotNullFromComponent throws a
     * NullPointerException if the feature returns null, and nothing is cached, so every get calls
     * the feature again.
     */
    private static final class ViewModelFactory implements Provider<PickerScreenFactory> {
      private final PickerFeature pickerFeature;

      ViewModelFactory(PickerFeature pickerFeature) {
        this.pickerFeature = pickerFeature;
      }

      @Override
      public PickerScreenFactory get() {
        return Preconditions.checkNotNullFromComponent(pickerFeature.getPickerScreenFactory());
      }
    }

    /**
     * Supplies PinSettings from dependencies.getNotificationFeature(), fetched anew on each get.
     * Five gateway factories depend on it through pinSettings.
     */
    private static final class PinCodeProvider implements Provider<PinSettings> {
      private final Dependencies dependencies;

      PinCodeProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PinSettings get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNotificationFeature());
      }
    }

    /**
     * Supplies PasswordNavigator from userFeature.getPasswordNavigator(); this is the only place
     * userFeature is used in the component.
     */
    private static final class ApiProvider implements Provider<PasswordNavigator> {
      private final UserFeature userFeature;

      ApiProvider(UserFeature userFeature) {
        this.userFeature = userFeature;
      }

      @Override
      public PasswordNavigator get() {
        return Preconditions.checkNotNullFromComponent(userFeature.getPasswordNavigator());
      }
    }

    /**
     * Backs enabledCallback with dependencies.getRouterProvider(); its only consumer here is
     * PinCodeViewModelFactory.
     */
    private static final class EnabledCallbackProvider implements Provider<EnabledCallback> {
      private final Dependencies dependencies;

      EnabledCallbackProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EnabledCallback get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getRouterProvider());
      }
    }

    /**
     * Supplies AppConfig from appDependencies.getConfig() and rejects a null result on each get.
     */
    private static final class ResourceProvider implements Provider<AppConfig> {
      private final AppDependencies appDependencies;

      ResourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AppConfig get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getConfig());
      }
    }

    /**
     * Supplies AuthService from appDependencies.getSession(), using the same appDependencies
     * object as ResourceProvider.
     */
    private static final class ResourceProviderB implements Provider<AuthService> {
      private final AppDependencies appDependencies;

      ResourceProviderB(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getSession());
      }
    }

    /**
     * Supplies VoidAction from dependencies.getErrorHandler(), fetched again on every get.
     */
    private static final class RouterProvider implements Provider<VoidAction> {
      private final Dependencies dependencies;

      RouterProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public VoidAction get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getErrorHandler());
      }
    }

    /**
     * Supplies BooleanCondition from dependencies.getResourceManager().
     */
    private static final class NavigatorProvider implements Provider<BooleanCondition> {
      private final Dependencies dependencies;

      NavigatorProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BooleanCondition get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
      }
    }

    /**
     * Supplies BooleanProvider from dependencies.getSettingsFeature().
     */
    private static final class AnalyticsProvider implements Provider<BooleanProvider> {
      private final Dependencies dependencies;

      AnalyticsProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BooleanProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSettingsFeature());
      }
    }

    /**
     * Resolves AuthFeature through twoFactorFeature.getAuthFeature(); this is the only use of
     * twoFactorFeature in the component.
     */
    private static final class SettingsProvider implements Provider<AuthFeature> {
      private final TwoFactorFeature twoFactorFeature;

      SettingsProvider(TwoFactorFeature twoFactorFeature) {
        this.twoFactorFeature = twoFactorFeature;
      }

      @Override
      public AuthFeature get() {
        return Preconditions.checkNotNullFromComponent(twoFactorFeature.getAuthFeature());
      }
    }

    /**
     * Supplies TokenProvider from mobileServicesFeature.getTokenProvider(), and throws if that
     * returns null.
     */
    private static final class ConfigProvider implements Provider<TokenProvider> {
      private final MobileServicesFeature mobileServicesFeature;

      ConfigProvider(MobileServicesFeature mobileServicesFeature) {
        this.mobileServicesFeature = mobileServicesFeature;
      }

      @Override
      public TokenProvider get() {
        return Preconditions.checkNotNullFromComponent(mobileServicesFeature.getTokenProvider());
      }
    }

    /**
     * Supplies PushTokenRegistrar from settingsNotificationFeature.getPushTokenRegistrar(); this
     * is the only use of that feature here.
     */
    private static final class TimerProvider implements Provider<PushTokenRegistrar> {
      private final SettingsNotificationFeature settingsNotificationFeature;

      TimerProvider(SettingsNotificationFeature settingsNotificationFeature) {
        this.settingsNotificationFeature = settingsNotificationFeature;
      }

      @Override
      public PushTokenRegistrar get() {
        return Preconditions.checkNotNullFromComponent(settingsNotificationFeature.getPushTokenRegistrar());
      }
    }

    /**
     * Supplies MobileServicesProvider from the same mobileServicesFeature that ConfigProvider
     * reads, through getMobileServicesProvider().
     */
    private static final class ErrorProvider implements Provider<MobileServicesProvider> {
      private final MobileServicesFeature mobileServicesFeature;

      ErrorProvider(MobileServicesFeature mobileServicesFeature) {
        this.mobileServicesFeature = mobileServicesFeature;
      }

      @Override
      public MobileServicesProvider get() {
        return Preconditions.checkNotNullFromComponent(mobileServicesFeature.getMobileServicesProvider());
      }
    }
  }
}
