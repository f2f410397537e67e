/*
 * Builds the object graph for the hidden-sites screen and injects its dependencies into a
 * MarketingHiddenSitesFragment. builder() returns a factory whose create takes eight external
 * dependencies, passes each one to Fa.d_2.a and constructs the component. The component's
 * constructor stores the SnackbarController directly and then runs initialize. initialize chains
 * the remaining inputs into a partner-promo data source, four marketing helpers built on it, a
 * HiddenSitesViewModelFactory and finally a presenter factory. inject then writes the snackbar
 * controller and that presenter factory into the fragment.
 */
package marketing.sites.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.marketing.MarketingSyncer;
import app.marketing.MarketingSyncerFactory;
import app.marketing.SiteListLoader;
import app.marketing.SiteListLoaderFactory;
import app.marketing.SiteVisibilityUpdater;
import app.marketing.SiteVisibilityUpdaterFactory;
import app.marketing.UpdatesFlowProvider;
import app.marketing.UpdatesFlowProviderFactory;
import app.partner.BoundInstanceFactory;
import app.partner.CompositeFactory;
import app.partner.PartnerPromoApi;
import app.partner.PartnerPromoDataSource;
import app.partner.PromoEvents;
import app.snackbar.SnackbarController;
import errors.ErrorHandler;
import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.sites.hidden.HiddenSitesFragmentMembersInjector;
import com.dordenex.marketing.impl.presentation.sites.hidden.HiddenSitesViewModelFactory;
import com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment;
import dagger.internal.DaggerGenerated;
import resources.ResourceManager;
import navigation.Router;

@DaggerGenerated
public final class HiddenSitesComponentFactory {
  /**
   * Each call returns a new, stateless Builder; a component exists only after its create method
   * runs.
   */
  public static MarketingHiddenSitesComponent.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements MarketingHiddenSitesComponent.Factory {
    @Override
    public MarketingHiddenSitesComponent create(Router config, ResourceManager resources,
        ErrorHandler user, PromoEvents network, ServiceGenerator gateway,
        AuthTokenStore resources2, ApplicationSettingsDataSource analytics,
        SnackbarController navigator) {
      // All eight arguments go through Fa.d_2.a in parameter order before the component is
      // constructed.
      Fa.d_2.a(config);
      Fa.d_2.a(resources);
      Fa.d_2.a(user);
      Fa.d_2.a(network);
      Fa.d_2.a(gateway);
      Fa.d_2.a(resources2);
      Fa.d_2.a(analytics);
      Fa.d_2.a(navigator);
      return new HiddenSitesComponentImpl(config, resources, user, network, gateway, resources2, analytics, navigator);
    }
  }

  /**
   * Holds the wiring for one component instance: initialize sets each Fa.e_2 field once, later
   * initialize steps read the earlier fields, and inject reads only navigator and
   * viewModelProvider.
   */
  private static final class HiddenSitesComponentImpl implements MarketingHiddenSitesComponent {
    private final HiddenSitesComponentImpl hiddenSitesComponentImpl = this;

    private Fa.e_2<Router> configProvider;

    private Fa.e_2<ErrorHandler> userProvider;

    private Fa.e_2<ResourceManager> settingsProvider;

    private Fa.e_2<PromoEvents> networkProvider;

    private Fa.e_2<ServiceGenerator> gatewayProvider;

    private Fa.e_2<AuthTokenStore> resourcesProvider;

    private Fa.e_2<ApplicationSettingsDataSource> analyticsProvider;

    /**
     * Unlike the other inputs it is kept as a plain reference, and
     * injectMarketingHiddenSitesFragment hands this same reference to the fragment.
     */
    private final SnackbarController navigator;

    private Fa.e_2<PartnerPromoDataSource> dataSourceProvider;

    private Fa.e_2<PartnerPromoApi> repositoryProvider;

    private Fa.e_2<MarketingSyncer> useCaseProvider;

