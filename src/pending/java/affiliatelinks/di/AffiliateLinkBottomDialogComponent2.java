/*
 * Assembles the dependency graph that supplies a view-model factory to AffiliateLinkBottomDialog.
 * builder() hands out a factory whose create method null-checks seven externally supplied objects
 * and passes them to ComponentImpl. ComponentImpl wraps each object in a provider and chains them
 * through the promo, use-case and syncer factories into an AffiliateLinksViewModel_Factory. It
 * then wraps that in a LinksPresenterFactory provider. inject writes that provider's value into a
 * dialog, so a component must be created through create before any dialog can be injected.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.marketing.MarketingSyncer;
import app.marketing.MarketingSyncerFactory;
import app.marketing.usecase.SetLinkVisibilityUseCase;
import app.marketing.usecase.SetLinkVisibilityUseCaseFactory;
import app.navigation.Router;
import app.partner.BoundInstanceFactory;
import app.partner.CompositeFactory;
import app.partner.PartnerPromoApi;
import app.partner.PromoEvents;
import app.partner.PromoRepository;
import app.resources.ResourceManager;
import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog;
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog_MembersInjector;
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class AffiliateLinkBottomDialogComponent2 {
    /**
     * Returns a new, stateless ComponentBuilder on each call; the graph itself is only built when
     * its create method runs.
     */
    public static AffiliateLinkBottomDialogComponent.AffiliateLinkBottomDialogComponentFactory builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder implements AffiliateLinkBottomDialogComponent.AffiliateLinkBottomDialogComponentFactory {
        @Override
        public AffiliateLinkBottomDialogComponent create(Router router, PromoEvents promoEvents,
                                                         ResourceManager resourceManager, AuthTokenStore authTokenStore, ServiceGenerator serviceGenerator, ErrorHandler errorHandler,
                                                         ApplicationSettingsDataSource settingsDataSource) {
            // Every argument is checked before any provider exists, so a null fails here at
            // creation time instead of later, when a provider's get runs during injection.
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(promoEvents);
            Preconditions.checkNotNull(resourceManager);
            Preconditions.checkNotNull(authTokenStore);
            Preconditions.checkNotNull(serviceGenerator);
            Preconditions.checkNotNull(errorHandler);
            Preconditions.checkNotNull(settingsDataSource);
            // Arguments go in by type in the order Router, PromoEvents, ResourceManager,
            // AuthTokenStore, ServiceGenerator, ErrorHandler, ApplicationSettingsDataSource, which
            // is the order of both create and the ComponentImpl constructor.
            return new ComponentImpl(router, promoEvents, resourceManager, authTokenStore, serviceGenerator, errorHandler, settingsDataSource);
        }
    }

    private static final class ComponentImpl implements AffiliateLinkBottomDialogComponent {
        private final Provider<ErrorHandler> userProvider;

        private final Provider<Router> contextProvider;

        private final Provider<ResourceManager> dataProvider;

        private final Provider<PromoEvents> settingsProvider;

        private final Provider<ServiceGenerator> analyticsProvider;

        private final Provider<PartnerPromoApi> storageProvider;

        private final Provider<ApplicationSettingsDataSource> apiProvider;

        private final Provider<PromoRepository> eventsProvider;

        private final Provider<AuthTokenStore> resourceProvider;

        private final Provider<SetLinkVisibilityUseCase> repositoryProvider;

        private final Provider<MarketingSyncer> cacheProvider;

        /**
         * The one plain factory in the chain rather than a Provider; presenterProvider is built
         * from it.
         */
        private final AffiliateLinksViewModel_Factory modulePresenter;

        /**
         * The only field read after construction: injectDialog calls its get once for each dialog.
         */
        private final Provider<MarketingAffiliateLinksViewModelFactory> presenterProvider;

        private final ComponentImpl componentImpl = this;

        private ComponentImpl(Router context, PromoEvents settings, ResourceManager data,
                              AuthTokenStore storage, ServiceGenerator analytics, ErrorHandler user,
                              ApplicationSettingsDataSource api) {
            // Builds the provider chain behind the dialog's view-model factory.
            this.userProvider = InstanceFactory.create(user);
            this.contextProvider = InstanceFactory.create(context);
            this.dataProvider = InstanceFactory.create(data);
            this.settingsProvider = InstanceFactory.create(settings);
            this.analyticsProvider = InstanceFactory.create(analytics);
            // Must follow the assignment above, because the PartnerPromoApi provider is derived
            // from analyticsProvider. The field is read through this, so moving this line earlier
            // would hand BoundInstanceFactory a null.
            this.storageProvider = BoundInstanceFactory.create(this.analyticsProvider);
            this.apiProvider = InstanceFactory.create(api);
            // The PromoRepository provider combines three providers, so settingsProvider,
            // storageProvider and apiProvider must all be assigned first. The resulting
            // eventsProvider is then shared by both the visibility use case and the syncer below.
            this.eventsProvider = CompositeFactory.create(this.settingsProvider, this.storageProvider, this.apiProvider);
            this.resourceProvider = InstanceFactory.create(storage);
            this.repositoryProvider = SetLinkVisibilityUseCaseFactory.create(this.eventsProvider, this.resourceProvider);
            this.cacheProvider = MarketingSyncerFactory.create(this.eventsProvider);
            // Last link of the chain: the view-model factory receives the error handler, router,
            // resource manager, visibility use case and syncer providers in that order.
            this.modulePresenter = AffiliateLinksViewModel_Factory.create(this.userProvider, this.contextProvider, this.dataProvider, this.repositoryProvider, this.cacheProvider);
            this.presenterProvider = LinksPresenterFactory.create(this.modulePresenter);
        }

        /**
         * Fills the given dialog in place; the value returned by injectDialog is discarded.
         */
        @Override
        public void inject(AffiliateLinkBottomDialog f) {
            injectDialog(f);
        }

        private AffiliateLinkBottomDialog injectDialog(AffiliateLinkBottomDialog instance) {
            // Because presenterProvider comes from InstanceFactory, get returns the same
            // LinksPresenterFactory object for every dialog this component injects.
            AffiliateLinkBottomDialog_MembersInjector.injectViewModelFactory(instance, presenterProvider.get());
            return instance;
        }
    }
}
