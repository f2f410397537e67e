/*
 * Builds SiteListLoader objects from a SiteApi and an AuthTokenStore. Both are read through Ia.a_2
 * fields when get() runs, not when the factory is created. The values go to provideInstance(),
 * which calls the SiteListLoader constructor, so each get() returns a new loader. create() is the
 * static way to wire the two fields.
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
public final class SiteListLoaderFactory implements Fa.b_2<SiteListLoader> {
    private final Ia.a_2<SiteApi> siteApiProvider;

    private final Ia.a_2<AuthTokenStore> authTokenStoreProvider;

    public SiteListLoaderFactory(Ia.a_2<SiteApi> siteApiProvider,
        Ia.a_2<AuthTokenStore> authTokenStoreProvider) {
        this.siteApiProvider = siteApiProvider;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public SiteListLoader get() {
        // Reads SiteApi first and AuthTokenStore second, the order provideInstance() expects.
        return provideInstance(siteApiProvider.get(), authTokenStoreProvider.get());
    }

    public static SiteListLoaderFactory create(Ia.a_2<SiteApi> siteApiProvider,
        Ia.a_2<AuthTokenStore> authTokenStoreProvider) {
        return new SiteListLoaderFactory(siteApiProvider, authTokenStoreProvider);
    }

    /**
     * Usable directly with ready values, bypassing the Ia.a_2 fields.
     */
    public static SiteListLoader provideInstance(SiteApi siteApi, AuthTokenStore authTokenStore) {
        return new SiteListLoader(siteApi, authTokenStore);
    }
}
