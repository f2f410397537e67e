/*
 * Builds the two-factor screen's dependency graph and injects it into TwoFactorFragment. The
 * factory's create passes ten collaborators through Preconditions.a and hands them to the
 * component. The component's constructor stores the snackbar controller and then calls initialize
 * to wrap the rest in providers. initialize chains them: the repository and token store feed a
 * LoginWithCodeUseCase provider, which joins the resources, router, screens, analytics and three
 * feature-backed providers in SessionProfile. That result is then wrapped as a view model factory
 * provider. inject sets the view model factory and snackbar controller on the fragment.
 */
package app.twofactor.di;

import app.analytics.tracking.AnalyticsTracker;
import app.callbacks.PushTokenRegistrar;
import app.core.services.MobileServicesProvider;
import app.core.services.TokenProvider;
import app.mobileservices.MobileServicesFeature;
import app.navigation.Router;
import app.navigation.screens.AppScreenFactory;
import app.resources.ResourceManager;
import app.settings.notifications.SettingsNotificationFeature;
import app.snackbar.SnackbarController;
import app.twofactor.api.TwoFactorFeature;
import auth.AuthRepository;
import auth.token.AuthTokenStore;
import auth.usecases.LoginWithCodeUseCase;
import auth.usecases.PreferencesLoggerFactory;

