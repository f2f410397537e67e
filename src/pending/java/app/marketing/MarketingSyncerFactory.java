/*
 * Builds MarketingSyncer objects that need only a SiteApi. The factory stores an Ia.a_2 field and
 * calls its get() each time get() runs, then hands the result to provideInstance(), which calls
 * the MarketingSyncer constructor. create() records the field without reading it. Each get()
 * returns a new syncer.
 */
package app.marketing;

import app.api.SiteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingSyncerFactory implements Fa.b_2<MarketingSyncer> {
    private final Ia.a_2<SiteApi> siteApiProvider;

    public MarketingSyncerFactory(Ia.a_2<SiteApi> siteApiProvider) {
        this.siteApiProvider = siteApiProvider;
    }

    @Override
    public MarketingSyncer get() {
        return provideInstance(siteApiProvider.get());
    }

    public static MarketingSyncerFactory create(Ia.a_2<SiteApi> siteApiProvider) {
        return new MarketingSyncerFactory(siteApiProvider);
    }

    /**
     * Can be called directly when a SiteApi is already available.
     */
    public static MarketingSyncer provideInstance(SiteApi siteApi) {
        return new MarketingSyncer(siteApi);
    }
}
