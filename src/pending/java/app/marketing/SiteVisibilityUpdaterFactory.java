/*
 * Builds SiteVisibilityUpdater objects from a SiteApi and an AuthTokenStore. The factory holds one
 * Ia.a_2 field for each, and get() calls get() on both at call time. The two results are handed to
 * provideInstance(), which constructs the updater. create() only stores the fields. Every call to
 * get() yields a new SiteVisibilityUpdater.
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
public final class SiteVisibilityUpdaterFactory implements Fa.b_2<SiteVisibilityUpdater> {
    private final Ia.a_2<SiteApi> siteApiProvider;

    private final Ia.a_2<AuthTokenStore> authTokenStoreProvider;

    public SiteVisibilityUpdaterFactory(Ia.a_2<SiteApi> siteApiProvider,
        Ia.a_2<AuthTokenStore> authTokenStoreProvider) {
        this.siteApiProvider = siteApiProvider;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public SiteVisibilityUpdater get() {
        // The values are read in the order SiteApi then AuthTokenStore, matching
        // provideInstance()'s parameters.
        return provideInstance(siteApiProvider.get(), authTokenStoreProvider.get());
    }

    public static SiteVisibilityUpdaterFactory create(Ia.a_2<SiteApi> siteApiProvider,
        Ia.a_2<AuthTokenStore> authTokenStoreProvider) {
        return new SiteVisibilityUpdaterFactory(siteApiProvider, authTokenStoreProvider);
    }

    /**
     * Can be called directly with existing instances, skipping both Ia.a_2 lookups.
     */
    public static SiteVisibilityUpdater provideInstance(SiteApi siteApi, AuthTokenStore authTokenStore) {
        return new SiteVisibilityUpdater(siteApi, authTokenStore);
    }
}
