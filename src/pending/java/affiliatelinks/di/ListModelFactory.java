/*
 * Dagger factory that builds an AffiliateLinkBottomDialogFactory from six providers. get reads
 * each provider once, in the order PromoEvents, AuthTokenStore, ResourceManager, ServiceGenerator,
 * ErrorHandler, ApplicationSettingsDataSource. It hands those values by position to newInstance,
 * which calls the constructor.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.partner.PromoEvents;
import app.resources.ResourceManager;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListModelFactory implements Factory<AffiliateLinkBottomDialogFactory> {
    /**
     * Providers are held instead of values, so each dependency is looked up when get runs rather
     * than when create is called.
     */
    private final Provider<PromoEvents> settingsProvider;

    private final Provider<AuthTokenStore> storageProvider;

    private final Provider<ResourceManager> dataProvider;

    private final Provider<ServiceGenerator> analyticsProvider;

    private final Provider<ErrorHandler> userProvider;

    private final Provider<ApplicationSettingsDataSource> apiProvider;

    /**
     * Stores the six providers as given, without null checks; a null only surfaces when get calls
     * it.
     */
    public ListModelFactory(Provider<PromoEvents> settingsProvider,
                            Provider<AuthTokenStore> storageProvider,
                            Provider<ResourceManager> dataProvider,
                            Provider<ServiceGenerator> analyticsProvider,
                            Provider<ErrorHandler> userProvider,
                            Provider<ApplicationSettingsDataSource> apiProvider) {
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.dataProvider = dataProvider;
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Same as the constructor, taking the same six providers in the same order.
     */
    public static ListModelFactory create(Provider<PromoEvents> settingsProvider,
                                          Provider<AuthTokenStore> storageProvider,
                                          Provider<ResourceManager> dataProvider,
                                          Provider<ServiceGenerator> analyticsProvider,
                                          Provider<ErrorHandler> userProvider,
                                          Provider<ApplicationSettingsDataSource> apiProvider) {
        return new ListModelFactory(settingsProvider, storageProvider, dataProvider, analyticsProvider, userProvider, apiProvider);
    }

    /**
     * Works without providers. Arguments are forwarded to the AffiliateLinkBottomDialogFactory
     * constructor in the order received, so this order must follow that constructor.
     */
    public static AffiliateLinkBottomDialogFactory newInstance(PromoEvents settings,
                                                               AuthTokenStore storage,
                                                               ResourceManager data,
                                                               ServiceGenerator analytics,
                                                               ErrorHandler user,
                                                               ApplicationSettingsDataSource api) {
        return new AffiliateLinkBottomDialogFactory(settings, storage, data, analytics, user, api);
    }

    @Override
    public AffiliateLinkBottomDialogFactory get() {
        // No caching: each call returns a new AffiliateLinkBottomDialogFactory and runs each of
        // the six provider get calls once for it.
        return newInstance(settingsProvider.get(), storageProvider.get(), dataProvider.get(), analyticsProvider.get(), userProvider.get(), apiProvider.get());
    }
}
