/*
 * Supplies MarketingAddedSitesComponentProvider objects from seven stored sources, one for each
 * argument of that provider's constructor. The constructor and the static create only store the
 * sources. get() resolves them in the order settings, network, gateway, resources, user,
 * analytics, navigator and hands the values to newInstance, which calls the provider constructor
 * with them in the same positions.
 */
package marketing.sites.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.partner.PromoEvents;
import app.snackbar.SnackbarController;
import errors.ErrorHandler;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import resources.ResourceManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SitesInteractorFactory implements Fa.b_2<MarketingAddedSitesComponentProvider> {
  private final Ia.a_2<ResourceManager> settingsProvider;

  private final Ia.a_2<PromoEvents> networkProvider;

  private final Ia.a_2<ServiceGenerator> gatewayProvider;

  private final Ia.a_2<AuthTokenStore> resourcesProvider;

  private final Ia.a_2<ErrorHandler> userProvider;

  private final Ia.a_2<ApplicationSettingsDataSource> analyticsProvider;

  private final Ia.a_2<SnackbarController> navigatorProvider;

  /**
   * The parameter order differs from the hidden-sites provider factory: the error handler comes
   * fifth here, after the token store, rather than second.
   */
  public SitesInteractorFactory(Ia.a_2<ResourceManager> settingsProvider,
      Ia.a_2<PromoEvents> networkProvider, Ia.a_2<ServiceGenerator> gatewayProvider,
      Ia.a_2<AuthTokenStore> resourcesProvider, Ia.a_2<ErrorHandler> userProvider,
      Ia.a_2<ApplicationSettingsDataSource> analyticsProvider,
      Ia.a_2<SnackbarController> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.gatewayProvider = gatewayProvider;
    this.resourcesProvider = resourcesProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SitesInteractorFactory create(Ia.a_2<ResourceManager> settingsProvider,
      Ia.a_2<PromoEvents> networkProvider, Ia.a_2<ServiceGenerator> gatewayProvider,
      Ia.a_2<AuthTokenStore> resourcesProvider, Ia.a_2<ErrorHandler> userProvider,
      Ia.a_2<ApplicationSettingsDataSource> analyticsProvider,
      Ia.a_2<SnackbarController> navigatorProvider) {
    return new SitesInteractorFactory(settingsProvider, networkProvider, gatewayProvider, resourcesProvider, userProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Builds a new provider on every call from values that are already resolved, so it can be used
   * without the stored sources.
   */
  public static MarketingAddedSitesComponentProvider newInstance(ResourceManager settings,
      PromoEvents network, ServiceGenerator gateway, AuthTokenStore resources,
      ErrorHandler user, ApplicationSettingsDataSource analytics,
      SnackbarController navigator) {
    return new MarketingAddedSitesComponentProvider(settings, network, gateway, resources, user, analytics, navigator);
  }

  /**
   * Each call resolves all seven sources again, in constructor order, and returns a newly
   * constructed provider; nothing is cached.
   */
  @Override
  public MarketingAddedSitesComponentProvider get() {
    return newInstance(settingsProvider.get(), networkProvider.get(), gatewayProvider.get(), resourcesProvider.get(), userProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }
}
