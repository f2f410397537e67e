/*
 * Builds the dependency graph for the starter screen and injects it into StarterFragment. create
 * returns a factory whose create method rejects any null input and then constructs ComponentImpl.
 * Its constructor keeps the SnackbarController and runs initialize. initialize wraps the plain
 * inputs as constant providers, wraps feature objects in small delegating providers that each call
 * one getter, and combines them into a StarterViewModelFactory and finally a PresenterCreator
 * provider. inject then hands that creator and the SnackbarController to the fragment, so the
 * wiring happens once at construction and is read on every injection.
 */
package starter.component;

import app.analytics.AnalyticsTracker;
import app.cache.AppUpdateStatusRepository;
import app.cache.CacheDependencies;
import app.callbacks.PushTokenRegistrar;
import app.core.mobile.MobileServicesFeature;
import app.core.provider2.StoreProvider;
import app.core.services.MobileServicesProvider;
import app.core.services.TokenProvider;
import app.errors.ErrorDetails;
import app.errors.ErrorHandler;
import app.navigation.NavigationProvider;
import app.pincode.PinCodeScreenFactory;
import app.router.Router;
import app.screens.AppScreenFactory;
import app.settings.AppDependencies;
import app.settings.notification.SettingsNotificationFeature;
import app.snackbar.SnackbarController;
import app.update.AppUpdateScreenFactory;
import app.user.UserFeature;
import app.user.usecases.GetUserUseCase;
import app.util.SuspendAction;
import auth.token.AuthTokenStore;
import auth.usecases.CheckTokenValidityUseCase;
import auth.usecases.CheckTokenValidityUseCase_Factory;
import authorization.AuthorizationTypeResolver;
import authorization.ScopedProvider;
import com.dordenex.starter.impl.presentation.StarterFragment;
import com.dordenex.starter.impl.presentation.StarterFragmentMembersInjector;
import com.dordenex.starter.impl.presentation.StarterViewModelFactory;
import com.dordenex.ui_common.ConnectionObserver;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import pincode.repository.PinSettings;
import settingsupdate.deps.Dependencies;

@DaggerGenerated
public final class StarterComponentFactories {
  /**
   * Each call returns a new factory; the factory holds no state, so instances are interchangeable.
   */
  public static StarterComponent.StarterComponentFactory create() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements StarterComponent.StarterComponentFactory {
    @Override
    public StarterComponent create(NavigationProvider startupContainer,
        SettingsNotificationFeature privatePrefsStorage, AppDependencies sharedPrefs,
        StoreProvider networkConfig, MobileServicesFeature widgetCommonDependencies,
        Dependencies imageDownload, UserFeature lockscreenDependencies,
        CacheDependencies authenticatorViewProvider, Router pinUtils,
        ErrorHandler factoriesAppComponent, AppScreenFactory appVersionName,
        AuthTokenStore trackerProvider, ErrorDetails errorHandler,
        ConnectionObserver deviceDependencies, SnackbarController snackBarCallbackActivityProvider) {
      // All fifteen inputs are checked before anything is built. A null argument fails here with a
      // NullPointerException instead of surfacing later, when a provider's get is first called.
      Preconditions.checkNotNull(startupContainer);
      Preconditions.checkNotNull(privatePrefsStorage);
      Preconditions.checkNotNull(sharedPrefs);
      Preconditions.checkNotNull(networkConfig);
      Preconditions.checkNotNull(widgetCommonDependencies);
      Preconditions.checkNotNull(imageDownload);
      Preconditions.checkNotNull(lockscreenDependencies);
      Preconditions.checkNotNull(authenticatorViewProvider);
      Preconditions.checkNotNull(pinUtils);
      Preconditions.checkNotNull(factoriesAppComponent);
      Preconditions.checkNotNull(appVersionName);
      Preconditions.checkNotNull(trackerProvider);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(deviceDependencies);
      Preconditions.checkNotNull(snackBarCallbackActivityProvider);
      return new ComponentImpl(startupContainer, privatePrefsStorage, sharedPrefs, networkConfig, widgetCommonDependencies, imageDownload, lockscreenDependencies, authenticatorViewProvider, pinUtils, factoriesAppComponent, appVersionName, trackerProvider, errorHandler, deviceDependencies, snackBarCallbackActivityProvider);
    }
  }

  private static final class ComponentImpl implements StarterComponent {
    private final ComponentImpl componentImpl = this;

    /**
     * The provider fields are not final because initialize, not the constructor body, assigns
     * them. Each is set exactly once there and read afterwards, either later in initialize or by
     * injectStarterFragment.
     */
    private Provider<ErrorDetails> errorHandlerProvider;

    private Provider<ErrorHandler> errorHandlerInstanceProvider;

    private Provider<TokenProvider> tokenProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<AuthorizationTypeResolver> authorizationTypeResolverProvider;

    private Provider<PinSettings> pinSettingsProvider;

    private Provider<AppUpdateStatusRepository> appUpdateStatusRepositoryProvider;

