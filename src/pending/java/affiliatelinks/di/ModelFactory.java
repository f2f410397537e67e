/*
 * Dagger factory that builds a MarketingAffiliateLinksFactory from four providers, for
 * ResourceManager, PromoEvents, ServiceGenerator and AuthTokenStore. get resolves each provider
 * once and passes the values in that order to newInstance, which calls the constructor.
 */
package affiliatelinks.di;

import app.auth2.ServiceGenerator;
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
public final class ModelFactory implements Factory<MarketingAffiliateLinksFactory> {
    /**
     * Providers are stored instead of values, so lookup happens at each get call.
     */
    private final Provider<ResourceManager> dataProvider;

    private final Provider<PromoEvents> settingsProvider;

    private final Provider<ServiceGenerator> analyticsProvider;

    private final Provider<AuthTokenStore> storageProvider;

    public ModelFactory(Provider<ResourceManager> dataProvider,
                        Provider<PromoEvents> settingsProvider,
                        Provider<ServiceGenerator> analyticsProvider,
                        Provider<AuthTokenStore> storageProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Same as the constructor; providers are stored as given, without null checks.
     */
    public static ModelFactory create(Provider<ResourceManager> dataProvider,
                                      Provider<PromoEvents> settingsProvider,
                                      Provider<ServiceGenerator> analyticsProvider,
                                      Provider<AuthTokenStore> storageProvider) {
        return new ModelFactory(dataProvider, settingsProvider, analyticsProvider, storageProvider);
    }

    public static MarketingAffiliateLinksFactory newInstance(ResourceManager data,
                                                             PromoEvents settings,
                                                             ServiceGenerator analytics,
                                                             AuthTokenStore storage) {
        // Arguments reach the MarketingAffiliateLinksFactory constructor in the order received, so
        // this order must follow that constructor's parameters.
        return new MarketingAffiliateLinksFactory(data, settings, analytics, storage);
    }

    /**
     * Builds a new MarketingAffiliateLinksFactory on every call, since nothing here keeps the
     * previous result.
     */
    @Override
    public MarketingAffiliateLinksFactory get() {
        return newInstance(dataProvider.get(), settingsProvider.get(), analyticsProvider.get(), storageProvider.get());
    }
}
