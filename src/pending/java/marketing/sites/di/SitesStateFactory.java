/*
 * Supplies DashboardViewModel objects from ten stored sources: the seven types shared with the
 * sites provider factories plus a SettingsReportsFeature, a ListingsFeature and a PickerFeature.
 * The constructor and the static create only keep the sources. get() calls get() on each source in
 * declaration order and passes the ten results to newInstance, which calls the DashboardViewModel
 * constructor with them in the same positions.
 */
package marketing.sites.di;

import reports.SettingsReportsFeature;
import listings.ListingsFeature;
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
import picker.PickerFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SitesStateFactory implements Fa.b_2<DashboardViewModel> {
  private final Ia.a_2<ResourceManager> settingsProvider;

  private final Ia.a_2<ErrorHandler> userProvider;

  private final Ia.a_2<SettingsReportsFeature> storageProvider;

  private final Ia.a_2<PromoEvents> networkProvider;

  private final Ia.a_2<ListingsFeature> cacheProvider;

  private final Ia.a_2<ServiceGenerator> gatewayProvider;

  private final Ia.a_2<PickerFeature> clockProvider;

  private final Ia.a_2<AuthTokenStore> resourcesProvider;

  private final Ia.a_2<ApplicationSettingsDataSource> analyticsProvider;

  private final Ia.a_2<SnackbarController> navigatorProvider;

  /**
   * The three feature sources are interleaved with the shared ones rather than appended, so
   * positions 3, 5 and 7 hold the SettingsReportsFeature, ListingsFeature and PickerFeature.
   */
  public SitesStateFactory(Ia.a_2<ResourceManager> settingsProvider,
      Ia.a_2<ErrorHandler> userProvider, Ia.a_2<SettingsReportsFeature> storageProvider,
      Ia.a_2<PromoEvents> networkProvider, Ia.a_2<ListingsFeature> cacheProvider,
      Ia.a_2<ServiceGenerator> gatewayProvider, Ia.a_2<PickerFeature> clockProvider,
      Ia.a_2<AuthTokenStore> resourcesProvider,
      Ia.a_2<ApplicationSettingsDataSource> analyticsProvider,
      Ia.a_2<SnackbarController> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.gatewayProvider = gatewayProvider;
    this.clockProvider = clockProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SitesStateFactory create(Ia.a_2<ResourceManager> settingsProvider,
      Ia.a_2<ErrorHandler> userProvider, Ia.a_2<SettingsReportsFeature> storageProvider,
      Ia.a_2<PromoEvents> networkProvider, Ia.a_2<ListingsFeature> cacheProvider,
      Ia.a_2<ServiceGenerator> gatewayProvider, Ia.a_2<PickerFeature> clockProvider,
      Ia.a_2<AuthTokenStore> resourcesProvider,
      Ia.a_2<ApplicationSettingsDataSource> analyticsProvider,
      Ia.a_2<SnackbarController> navigatorProvider) {
    return new SitesStateFactory(settingsProvider, userProvider, storageProvider, networkProvider, cacheProvider, gatewayProvider, clockProvider, resourcesProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Creates a new DashboardViewModel on every call; the argument order must match the constructor
   * exactly, because several neighbouring positions differ only by type.
   */
  public static DashboardViewModel newInstance(ResourceManager settings, ErrorHandler user,
      SettingsReportsFeature storage, PromoEvents network, ListingsFeature cache,
      ServiceGenerator gateway, PickerFeature clock, AuthTokenStore resources,
      ApplicationSettingsDataSource analytics, SnackbarController navigator) {
    return new DashboardViewModel(settings, user, storage, network, cache, gateway, clock, resources, analytics, navigator);
  }

  /**
   * Each call resolves all ten sources again and returns a new view model, so two calls never
   * share an instance built here.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(settingsProvider.get(), userProvider.get(), storageProvider.get(), networkProvider.get(), cacheProvider.get(), gatewayProvider.get(), clockProvider.get(), resourcesProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }
}
