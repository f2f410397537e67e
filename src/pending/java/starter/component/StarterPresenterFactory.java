/*
 * Creates StarterPresenter instances from fourteen providers, one for each constructor argument.
 * The providers are stored at construction. Each get call pulls one value from every provider and
 * passes them to newInstance, which calls the constructor, so every get yields a new presenter
 * built from the providers' current values. create and newInstance are static equivalents of the
 * constructor and of a direct build, for callers that already hold providers or the plain values.
 */
package starter.component;

import app.cache.CacheDependencies;
import app.core.mobile.MobileServicesFeature;
import app.core.provider2.StoreProvider;
import app.errors.ErrorDetails;
import app.errors.ErrorHandler;
import app.navigation.NavigationProvider;
import app.screens.AppScreenFactory;
import app.settings.AppDependencies;
import app.settings.notification.SettingsNotificationFeature;
import app.snackbar.SnackbarController;
import app.user.UserFeature;
import auth.token.AuthTokenStore;
import com.dordenex.ui_common.ConnectionObserver;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import settingsupdate.deps.Dependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarterPresenterFactory implements Factory<StarterPresenter> {
  /**
   * The fourteen provider types are the component's fifteen inputs minus Router, in a different
   * order: UserFeature comes after ErrorDetails here.
   */
  private final Provider<NavigationProvider> appProvider;

  private final Provider<SettingsNotificationFeature> sessionProvider;

  private final Provider<AppDependencies> settingsProvider;

  private final Provider<StoreProvider> preferencesProvider;

  private final Provider<MobileServicesFeature> networkProvider;

  private final Provider<Dependencies> tokenProvider;

  private final Provider<CacheDependencies> storageProvider;

  private final Provider<ErrorHandler> profileProvider;

  private final Provider<AppScreenFactory> dataProvider;

  private final Provider<AuthTokenStore> analyticsProvider;

  private final Provider<ErrorDetails> balanceProvider;

  private final Provider<UserFeature> configProvider;

  private final Provider<ConnectionObserver> resourceProvider;

  private final Provider<SnackbarController> hostCallback;

  /**
   * Holds the providers without calling them, so construction does not touch the dependencies;
   * values are only requested in get.
   */
  public StarterPresenterFactory(Provider<NavigationProvider> appProvider,
      Provider<SettingsNotificationFeature> sessionProvider,
      Provider<AppDependencies> settingsProvider,
      Provider<StoreProvider> preferencesProvider,
      Provider<MobileServicesFeature> networkProvider,
      Provider<Dependencies> tokenProvider,
      Provider<CacheDependencies> storageProvider, Provider<ErrorHandler> profileProvider,
      Provider<AppScreenFactory> dataProvider, Provider<AuthTokenStore> analyticsProvider,
      Provider<ErrorDetails> balanceProvider, Provider<UserFeature> configProvider,
      Provider<ConnectionObserver> resourceProvider,
      Provider<SnackbarController> hostCallback) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.tokenProvider = tokenProvider;
    this.storageProvider = storageProvider;
    this.profileProvider = profileProvider;
    this.dataProvider = dataProvider;
    this.analyticsProvider = analyticsProvider;
    this.balanceProvider = balanceProvider;
    this.configProvider = configProvider;
    this.resourceProvider = resourceProvider;
    this.hostCallback = hostCallback;
  }

  @Override
  public StarterPresenter get() {
    // Java evaluates the arguments left to right, so providers are queried in field order. No
    // value is checked for null here, and a provider that throws stops the build before the
    // presenter is constructed.
    return newInstance(appProvider.get(), sessionProvider.get(), settingsProvider.get(), preferencesProvider.get(), networkProvider.get(), tokenProvider.get(), storageProvider.get(), profileProvider.get(), dataProvider.get(), analyticsProvider.get(), balanceProvider.get(), configProvider.get(), resourceProvider.get(), hostCallback.get());
  }

  /**
   * Same as the constructor; it adds no checks or caching.
   */
  public static StarterPresenterFactory create(Provider<NavigationProvider> appProvider,
      Provider<SettingsNotificationFeature> sessionProvider,
      Provider<AppDependencies> settingsProvider,
      Provider<StoreProvider> preferencesProvider,
      Provider<MobileServicesFeature> networkProvider,
      Provider<Dependencies> tokenProvider,
      Provider<CacheDependencies> storageProvider, Provider<ErrorHandler> profileProvider,
      Provider<AppScreenFactory> dataProvider, Provider<AuthTokenStore> analyticsProvider,
      Provider<ErrorDetails> balanceProvider, Provider<UserFeature> configProvider,
      Provider<ConnectionObserver> resourceProvider,
      Provider<SnackbarController> hostCallback) {
    return new StarterPresenterFactory(appProvider, sessionProvider, settingsProvider, preferencesProvider, networkProvider, tokenProvider, storageProvider, profileProvider, dataProvider, analyticsProvider, balanceProvider, configProvider, resourceProvider, hostCallback);
  }

  /**
   * Builds from plain values, bypassing the providers entirely; each call returns a new
   * StarterPresenter.
   */
  public static StarterPresenter newInstance(NavigationProvider appProvider,
      SettingsNotificationFeature sessionProvider, AppDependencies settingsProvider,
      StoreProvider preferencesProvider, MobileServicesFeature networkProvider,
      Dependencies tokenProvider, CacheDependencies storageProvider,
      ErrorHandler profileProvider, AppScreenFactory dataProvider,
      AuthTokenStore analyticsProvider, ErrorDetails balanceProvider, UserFeature configProvider,
      ConnectionObserver resourceProvider, SnackbarController hostCallback) {
    // Arguments are passed through unchanged and in the same order the StarterPresenter
    // constructor declares them.
    return new StarterPresenter(appProvider, sessionProvider, settingsProvider, preferencesProvider, networkProvider, tokenProvider, storageProvider, profileProvider, dataProvider, analyticsProvider, balanceProvider, configProvider, resourceProvider, hostCallback);
  }
}
