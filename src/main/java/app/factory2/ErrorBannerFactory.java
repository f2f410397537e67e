package app.factory2;

import dagger.internal.DaggerGenerated;
import restoredata.Banner;
import restoredata.ErrorBanner;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorBannerFactory implements dagger.internal.Factory<ErrorBanner> {
    private final javax.inject.Provider<Banner> provider;

    public ErrorBannerFactory(javax.inject.Provider<Banner> provider) {
        this.provider = provider;
    }

    public static ErrorBannerFactory create(
            javax.inject.Provider<Banner> provider) {
        return new ErrorBannerFactory(provider);
    }

    /**
     * Static so a caller can build the component straight from an existing
     * Banner, with no provider.
     */
    public static ErrorBanner newInstance(
            Banner banner) {
        return new ErrorBanner(banner);
    }

    @Override
    public ErrorBanner get() {
        // Asks the provider on every call, so each get() builds a new ErrorBanner; nothing is
        // cached here.
        return newInstance(provider.get());
    }
}
