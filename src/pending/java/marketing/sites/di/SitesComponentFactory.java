/*
 * Builds the object graph for the main sites screen and injects a presenter factory into a
 * MarketingSitesFragment. The factory's create passes its five inputs through Fa.d_2.a and
 * constructs the component. The component's initialize builds a SitesViewModelFactory from the
 * Router and wraps it in a presenter factory, which inject writes into the fragment.
 */
package marketing.sites.di;

import app.auth2.ServiceGenerator;
import app.partner.PromoEvents;
import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.sites.MarketingSitesFragment;
import com.dordenex.marketing.impl.presentation.sites.SitesFragmentMembersInjector;
import com.dordenex.marketing.impl.presentation.sites.SitesViewModelFactory;
import dagger.internal.DaggerGenerated;
import resources.ResourceManager;
import navigation.Router;

@DaggerGenerated
public final class SitesComponentFactory {
  /**
   * Each call returns a new, stateless Builder; the component is built only by its create method.
   */
  public static MarketingSitesComponent.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements MarketingSitesComponent.Factory {
    @Override
    public MarketingSitesComponent create(Router config, ResourceManager resources,
        PromoEvents network, ServiceGenerator gateway, AuthTokenStore resources2) {
      // All five inputs go through Fa.d_2.a in parameter order before the component exists.
      Fa.d_2.a(config);
      Fa.d_2.a(resources);
      Fa.d_2.a(network);
      Fa.d_2.a(gateway);
      Fa.d_2.a(resources2);
      return new SitesComponentImpl(config, resources, network, gateway, resources2);
    }
  }

  private static final class SitesComponentImpl implements MarketingSitesComponent {
    private final SitesComponentImpl sitesComponentImpl = this;

    private Fa.e_2<Router> configProvider;

    private SitesViewModelFactory sitesModule;

    private Fa.e_2<MarketingSitesPresenterFactory> viewModelProvider;

    private SitesComponentImpl(Router configParam, ResourceManager resourcesParam,
        PromoEvents networkParam, ServiceGenerator gatewayParam, AuthTokenStore resourcesParam2) {

      initialize(configParam, resourcesParam, networkParam, gatewayParam, resourcesParam2);

    }

    private void initialize(final Router configParam, final ResourceManager resourcesParam,
        final PromoEvents networkParam, final ServiceGenerator gatewayParam,
        final AuthTokenStore resourcesParam2) {
      // The Router field must be set first, because the view-model factory on the next line is
      // built from it.
      this.configProvider = Fa.c_2.a(configParam);
      this.sitesModule = SitesViewModelFactory.create(configProvider);
      // This field is what injectMarketingSitesFragment reads, and it depends on sitesModule being
      // assigned on the line above.
      this.viewModelProvider = SitesPresenterFactory.create(sitesModule);
    }

    private MarketingSitesFragment injectMarketingSitesFragment(MarketingSitesFragment instance) {
      // Only the presenter factory is injected here, taken from get() on viewModelProvider at
      // injection time.
      SitesFragmentMembersInjector.injectPresenterFactory(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * The fragment is updated in place, so the returned instance is not needed.
     */
    @Override
    public void inject(final MarketingSitesFragment fragment) {
      injectMarketingSitesFragment(fragment);
    }
  }
}
