/*
 * Supplies a LoginComponentBuilder by pulling one value from each of twenty-two injected providers
 * and passing them in order to its constructor. The constructor and create only store the
 * providers, so nothing is resolved when the factory is made. Each get() resolves every provider
 * again and returns a new builder. newInstance builds a builder from plain values without any
 * providers.
 */
package app.login.di;

import app.analytics.tracking.AnalyticsTracker;
import app.auth2.ServiceGenerator;
import app.core.provider2.StoreProvider;
import app.errors.ApiError;
import app.paymentmodel.ValueHolder;
import app.settings2.SettingsProvider;
import app.snackbar.SnackbarController;
import auth.AuthRepository;
import auth.token.AuthTokenStore;
import com.dordenex.ui_common.ConnectionObserver;
import dagger.internal.DaggerGenerated;
import app.login.di.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import errorhandling.ErrorHandler;
import features.FeatureProvider;
import javax.inject.Provider;
import mobileservices.MobileServicesFeature;
import navigation.screens.AppScreenFactory;
import notifications.SettingsNotificationFeature;
import picker.PickerFeature;
import profile.ProfileFeature;
import resources.ResourceManager;
import settingsupdate.deps.Dependencies;
import testsection.TestSectionFeature;
import twofactor.TwoFactorFeature;
import user.UserFeature;