    private Provider<SuspendAction> containerProvider;

    private Provider<PinCodeScreenFactory> storeProvider;

    private Provider<AppUpdateScreenFactory> checkerProvider;

    private Provider<AppScreenFactory> appScreenFactoryProvider;

    private Provider<Router> pinUtilsProvider;

    private Provider<AuthTokenStore> appVersionNameProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<MobileServicesProvider> mobileServicesProvider;

    private Provider<PushTokenRegistrar> pushTokenRegistrarProvider;

    private Provider<ConnectionObserver> connectionObserverProvider;

    private StarterViewModelFactory starterViewModelFactory;

    private Provider<PresenterCreator> presenterCreatorProvider;

    private Provider<CheckTokenValidityUseCase> checkTokenValidityUseCaseProvider;

    /**
     * Holds the SnackbarController input directly instead of through a provider, because
     * injectStarterFragment passes the instance itself.
     */
    private final SnackbarController appRouter;

    private void initialize(NavigationProvider startupContainer, SettingsNotificationFeature privatePrefsStorage, AppDependencies sharedPrefs, StoreProvider networkConfig, MobileServicesFeature widgetCommonDependencies, Dependencies imageDownload, UserFeature lockscreenDependencies, CacheDependencies authenticatorViewProvider, Router pinUtils, ErrorHandler factoriesAppComponent, AppScreenFactory appVersionName, AuthTokenStore trackerProvider, ErrorDetails errorHandlerProvider, ConnectionObserver deviceDependenciesProvider, SnackbarController starter) {
      // InstanceFactory wraps an already built object, so get returns that same instance every
      // time.
      this.pinUtilsProvider = InstanceFactory.create(pinUtils);
      this.errorHandlerInstanceProvider = InstanceFactory.create(factoriesAppComponent);
      this.containerProvider = new AppServiceProvider(startupContainer);
      this.appVersionNameProvider = InstanceFactory.create(trackerProvider);
      // Must come after the AuthTokenStore provider is assigned on the line above, since the
      // field's current value is what gets passed. Reversing the two would hand the use-case
      // factory a null.
      this.checkTokenValidityUseCaseProvider = CheckTokenValidityUseCase_Factory.create(appVersionNameProvider);
      this.appScreenFactoryProvider = InstanceFactory.create(appVersionName);
      // Feature objects are not exposed directly. Each needed service is reached through a
      // delegating provider that calls the matching getter on every get.
      this.analyticsTrackerProvider = new RepositoryProvider(sharedPrefs);
      this.storeProvider = new SettingsProvider(networkConfig);
      // The same CacheDependencies input backs two providers: this one for the update status
      // repository, and SessionProvider for the update screen factory.
      this.appUpdateStatusRepositoryProvider = new ProfileProvider(authenticatorViewProvider);
      // Likewise, the MobileServicesFeature input supplies both the TokenProvider here and,
      // through ServicesProvider, the MobileServicesProvider.
      this.tokenProvider = new DataSourceProvider(widgetCommonDependencies);
      this.mobileServicesProvider = new ServicesProvider(widgetCommonDependencies);
      this.pushTokenRegistrarProvider = new RegistrarProvider(privatePrefsStorage);
      this.pinSettingsProvider = new StorageProvider(imageDownload);
      // The AuthorizationTypeResolver provider is derived from the PinSettings provider, so the
      // line assigning pinSettingsProvider must stay above this one.
      this.authorizationTypeResolverProvider = ScopedProvider.create(pinSettingsProvider);
      this.getUserUseCaseProvider = new ApiProvider(lockscreenDependencies);
      this.checkerProvider = new SessionProvider(authenticatorViewProvider);
      this.connectionObserverProvider = InstanceFactory.create(deviceDependenciesProvider);
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerProvider);
      // Every provider handed to the view-model factory must already be assigned, which is why
      // this call comes after all of them. Its sixteen arguments are positional and must match the
      // factory's parameter order.
      this.starterViewModelFactory = StarterViewModelFactory.create(pinUtilsProvider, errorHandlerInstanceProvider, containerProvider, checkTokenValidityUseCaseProvider, appScreenFactoryProvider, analyticsTrackerProvider, storeProvider, appUpdateStatusRepositoryProvider, tokenProvider, mobileServicesProvider, pushTokenRegistrarProvider, authorizationTypeResolverProvider, getUserUseCaseProvider, checkerProvider, connectionObserverProvider, this.errorHandlerProvider);
      // Last step: the presenter-creator provider wraps the finished view-model factory, and it is
      // the only value injectStarterFragment reads from this chain.
      this.presenterCreatorProvider = StarterPresenterCreatorImpl.provide(starterViewModelFactory);
    }

    private StarterFragment injectStarterFragment(StarterFragment instance) {
      // The presenter-creator provider is an InstanceFactory, so every injected fragment receives
      // the same StarterPresenterCreatorImpl.
      StarterFragmentMembersInjector.injectPresenterDependency(instance, presenterCreatorProvider.get());
      StarterFragmentMembersInjector.injectDependency(instance, appRouter);
      return instance;
    }

