/*
 * Supplies MarketingHiddenSitesComponentProvider objects from seven stored sources, one for each
 * argument of that provider's constructor. The constructor and the static create only store the
 * sources, and nothing is read from them until get() is called. get() calls get() on every source
 * in the order settings, user, network, gateway, resources, analytics, navigator and passes the
 * results to newInstance. newInstance builds the provider from values that are already resolved,
 * so it can be called without any sources.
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
public final class SitesDataSourceFactory implements Fa.b_2<MarketingHiddenSitesComponentProvider> {
  private final Ia.a_2<ResourceManager> settingsProvider;

  private final Ia.a_2<ErrorHandler> userProvider;

  private final Ia.a_2<PromoEvents> networkProvider;

  private final Ia.a_2<ServiceGenerator> gatewayProvider;

  private final Ia.a_2<AuthTokenStore> resourcesProvider;

  private final Ia.a_2<ApplicationSettingsDataSource> analyticsProvider;

  private final Ia.a_2<SnackbarController> navigatorProvider;

  /**
   * Stores each source exactly as given; the parameter order matches create and the order in which
   * get() resolves them.
   */
  public SitesDataSourceFactory(Ia.a_2<ResourceManager> settingsProvider,
      Ia.a_2<ErrorHandler> userProvider, Ia.a_2<PromoEvents> networkProvider,
      Ia.a_2<ServiceGenerator> gatewayProvider, Ia.a_2<AuthTokenStore> resourcesProvider,
      Ia.a_2<ApplicationSettingsDataSource> analyticsProvider,
      Ia.a_2<SnackbarController> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.networkProvider = networkProvider;
    this.gatewayProvider = gatewayProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SitesDataSourceFactory create(Ia.a_2<ResourceManager> settingsProvider,
      Ia.a_2<ErrorHandler> userProvider, Ia.a_2<PromoEvents> networkProvider,
      Ia.a_2<ServiceGenerator> gatewayProvider, Ia.a_2<AuthTokenStore> resourcesProvider,
      Ia.a_2<ApplicationSettingsDataSource> analyticsProvider,
      Ia.a_2<SnackbarController> navigatorProvider) {
    return new SitesDataSourceFactory(settingsProvider, userProvider, networkProvider, gatewayProvider, resourcesProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Builds a new provider on every call, passing the seven values in the same positions as the
   * MarketingHiddenSitesComponentProvider constructor.
   */
  public static MarketingHiddenSitesComponentProvider newInstance(ResourceManager settings,
      ErrorHandler user, PromoEvents network, ServiceGenerator gateway, AuthTokenStore resources,
      ApplicationSettingsDataSource analytics, SnackbarController navigator) {
    return new MarketingHiddenSitesComponentProvider(settings, user, network, gateway, resources, analytics, navigator);
  }

  /**
   * Each call resolves all seven sources again and returns a newly constructed provider; this
   * class caches nothing.
   */
  @Override
  public MarketingHiddenSitesComponentProvider get() {
    return newInstance(settingsProvider.get(), userProvider.get(), networkProvider.get(), gatewayProvider.get(), resourcesProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }
}
