/*
 * Builds MarketingSiteLoader objects from a SiteApi and an AuthTokenStore. Both are obtained
 * through Ia.a_2 fields by calling get() on each. get() reads the two fields only when it runs,
 * then passes the values to provideInstance(), which constructs the loader. create() just stores
 * the two fields, so no value is read at wiring time. Every get() returns a new loader.
 */
package app.marketing;

import app.api.SiteApi;
import auth.token.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingSiteLoaderFactory implements Fa.b_2<MarketingSiteLoader> {
    private final Ia.a_2<SiteApi> siteApiProvider;

    private final Ia.a_2<AuthTokenStore> authTokenStoreProvider;

    public MarketingSiteLoaderFactory(Ia.a_2<SiteApi> siteApiProvider,
        Ia.a_2<AuthTokenStore> authTokenStoreProvider) {
        this.siteApiProvider = siteApiProvider;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public MarketingSiteLoader get() {
        // The SiteApi value is read before the AuthTokenStore value, matching the order of
        // provideInstance()'s parameters.
        return provideInstance(siteApiProvider.get(), authTokenStoreProvider.get());
    }

    public static MarketingSiteLoaderFactory create(Ia.a_2<SiteApi> siteApiProvider,
        Ia.a_2<AuthTokenStore> authTokenStoreProvider) {
        return new MarketingSiteLoaderFactory(siteApiProvider, authTokenStoreProvider);
    }

    /**
     * Can be called directly with values already in hand, skipping the Ia.a_2 lookups.
     */
    public static MarketingSiteLoader provideInstance(SiteApi siteApi, AuthTokenStore authTokenStore) {
        return new MarketingSiteLoader(siteApi, authTokenStore);
    }
}
