/*
 * Builds the objects that inject MarketingAddedAffiliateLinksFragment. builder() hands out a
 * factory whose create checks its seven arguments and passes them to AddedLinksComponentImpl. That
 * constructor wraps the plain objects in providers and chains them through the repository,
 * use-case, syncer and flow factories into a view-model factory. inject then writes the snackbar
 * controller and that view-model factory into the fragment. Components share no state: each create
 * call yields its own provider chain.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.marketing.MarketingSyncer;
import app.marketing.MarketingSyncerFactory;
import app.marketing.UpdatesFlowProvider;
import app.marketing.UpdatesFlowProviderFactory;
import app.marketing.usecase.GetHiddenLinksUseCase;
import app.marketing.usecase.GetHiddenLinksUseCaseFactory;
import app.navigation.Router;
import app.partner.BoundInstanceFactory;
import app.partner.CompositeFactory;
import app.partner.PartnerPromoApi;
import app.partner.PromoEvents;
import app.partner.PromoRepository;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.affilate_links.added.AddedAffiliateLinksMembersInjector;
import com.dordenex.marketing.impl.presentation.affilate_links.added.AddedAffiliateLinksViewModel_Factory;
import com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedAffiliateLinksFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class MarketingAddedAffiliateLinksComponent {
    /**
     * Returns a new builder on each call; the builder keeps no fields, so one builder can make any
     * number of components.
     */
    public static AddedAffiliateLinksComponent.AddedAffiliateLinksComponentFactory builder() {
        return new AddedLinksComponentBuilder();
    }

    private static final class AddedLinksComponentBuilder implements AddedAffiliateLinksComponent.AddedAffiliateLinksComponentFactory {
        @Override
        public AddedAffiliateLinksComponent create(Router router, PromoEvents promoEvents, ServiceGenerator serviceGenerator,
                                                   AuthTokenStore authTokenStore, ApplicationSettingsDataSource settingsDataSource, ErrorHandler errorHandler, SnackbarController snackbarController) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so a
            // missing dependency fails here, when the component is made, rather than later when a
            // provider is read.
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(promoEvents);
            Preconditions.checkNotNull(serviceGenerator);
            Preconditions.checkNotNull(authTokenStore);
            Preconditions.checkNotNull(settingsDataSource);
            Preconditions.checkNotNull(errorHandler);
            Preconditions.checkNotNull(snackbarController);
            return new AddedLinksComponentImpl(router, promoEvents, serviceGenerator, authTokenStore, settingsDataSource, errorHandler, snackbarController);
        }
    }

    private static final class AddedLinksComponentImpl implements AddedAffiliateLinksComponent {
        /**
         * Held as the object itself rather than as a provider, because injectFragment passes it to
         * the fragment unchanged.
         */
        private final SnackbarController fragmentArgs;

        private final Provider<Router> contextProvider;

        private final Provider<ErrorHandler> userProvider;

        private final Provider<PromoEvents> settingsProvider;

        private final Provider<ServiceGenerator> dataProvider;

        private final Provider<PartnerPromoApi> repositoryProvider;

        private final Provider<ApplicationSettingsDataSource> apiProvider;

        private final Provider<PromoRepository> analyticsProvider;

        private final Provider<AuthTokenStore> storageProvider;

        private final Provider<GetHiddenLinksUseCase> cacheProvider;

        private final Provider<MarketingSyncer> repositoryFactoryProvider;

        private final Provider<UpdatesFlowProvider> resourceProvider;

        private final AddedAffiliateLinksViewModel_Factory fragmentModule;

        private final Provider<AddedAffiliateLinksViewModelFactory> presenterProvider;

        private final AddedLinksComponentImpl addedLinksComponentImpl = this;

        private AddedLinksComponentImpl(Router context, PromoEvents settings,
                                        ServiceGenerator analytics, AuthTokenStore storage, ApplicationSettingsDataSource api,
                                        ErrorHandler user, SnackbarController args) {
            // Builds the provider chain behind the fragment's view-model factory.
            this.contextProvider = InstanceFactory.create(context);
            this.userProvider = InstanceFactory.create(user);
            this.settingsProvider = InstanceFactory.create(settings);
            this.dataProvider = InstanceFactory.create(analytics);
            // The PartnerPromoApi provider is built from the ServiceGenerator provider, so it must
            // come after dataProvider is assigned; a final field read before its assignment is
            // still null and would be handed on as null.
            this.repositoryProvider = BoundInstanceFactory.create(this.dataProvider);
            this.apiProvider = InstanceFactory.create(api);
            // Combines the events, API and settings providers into the PromoRepository provider,
            // which the use-case, syncer and flow factories below all take, so it has to be
            // assigned before any of them.
            this.analyticsProvider = CompositeFactory.create(this.settingsProvider, this.repositoryProvider, this.apiProvider);
            this.storageProvider = InstanceFactory.create(storage);
            // The hidden-links use case also takes the token-store provider, which is why
            // storageProvider is assigned on the line above.
            this.cacheProvider = GetHiddenLinksUseCaseFactory.create(this.analyticsProvider, this.storageProvider);
            this.repositoryFactoryProvider = MarketingSyncerFactory.create(this.analyticsProvider);
            this.resourceProvider = UpdatesFlowProviderFactory.create(this.analyticsProvider);
            // Takes the five providers built above; it is the last link before the factory that
            // the fragment receives.
            this.fragmentModule = AddedAffiliateLinksViewModel_Factory.create(this.contextProvider, this.userProvider, this.cacheProvider, this.repositoryFactoryProvider, this.resourceProvider);
            this.presenterProvider = AddedLinksPresenterFactory.create(this.fragmentModule);
            this.fragmentArgs = args;
        }

        /**
         * Only delegates; the fragment that injectFragment returns is not used here.
         */
        @Override
        public void inject(MarketingAddedAffiliateLinksFragment f) {
            injectFragment(f);
        }

        private MarketingAddedAffiliateLinksFragment injectFragment(
                MarketingAddedAffiliateLinksFragment instance) {
            AddedAffiliateLinksMembersInjector.injectSnackbarController(instance, fragmentArgs);
            // Reads presenterProvider on every inject, so each fragment gets whatever that
            // provider returns at that moment.
            AddedAffiliateLinksMembersInjector.injectViewModelFactory(instance, presenterProvider.get());
            return instance;
        }
    }
}
