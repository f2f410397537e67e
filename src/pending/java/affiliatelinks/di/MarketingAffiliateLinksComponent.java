/*
 * Builds the objects that inject MarketingAffiliateLinksFragment. builder() returns a factory
 * whose create null-checks five arguments and passes them to AffiliateLinksComponentImpl. That
 * constructor wraps the router in a provider, feeds it to the links view-model factory and wraps
 * the result as the fragment-facing factory. inject writes that factory into the fragment's
 * viewModelFactory field.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
import app.navigation.Router;
import app.partner.PromoEvents;
import app.resources.ResourceManager;
import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.affilate_links.LinksViewModel_Factory;
import com.dordenex.marketing.impl.presentation.affilate_links.MarketingAffiliateLinksFragment;
import com.dordenex.marketing.impl.presentation.affilate_links.MarketingAffiliateLinksFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class MarketingAffiliateLinksComponent {
    public static MarketingAffiliateLinksComponent2.MarketingAffiliateLinksComponentFactory builder() {
        return new AffiliateLinksComponentBuilder();
    }

    private static final class AffiliateLinksComponentBuilder implements MarketingAffiliateLinksComponent2.MarketingAffiliateLinksComponentFactory {
        @Override
        public MarketingAffiliateLinksComponent2 create(Router router, ResourceManager resourceManager,
                                                        PromoEvents promoEvents, ServiceGenerator serviceGenerator, AuthTokenStore authTokenStore) {
            // Each checkNotNull throws NullPointerException on null, so a null in any of the five
            // arguments stops create before a component exists.
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(resourceManager);
            Preconditions.checkNotNull(promoEvents);
            Preconditions.checkNotNull(serviceGenerator);
            Preconditions.checkNotNull(authTokenStore);
            return new AffiliateLinksComponentImpl(router, resourceManager, promoEvents, serviceGenerator, authTokenStore);
        }
    }

    private static final class AffiliateLinksComponentImpl implements MarketingAffiliateLinksComponent2 {
        private final Provider<Router> contextProvider;

        private final LinksViewModel_Factory fragmentModule;

        private final Provider<AffiliateLinksViewModelFactory> presenterProvider;

        private final AffiliateLinksComponentImpl affiliateLinksComponentImpl = this;

        private AffiliateLinksComponentImpl(Router context, ResourceManager data,
                                            PromoEvents settings, ServiceGenerator analytics, AuthTokenStore storage) {
            // Only the router is needed by the fragment's view model.
            this.contextProvider = InstanceFactory.create(context);
            // The router provider must be assigned first, because this call receives the field's
            // current value and would otherwise receive null.
            this.fragmentModule = LinksViewModel_Factory.create(this.contextProvider);
            // The result is the provider that this component reads on each inject.
            this.presenterProvider = PresenterFactory.create(this.fragmentModule);
        }

        @Override
        public void inject(MarketingAffiliateLinksFragment f) {
            injectFragment(f);
        }

        private MarketingAffiliateLinksFragment injectFragment(
                MarketingAffiliateLinksFragment instance) {
            // Calls presenterProvider.get() once per inject, so fragments injected by one
            // component each get what the provider returns at that time.
            MarketingAffiliateLinksFragment_MembersInjector.injectViewModelFactory(instance, presenterProvider.get());
            return instance;
        }
    }
}
