/*
 * Dagger factory for Banner: create wraps a ServiceGenerator provider, and get asks that provider
 * for a ServiceGenerator and passes it to newInstance.
 */
package app.factory2;

import app.auth2.ServiceGenerator;
import restoredata.Banner;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerFactory implements dagger.internal.Factory<Banner> {
    private final javax.inject.Provider<ServiceGenerator> provider;

    public BannerFactory(javax.inject.Provider<ServiceGenerator> provider) {
        this.provider = provider;
    }

    public static BannerFactory create(javax.inject.Provider<ServiceGenerator> provider) {
        return new BannerFactory(provider);
    }

    public static Banner newInstance(ServiceGenerator serviceGenerator) {
        return new Banner(serviceGenerator);
    }

    @Override
    public Banner get() {
        // Nothing is cached here, so each get() call builds a new Banner.
        return newInstance(provider.get());
    }
}
