/*
 * Supplies TwoFactorComponentProvider instances to a Dagger graph from nine providers. get asks
 * each provider for a value in a fixed order and passes them to newInstance, which calls the
 * TwoFactorComponentProvider constructor. create builds the factory itself. Nothing is cached, so
 * every get call resolves all nine providers again and builds a new object.
 */
package app.twofactor.di;

import app.analytics.tracking.AnalyticsTracker;
import app.mobileservices.MobileServicesFeature;
import app.navigation.screens.AppScreenFactory;
import app.resources.ResourceManager;
import app.settings.notifications.SettingsNotificationFeature;
import app.snackbar.SnackbarController;
import app.twofactor.api.TwoFactorFeature;
import auth.AuthRepository;
import auth.token.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TwoFactorPresenterProvider implements Factory<TwoFactorComponentProvider> {
  /**
   * Field names do not match their types: dataSourceProvider yields the ResourceManager,
   * stateProvider the TwoFactorFeature, navigatorProvider the AnalyticsTracker and routerProvider
   * the SnackbarController.
   */
  private final Provider<ResourceManager> dataSourceProvider;

  private final Provider<TwoFactorFeature> stateProvider;

  private final Provider<AuthRepository> analyticsProvider;

  private final Provider<AuthTokenStore> networkProvider;

  private final Provider<AppScreenFactory> resourcesProvider;

  private final Provider<MobileServicesFeature> serviceFactoryProvider;

  private final Provider<SettingsNotificationFeature> settingsNotificationFeatureProvider;

  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<SnackbarController> routerProvider;

  /**
   * Only stores the providers; none of them is called until get, so the factory can be built
   * before its dependencies can be resolved.
   */
  public TwoFactorPresenterProvider(Provider<ResourceManager> dataSourceProvider,
      Provider<TwoFactorFeature> stateProvider, Provider<AuthRepository> analyticsProvider,
      Provider<AuthTokenStore> networkProvider,
      Provider<AppScreenFactory> resourcesProvider,
      Provider<MobileServicesFeature> serviceFactoryProvider,
      Provider<SettingsNotificationFeature> settingsNotificationFeatureProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarController> routerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.resourcesProvider = resourcesProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.settingsNotificationFeatureProvider = settingsNotificationFeatureProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TwoFactorComponentProvider get() {
    // Providers are queried left to right; if one throws, the rest are skipped and no object is
    // built.
    return newInstance(dataSourceProvider.get(), stateProvider.get(), analyticsProvider.get(), networkProvider.get(), resourcesProvider.get(), serviceFactoryProvider.get(), settingsNotificationFeatureProvider.get(), navigatorProvider.get(), routerProvider.get());
  }

  public static TwoFactorPresenterProvider create(Provider<ResourceManager> dataSourceProvider,
      Provider<TwoFactorFeature> stateProvider, Provider<AuthRepository> analyticsProvider,
      Provider<AuthTokenStore> networkProvider,
      Provider<AppScreenFactory> resourcesProvider,
      Provider<MobileServicesFeature> serviceFactoryProvider,
      Provider<SettingsNotificationFeature> settingsNotificationFeatureProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarController> routerProvider) {
    return new TwoFactorPresenterProvider(dataSourceProvider, stateProvider, analyticsProvider, networkProvider, resourcesProvider, serviceFactoryProvider, settingsNotificationFeatureProvider, navigatorProvider, routerProvider);
  }

  /**
   * Takes already resolved values in the same order that get uses, so a caller can build the
   * object without going through providers.
   */
  public static TwoFactorComponentProvider newInstance(ResourceManager dataSourceProvider,
      TwoFactorFeature stateProvider, AuthRepository analyticsProvider,
      AuthTokenStore networkProvider, AppScreenFactory resourcesProvider,
      MobileServicesFeature serviceFactoryProvider,
      SettingsNotificationFeature settingsNotificationFeatureProvider, AnalyticsTracker navigatorProvider,
      SnackbarController routerProvider) {
    return new TwoFactorComponentProvider(dataSourceProvider, stateProvider, analyticsProvider, networkProvider, resourcesProvider, serviceFactoryProvider, settingsNotificationFeatureProvider, navigatorProvider, routerProvider);
  }
}