import com.dordenex.twofactor.impl.presentation.ClipboardUtilsKt;
import com.dordenex.twofactor.impl.presentation.SessionProfile;
import com.dordenex.twofactor.impl.presentation.TwoFactorFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class TwoFactorComponentFactoryHolder {
  /**
   * Returns a new factory on each call; the factory holds no state of its own.
   */
  public static TwoFactorComponent.TwoFactorComponentFactory newFactory() {
    return new TwoFactorComponentFactoryImpl();
  }

  private static final class TwoFactorComponentFactoryImpl implements TwoFactorComponent.TwoFactorComponentFactory {
    @Override
    public TwoFactorComponent create(TwoFactorFeature twoFactorFeature,
        MobileServicesFeature mobileServicesFeature,
        SettingsNotificationFeature settingsNotificationFeature, Router router,
        ResourceManager resourceManager, AuthRepository authRepository,
        AuthTokenStore authTokenStore, AppScreenFactory appScreenFactory,
        AnalyticsTracker analyticsTracker, SnackbarController snackbarController) {
      Preconditions.a(twoFactorFeature);
      Preconditions.a(mobileServicesFeature);
      Preconditions.a(settingsNotificationFeature);
      Preconditions.a(router);
      Preconditions.a(resourceManager);
      Preconditions.a(authRepository);
      Preconditions.a(authTokenStore);
      Preconditions.a(appScreenFactory);
      Preconditions.a(analyticsTracker);
      Preconditions.a(snackbarController);
      return new TwoFactorComponentImpl(twoFactorFeature, mobileServicesFeature, settingsNotificationFeature, router, resourceManager, authRepository, authTokenStore, appScreenFactory, analyticsTracker, snackbarController);
    }
  }

  private static final class TwoFactorComponentImpl implements TwoFactorComponent {
    private final TwoFactorComponentImpl self = this;

    private Provider<ResourceManager> dataProvider;

    private Provider<AuthRepository> analyticsProvider;

    private Provider<AuthTokenStore> networkProvider;

    private Provider<LoginWithCodeUseCase> repositoryProvider;

    private Provider<Router> settingsProvider;

    private Provider<AppScreenFactory> resourcesProvider;

    private Provider<TokenProvider> tokenProviderProvider;

    private Provider<MobileServicesProvider> mobileServicesProviderProvider;

    private Provider<PushTokenRegistrar> pushTokenRegistrarProvider;

    private Provider<AnalyticsTracker> navigatorProvider;

    /**
     * Not a Provider itself: SessionProfile.create receives the providers, and its result is
     * handed to ViewModelFactoryBinding.provide.
     */
    private SessionProfile presenterModule;

    private Provider<TwoFactorViewModelFactory> presenterProvider;

    /**
     * Despite its name this holds the SnackbarController, the only collaborator kept as a plain
     * field and set directly on each injected fragment.
     */
    private final SnackbarController router;

    private void initialize(final TwoFactorFeature twoFactorFeatureParam,
        final MobileServicesFeature mobileServicesFeatureParam,
        final SettingsNotificationFeature settingsNotificationFeatureParam,
        final Router routerParam, final ResourceManager resourceManagerParam,
        final AuthRepository authRepositoryParam, final AuthTokenStore authTokenStoreParam,
        final AppScreenFactory appScreenFactoryParam, final AnalyticsTracker analyticsTrackerParam,
        final SnackbarController snackbarControllerParam) {
      this.dataProvider = InstanceFactory.a(resourceManagerParam);
      this.analyticsProvider = InstanceFactory.a(authRepositoryParam);
      this.networkProvider = InstanceFactory.a(authTokenStoreParam);
      // Must come after the two lines above, because it reads analyticsProvider and
      // networkProvider; run any earlier, it would receive null fields.
      this.repositoryProvider = PreferencesLoggerFactory.create(analyticsProvider, networkProvider);
      this.settingsProvider = InstanceFactory.a(routerParam);
      this.resourcesProvider = InstanceFactory.a(appScreenFactoryParam);
      // These three providers keep only the feature object and ask it for its collaborator each
      // time get runs, passing the result through Preconditions.c.
      this.tokenProviderProvider = new GetTokenProviderProvider(mobileServicesFeatureParam);
      this.mobileServicesProviderProvider = new GetMobileServicesProviderProvider(mobileServicesFeatureParam);
      this.pushTokenRegistrarProvider = new GetPushTokenRegistrarProvider(settingsNotificationFeatureParam);
      this.navigatorProvider = InstanceFactory.a(analyticsTrackerParam);
      // The argument order fixes which provider fills which SessionProfile slot. Fields such as
      // navigatorProvider hold the analytics tracker, so match by type rather than by name.
      this.presenterModule = SessionProfile.create(dataProvider, repositoryProvider, settingsProvider, resourcesProvider, tokenProviderProvider, mobileServicesProviderProvider, pushTokenRegistrarProvider, navigatorProvider);
      // Has to run last in initialize, since it reads the presenterModule set just above.
      this.presenterProvider = ViewModelFactoryBinding.provide(presenterModule);
    }

    private TwoFactorFragment injectFragment(TwoFactorFragment instance) {
      // presenterProvider.get() is called once per injection, so every fragment passed to inject
      // receives whatever that provider returns at that moment.
      ClipboardUtilsKt.injectViewModelFactory(instance, presenterProvider.get());
      ClipboardUtilsKt.injectSnackbarController(instance, this.router);
      return instance;
    }

    @Override
    public void inject(TwoFactorFragment fragment) {
      injectFragment(fragment);
    }

    private TwoFactorComponentImpl(TwoFactorFeature twoFactorFeatureParam,
        MobileServicesFeature mobileServicesFeatureParam,
        SettingsNotificationFeature settingsNotificationFeatureParam, Router routerParam,
        ResourceManager resourceManagerParam, AuthRepository authRepositoryParam,
        AuthTokenStore authTokenStoreParam, AppScreenFactory appScreenFactoryParam,
        AnalyticsTracker analyticsTrackerParam, SnackbarController snackbarControllerParam) {
      // The snackbar controller is stored directly. initialize also receives it but builds no
      // provider from it.
      this.router = snackbarControllerParam;

      initialize(twoFactorFeatureParam, mobileServicesFeatureParam, settingsNotificationFeatureParam, routerParam, resourceManagerParam, authRepositoryParam, authTokenStoreParam, appScreenFactoryParam, analyticsTrackerParam, snackbarControllerParam);
    }

    /**
     * Each nested provider defers the feature call until get, so the feature objects are not
     * queried while the component is being built.
     */
    private static final class GetTokenProviderProvider implements Provider<TokenProvider> {
      private final MobileServicesFeature factory;

      GetTokenProviderProvider(MobileServicesFeature factory) {
        this.factory = factory;
      }

      @Override
      public TokenProvider get() {
        return Preconditions.c(factory.getTokenProvider());
      }
    }

    private static final class GetMobileServicesProviderProvider implements Provider<MobileServicesProvider> {
      private final MobileServicesFeature factory;

      GetMobileServicesProviderProvider(MobileServicesFeature factory) {
        this.factory = factory;
      }

      @Override
      public MobileServicesProvider get() {
        return Preconditions.c(factory.getMobileServicesProvider());
      }
    }

    private static final class GetPushTokenRegistrarProvider implements Provider<PushTokenRegistrar> {
      private final SettingsNotificationFeature factory;

      GetPushTokenRegistrarProvider(SettingsNotificationFeature factory) {
        this.factory = factory;
      }

      @Override
      public PushTokenRegistrar get() {
        return Preconditions.c(factory.getPushTokenRegistrar());
      }
    }
  }
}
