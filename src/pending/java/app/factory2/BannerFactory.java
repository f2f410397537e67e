package app.factory2;

import app.auth2.ServiceGenerator;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerFactory implements Fa.b_2<DaggerThemeFeatureComponent> {
    private final Ia.a_2<ServiceGenerator> provider;

    public BannerFactory(Ia.a_2<ServiceGenerator> provider) {
        this.provider = provider;
    }

    public static BannerFactory create(Ia.a_2<ServiceGenerator> provider) {
        return new BannerFactory(provider);
    }

    /**
     * Static so a caller can build the component straight from a generator, with no provider
     * involved.
     */
    public static DaggerThemeFeatureComponent newInstance(ServiceGenerator serviceGenerator) {
        return new DaggerThemeFeatureComponent(serviceGenerator);
    }

    @Override
    public DaggerThemeFeatureComponent get() {
        // Asks the provider on every call, so each get() builds a new component; nothing is cached
        // here.
        return newInstance(provider.get());
    }
}