    /**
     * Public injection entry point; delegates to injectStarterFragment and discards the returned
     * instance.
     */
    @Override
    public void inject(StarterFragment fragment) {
      injectStarterFragment(fragment);
    }

    private ComponentImpl(NavigationProvider startupContainer, SettingsNotificationFeature privatePrefsStorage, AppDependencies sharedPrefs, StoreProvider networkConfig, MobileServicesFeature widgetCommonDependencies, Dependencies imageDownload, UserFeature lockscreenDependencies, CacheDependencies authenticatorViewProvider, Router pinUtils, ErrorHandler factoriesAppComponent, AppScreenFactory appVersionName, AuthTokenStore trackerProvider, ErrorDetails errorHandlerProvider, ConnectionObserver deviceDependenciesProvider, SnackbarController starter) {
      // The only field the constructor sets itself; initialize assigns all the providers
      // afterwards.
      this.appRouter = starter;
      initialize(startupContainer, privatePrefsStorage, sharedPrefs, networkConfig, widgetCommonDependencies, imageDownload, lockscreenDependencies, authenticatorViewProvider, pinUtils, factoriesAppComponent, appVersionName, trackerProvider, errorHandlerProvider, deviceDependenciesProvider, starter);
    }

    /**
     * Each get calls one getter on the wrapped feature object and caches nothing. It fails with a
     * NullPointerException from checkNotNullFromComponent if the getter returns null.
     */
    private static final class DataSourceProvider implements Provider<TokenProvider> {
      private final MobileServicesFeature delegate;

      DataSourceProvider(MobileServicesFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public TokenProvider get() {
        return Preconditions.checkNotNullFromComponent(delegate.getTokenProvider());
      }
    }

    private static final class ApiProvider implements Provider<GetUserUseCase> {
      private final UserFeature delegate;

      ApiProvider(UserFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public GetUserUseCase get() {
        return Preconditions.checkNotNullFromComponent(delegate.getUserUseCase());
      }
    }

    private static final class RepositoryProvider implements Provider<AnalyticsTracker> {
      private final AppDependencies delegate;

      RepositoryProvider(AppDependencies delegate) {
        this.delegate = delegate;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(delegate.getAnalytics());
      }
    }

    private static final class SessionProvider implements Provider<AppUpdateScreenFactory> {
      private final CacheDependencies delegate;

      SessionProvider(CacheDependencies delegate) {
        this.delegate = delegate;
      }

      @Override
      public AppUpdateScreenFactory get() {
        return Preconditions.checkNotNullFromComponent(delegate.getAppUpdateScreenFactory());
      }
    }

    private static final class ProfileProvider implements Provider<AppUpdateStatusRepository> {
      private final CacheDependencies delegate;

      ProfileProvider(CacheDependencies delegate) {
        this.delegate = delegate;
      }

      @Override
      public AppUpdateStatusRepository get() {
        return Preconditions.checkNotNullFromComponent(delegate.getAppUpdateStatusRepository());
      }
    }

    private static final class AppServiceProvider implements Provider<SuspendAction> {
      private final NavigationProvider delegate;

      AppServiceProvider(NavigationProvider delegate) {
        this.delegate = delegate;
      }

      @Override
      public SuspendAction get() {
        return Preconditions.checkNotNullFromComponent(delegate.getContainer());
      }
    }

    private static final class SettingsProvider implements Provider<PinCodeScreenFactory> {
      private final StoreProvider delegate;

      SettingsProvider(StoreProvider delegate) {
        this.delegate = delegate;
      }

      @Override
      public PinCodeScreenFactory get() {
        return Preconditions.checkNotNullFromComponent(delegate.getStore());
      }
    }

    /**
     * Feeds both the PinSettings consumers and, through ScopedProvider, the
     * AuthorizationTypeResolver provider.
     */
    private static final class StorageProvider implements Provider<PinSettings> {
      private final Dependencies delegate;

      StorageProvider(Dependencies delegate) {
        this.delegate = delegate;
      }

      @Override
      public PinSettings get() {
        return Preconditions.checkNotNullFromComponent(delegate.getPinSettings());
      }
    }

    /**
     * Shares its MobileServicesFeature with DataSourceProvider; the two are independent and call
     * different getters.
     */
    private static final class ServicesProvider implements Provider<MobileServicesProvider> {
      private final MobileServicesFeature delegate;

      ServicesProvider(MobileServicesFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public MobileServicesProvider get() {
        return Preconditions.checkNotNullFromComponent(delegate.getMobileServicesProvider());
      }
    }

    private static final class RegistrarProvider implements Provider<PushTokenRegistrar> {
      private final SettingsNotificationFeature delegate;

      RegistrarProvider(SettingsNotificationFeature delegate) {
        this.delegate = delegate;
      }

      @Override
      public PushTokenRegistrar get() {
        return Preconditions.checkNotNullFromComponent(delegate.getPushTokenRegistrar());
      }
    }
  }
}
