/*
 * Builds UpdatesFlowProvider objects from a single SiteApi. The factory keeps an Ia.a_2 field and
 * calls its get() each time get() runs. The result goes to provideInstance(), which calls the
 * UpdatesFlowProvider constructor, so every call returns a new object. create() stores the field
 * without reading it.
 */
package app.marketing;

import app.api.SiteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatesFlowProviderFactory implements Fa.b_2<UpdatesFlowProvider> {
    private final Ia.a_2<SiteApi> siteApiProvider;

    public UpdatesFlowProviderFactory(Ia.a_2<SiteApi> siteApiProvider) {
        this.siteApiProvider = siteApiProvider;
    }

    @Override
    public UpdatesFlowProvider get() {
        return provideInstance(siteApiProvider.get());
    }

    public static UpdatesFlowProviderFactory create(Ia.a_2<SiteApi> siteApiProvider) {
        return new UpdatesFlowProviderFactory(siteApiProvider);
    }

    /**
     * Can be called directly when a SiteApi is already in hand.
     */
    public static UpdatesFlowProvider provideInstance(SiteApi siteApi) {
        return new UpdatesFlowProvider(siteApi);
    }
}
