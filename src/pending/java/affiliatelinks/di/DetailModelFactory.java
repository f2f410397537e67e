/*
 * Dagger factory that builds a CreateAffiliateLinksFactory from nine providers. create stores the
 * providers. Each get call then reads every provider once, in declaration order, and passes the
 * values by position to newInstance, which calls the CreateAffiliateLinksFactory constructor.
 * newInstance can also be called directly when the nine dependencies are already at hand, with no
 * providers involved.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.partner.PromoEvents;
import app.reports.SettingsReportsFeature;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailModelFactory implements Factory<CreateAffiliateLinksFactory> {
    /**
     * Providers are kept instead of values, so each dependency is resolved every time get runs,
     * not when this factory is built.
     */
    private final Provider<ResourceManager> dataProvider;

    private final Provider<ErrorHandler> userProvider;

    private final Provider<SettingsReportsFeature> linkProvider;

    private final Provider<PromoEvents> settingsProvider;

    private final Provider<ListingsFeature> apiProvider;

    private final Provider<ServiceGenerator> analyticsProvider;

    private final Provider<AuthTokenStore> storageProvider;

    private final Provider<ApplicationSettingsDataSource> resourceProvider;

    private final Provider<SnackbarController> eventsProvider;

    /**
     * Stores the nine providers without null checks, so a null provider only fails when get calls
     * it.
     */
    public DetailModelFactory(Provider<ResourceManager> dataProvider,
                              Provider<ErrorHandler> userProvider,
                              Provider<SettingsReportsFeature> linkProvider,
                              Provider<PromoEvents> settingsProvider,
                              Provider<ListingsFeature> apiProvider,
                              Provider<ServiceGenerator> analyticsProvider,
                              Provider<AuthTokenStore> storageProvider,
                              Provider<ApplicationSettingsDataSource> resourceProvider,
                              Provider<SnackbarController> eventsProvider) {
        this.dataProvider = dataProvider;
        this.userProvider = userProvider;
        this.linkProvider = linkProvider;
        this.settingsProvider = settingsProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
        this.resourceProvider = resourceProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static DetailModelFactory create(Provider<ResourceManager> dataProvider,
                                            Provider<ErrorHandler> userProvider,
                                            Provider<SettingsReportsFeature> linkProvider,
                                            Provider<PromoEvents> settingsProvider,
                                            Provider<ListingsFeature> apiProvider,
                                            Provider<ServiceGenerator> analyticsProvider,
                                            Provider<AuthTokenStore> storageProvider,
                                            Provider<ApplicationSettingsDataSource> resourceProvider,
                                            Provider<SnackbarController> eventsProvider) {
        return new DetailModelFactory(dataProvider, userProvider, linkProvider, settingsProvider, apiProvider, analyticsProvider, storageProvider, resourceProvider, eventsProvider);
    }

    /**
     * Builds the instance straight from values. The arguments go to the
     * CreateAffiliateLinksFactory constructor in the same order they arrive, so this order must
     * follow that constructor's parameters.
     */
    public static CreateAffiliateLinksFactory newInstance(ResourceManager data,
                                                          ErrorHandler user,
                                                          SettingsReportsFeature link,
                                                          PromoEvents settings,
                                                          ListingsFeature api,
                                                          ServiceGenerator analytics,
                                                          AuthTokenStore storage,
                                                          ApplicationSettingsDataSource resource,
                                                          SnackbarController events) {
        return new CreateAffiliateLinksFactory(data, user, link, settings, api, analytics, storage, resource, events);
    }

    /**
     * Creates a new CreateAffiliateLinksFactory on every call, since nothing here keeps an earlier
     * result. Whether the nine dependencies are fresh or shared between calls depends on the
     * providers given to create.
     */
    @Override
    public CreateAffiliateLinksFactory get() {
        return newInstance(dataProvider.get(), userProvider.get(), linkProvider.get(), settingsProvider.get(), apiProvider.get(), analyticsProvider.get(), storageProvider.get(), resourceProvider.get(), eventsProvider.get());
    }
}
