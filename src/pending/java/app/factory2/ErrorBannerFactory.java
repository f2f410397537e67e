package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorBannerFactory implements Fa.b_2<AuthComponent> {
    private final Ia.a_2<DaggerThemeFeatureComponent> provider;

    public ErrorBannerFactory(Ia.a_2<DaggerThemeFeatureComponent> provider) {
        this.provider = provider;
    }

    public static ErrorBannerFactory create(
            Ia.a_2<DaggerThemeFeatureComponent> provider) {
        return new ErrorBannerFactory(provider);
    }

    /**
     * Static so a caller can build the component straight from an existing
     * DaggerThemeFeatureComponent, with no provider.
     */
    public static AuthComponent newInstance(
            DaggerThemeFeatureComponent daggerThemeFeatureComponent) {
        return new AuthComponent(daggerThemeFeatureComponent);
    }

    @Override
    public AuthComponent get() {
        // Asks the provider on every call, so each get() builds a new AuthComponent; nothing is
        // cached here.
        return newInstance(provider.get());
    }
}