/**
 * Nothing is cached across calls: get() resolves the providers and constructs a builder each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDependenciesFactory implements Factory<LoginComponentBuilder> {
  /**
   * These fields are javax.inject.Provider, unlike the dagger.internal.Provider used by
   * LoginComponents.
   */
  private final Provider<ProfileFeature> dataSourceProvider;

  private final Provider<FeatureProvider> networkProvider;

  private final Provider<TwoFactorFeature> storageProvider;

  private final Provider<UserFeature> configProvider;

  private final Provider<ResourceManager> userProvider;

  private final Provider<ErrorHandler> profileProvider;

  private final Provider<AuthRepository> stateProvider;

  private final Provider<AuthTokenStore> settingsProvider;

  private final Provider<Dependencies> apiProvider;

  private final Provider<ServiceGenerator> preferencesProvider;

  private final Provider<ValueHolder> cryptoProvider;

  private final Provider<AppScreenFactory> resourcesProvider;

  private final Provider<ApiError> repositoryProvider;

  private final Provider<MobileServicesFeature> httpClientProvider;

  private final Provider<SettingsNotificationFeature> deviceProvider;

  private final Provider<PickerFeature> cacheProvider;

  private final Provider<StoreProvider> sessionProvider;

  private final Provider<SettingsProvider> eventProvider;

  private final Provider<AnalyticsTracker> dispatcherProvider;

  private final Provider<TestSectionFeature> bannerProvider;

  private final Provider<SnackbarController> navigator;

  private final Provider<ConnectionObserver> uiCommonProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider fails
   * only when get() dereferences it.
   */
  public LoginDependenciesFactory(Provider<ProfileFeature> dataSourceProvider,
      Provider<FeatureProvider> networkProvider, Provider<TwoFactorFeature> storageProvider,
      Provider<UserFeature> configProvider, Provider<ResourceManager> userProvider,
      Provider<ErrorHandler> profileProvider, Provider<AuthRepository> stateProvider,
      Provider<AuthTokenStore> settingsProvider, Provider<Dependencies> apiProvider,
      Provider<ServiceGenerator> preferencesProvider, Provider<ValueHolder> cryptoProvider,
      Provider<AppScreenFactory> resourcesProvider, Provider<ApiError> repositoryProvider,
      Provider<MobileServicesFeature> httpClientProvider,
      Provider<SettingsNotificationFeature> deviceProvider, Provider<PickerFeature> cacheProvider,
      Provider<StoreProvider> sessionProvider, Provider<SettingsProvider> eventProvider,
      Provider<AnalyticsTracker> dispatcherProvider, Provider<TestSectionFeature> bannerProvider,
      Provider<SnackbarController> navigator, Provider<ConnectionObserver> uiCommonProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.profileProvider = profileProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.cryptoProvider = cryptoProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.deviceProvider = deviceProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.eventProvider = eventProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bannerProvider = bannerProvider;
    this.navigator = navigator;
    this.uiCommonProvider = uiCommonProvider;
  }

  @Override
  public LoginComponentBuilder get() {
    // Providers are resolved in field order, which is also newInstance's parameter order and
    // begins with ProfileFeature. LoginComponent.Factory.create begins with TestSectionFeature
    // instead, so arguments cannot be carried between the two lists by position. A provider that
    // throws ends the call before any builder exists, and a null value is passed through
    // unchecked.
    return newInstance(dataSourceProvider.get(), networkProvider.get(), storageProvider.get(), configProvider.get(), userProvider.get(), profileProvider.get(), stateProvider.get(), settingsProvider.get(), apiProvider.get(), preferencesProvider.get(), cryptoProvider.get(), resourcesProvider.get(), repositoryProvider.get(), httpClientProvider.get(), deviceProvider.get(), cacheProvider.get(), sessionProvider.get(), eventProvider.get(), dispatcherProvider.get(), bannerProvider.get(), navigator.get(), uiCommonProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same providers in the same order, so
   * instances made either way behave identically.
   */
  public static LoginDependenciesFactory create(Provider<ProfileFeature> dataSourceProvider,
      Provider<FeatureProvider> networkProvider, Provider<TwoFactorFeature> storageProvider,
      Provider<UserFeature> configProvider, Provider<ResourceManager> userProvider,
      Provider<ErrorHandler> profileProvider, Provider<AuthRepository> stateProvider,
      Provider<AuthTokenStore> settingsProvider, Provider<Dependencies> apiProvider,
      Provider<ServiceGenerator> preferencesProvider, Provider<ValueHolder> cryptoProvider,
      Provider<AppScreenFactory> resourcesProvider, Provider<ApiError> repositoryProvider,
      Provider<MobileServicesFeature> httpClientProvider,
      Provider<SettingsNotificationFeature> deviceProvider, Provider<PickerFeature> cacheProvider,
      Provider<StoreProvider> sessionProvider, Provider<SettingsProvider> eventProvider,
      Provider<AnalyticsTracker> dispatcherProvider, Provider<TestSectionFeature> bannerProvider,
      Provider<SnackbarController> navigator, Provider<ConnectionObserver> uiCommonProvider) {
    return new LoginDependenciesFactory(dataSourceProvider, networkProvider, storageProvider, configProvider, userProvider, profileProvider, stateProvider, settingsProvider, apiProvider, preferencesProvider, cryptoProvider, resourcesProvider, repositoryProvider, httpClientProvider, deviceProvider, cacheProvider, sessionProvider, eventProvider, dispatcherProvider, bannerProvider, navigator, uiCommonProvider);
  }

  /**
   * Builds a builder directly from values, which lets a caller that already holds them skip
   * providers; every call returns a new LoginComponentBuilder.
   */
  public static LoginComponentBuilder newInstance(ProfileFeature profileFeature,
      FeatureProvider featureProvider, TwoFactorFeature twoFactorFeature,
      UserFeature userFeature, ResourceManager resourceManager, ErrorHandler errorHandler,
      AuthRepository authRepository, AuthTokenStore authTokenStore, Dependencies dependencies,
      ServiceGenerator serviceGenerator, ValueHolder valueHolder,
      AppScreenFactory appScreenFactory, ApiError apiError,
      MobileServicesFeature mobileServicesFeature,
      SettingsNotificationFeature settingsNotificationFeature, PickerFeature pickerFeature,
      StoreProvider storeProvider, SettingsProvider settingsProvider,
      AnalyticsTracker analyticsTracker, TestSectionFeature testSectionFeature,
      SnackbarController snackbarController, ConnectionObserver connectionObserver) {
    // Arguments keep parameter order; the SnackbarController here is the value get() took from the
    // navigator provider.
    return new LoginComponentBuilder(profileFeature, featureProvider, twoFactorFeature, userFeature, resourceManager, errorHandler, authRepository, authTokenStore, dependencies, serviceGenerator, valueHolder, appScreenFactory, apiError, mobileServicesFeature, settingsNotificationFeature, pickerFeature, storeProvider, settingsProvider, analyticsTracker, testSectionFeature, snackbarController, connectionObserver);
  }
}