    private Fa.e_2<SiteVisibilityUpdater> presenterProvider;

    private Fa.e_2<SiteListLoader> mapperProvider;

    private Fa.e_2<UpdatesFlowProvider> routerProvider;

    private HiddenSitesViewModelFactory sitesPresenter;

    private Fa.e_2<MarketingHiddenSitesPresenterFactory> viewModelProvider;

    private HiddenSitesComponentImpl(Router configParam, ResourceManager settingsParam,
        ErrorHandler userParam, PromoEvents networkParam, ServiceGenerator gatewayParam,
        AuthTokenStore resourcesParam, ApplicationSettingsDataSource analyticsParam,
        SnackbarController navigatorParam) {

      // The snackbar controller is assigned here rather than in initialize, which sets only the
      // Fa.e_2 and view-model factory fields.
      this.navigator = navigatorParam;
      initialize(configParam, settingsParam, userParam, networkParam, gatewayParam, resourcesParam, analyticsParam, navigatorParam);

    }

    /**
     * Order matters: each factory call reads fields assigned on earlier lines, so moving a line
     * above its inputs would pass a field that is still null.
     */
    private void initialize(final Router configParam, final ResourceManager settingsParam,
        final ErrorHandler userParam, final PromoEvents networkParam,
        final ServiceGenerator gatewayParam, final AuthTokenStore resourcesParam,
        final ApplicationSettingsDataSource analyticsParam, final SnackbarController navigatorParam) {
      this.configProvider = Fa.c_2.a(configParam);
      this.settingsProvider = Fa.c_2.a(settingsParam);
      this.userProvider = Fa.c_2.a(userParam);
      this.networkProvider = Fa.c_2.a(networkParam);
      this.gatewayProvider = Fa.c_2.a(gatewayParam);
      // The PartnerPromoApi source is derived from the ServiceGenerator input and must exist
      // before the data source on the line below.
      this.repositoryProvider = BoundInstanceFactory.create(gatewayProvider);
      this.analyticsProvider = Fa.c_2.a(analyticsParam);
      // The data source combines promo events, the API from the line above and application
      // settings; all four marketing helpers built below take it as input.
      this.dataSourceProvider = CompositeFactory.create(networkProvider, repositoryProvider, analyticsProvider);
      this.useCaseProvider = MarketingSyncerFactory.create(dataSourceProvider);
      this.resourcesProvider = Fa.c_2.a(resourcesParam);
      // The visibility updater and the list loader also take the AuthTokenStore input, which is
      // assigned on the line just above them.
      this.presenterProvider = SiteVisibilityUpdaterFactory.create(dataSourceProvider, resourcesProvider);
      this.mapperProvider = SiteListLoaderFactory.create(dataSourceProvider, resourcesProvider);
      this.routerProvider = UpdatesFlowProviderFactory.create(dataSourceProvider);
      // The view-model factory receives seven inputs: the router, resource manager and error
      // handler as given, plus the four helpers built on the data source.
      this.sitesPresenter = HiddenSitesViewModelFactory.create(configProvider, settingsProvider, userProvider, useCaseProvider, presenterProvider, mapperProvider, routerProvider);
      // This is the field inject reads; it depends on sitesPresenter being set on the line above.
      this.viewModelProvider = HiddenSitesPresenterFactory.create(sitesPresenter);
    }

    private MarketingHiddenSitesFragment injectMarketingHiddenSitesFragment(
        MarketingHiddenSitesFragment instance) {
      HiddenSitesFragmentMembersInjector.injectSnackbarController(instance, navigator);
      // The snackbar controller is injected first; the presenter factory comes from calling get()
      // on viewModelProvider at the moment of injection.
      HiddenSitesFragmentMembersInjector.injectPresenterFactory(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * The returned instance is discarded because the fragment's members are set in place.
     */
    @Override
    public void inject(final MarketingHiddenSitesFragment fragment) {
      injectMarketingHiddenSitesFragment(fragment);
    }
  }
}
