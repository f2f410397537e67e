/*
 * Holds six providers and, on demand, resolves them and passes the results to the
 * HiddenAffiliateLinksFactory constructor. create() and the constructor only store providers,
 * newInstance() builds from ready values, and get() joins the two by resolving every provider
 * first.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.partner.PromoEvents;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Supplies HiddenAffiliateLinksFactory. Unlike the other model factories here, it takes no
 * ResourceManager. Each get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatsModelFactory implements Factory<HiddenAffiliateLinksFactory> {
    /**
     * The six provider fields are final and set once in the constructor, and their declaration
     * order matches the argument order used by the constructor, create(), newInstance() and get().
     */
    private final Provider<PromoEvents> settingsProvider;

    private final Provider<ServiceGenerator> analyticsProvider;

    /**
     * Typed AuthTokenStore and resolved third in get(), so it becomes the third argument to
     * newInstance().
     */
    private final Provider<AuthTokenStore> storageProvider;

    /**
     * Named userProvider but typed ErrorHandler; match by type when rewiring, since get() forwards
     * it as the fourth argument.
     */
    private final Provider<ErrorHandler> userProvider;

    /**
     * Despite its name, this field supplies ApplicationSettingsDataSource.
     */
    private final Provider<ApplicationSettingsDataSource> apiProvider;

    /**
     * Resolved last in get(), so if any earlier provider throws, this one is never queried.
     */
    private final Provider<SnackbarController> eventsProvider;

    /**
     * Providers are stored without being resolved, so creating this factory never triggers
     * dependency creation.
     */
    public StatsModelFactory(Provider<PromoEvents> settingsProvider,
                             Provider<ServiceGenerator> analyticsProvider,
                             Provider<AuthTokenStore> storageProvider,
                             Provider<ErrorHandler> userProvider,
                             Provider<ApplicationSettingsDataSource> apiProvider,
                             Provider<SnackbarController> eventsProvider) {
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
        this.userProvider = userProvider;
        this.apiProvider = apiProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Same as calling the constructor. A null provider is accepted here and only fails when get()
     * calls it.
     */
    public static StatsModelFactory create(Provider<PromoEvents> settingsProvider,
                                           Provider<ServiceGenerator> analyticsProvider,
                                           Provider<AuthTokenStore> storageProvider,
                                           Provider<ErrorHandler> userProvider,
                                           Provider<ApplicationSettingsDataSource> apiProvider,
                                           Provider<SnackbarController> eventsProvider) {
        return new StatsModelFactory(settingsProvider, analyticsProvider, storageProvider, userProvider, apiProvider, eventsProvider);
    }

    /**
     * Direct construction path. Arguments are forwarded in the target constructor's order without
     * null checks.
     */
    public static HiddenAffiliateLinksFactory newInstance(PromoEvents settings,
                                                          ServiceGenerator analytics,
                                                          AuthTokenStore storage,
                                                          ErrorHandler user,
                                                          ApplicationSettingsDataSource api,
                                                          SnackbarController events) {
        return new HiddenAffiliateLinksFactory(settings, analytics, storage, user, api, events);
    }

    /**
     * Example: if storageProvider throws, settingsProvider and analyticsProvider have already been
     * resolved, while userProvider, apiProvider and eventsProvider are never called and no factory
     * is built.
     */
    @Override
    public HiddenAffiliateLinksFactory get() {
        // Resolves all six providers on every call, left to right. Nothing is reused between
        // calls.
        return newInstance(settingsProvider.get(), analyticsProvider.get(), storageProvider.get(), userProvider.get(), apiProvider.get(), eventsProvider.get());
    }
}
