/*
 * A Dagger factory that produces a new SiteComponentProvider from a listings feature and an error
 * handler. On each call, get() reads both injected providers and builds a fresh instance through
 * newInstance, so nothing is cached between calls. Callers that already hold the two values can
 * use newInstance directly.
 */
package app.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import errors.ErrorHandler;
import feature.ListingsFeature;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountrySessionProviderFactory implements Factory<SiteComponentProvider> {
  private final Provider<ListingsFeature> listingsFeatureProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CountrySessionProviderFactory(Provider<ListingsFeature> listingsFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.listingsFeatureProvider = listingsFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static CountrySessionProviderFactory create(Provider<ListingsFeature> listingsFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CountrySessionProviderFactory(listingsFeatureProvider, errorHandlerProvider);
  }

  public static SiteComponentProvider newInstance(ListingsFeature listingsFeature, ErrorHandler errorHandler) {
    return new SiteComponentProvider(listingsFeature, errorHandler);
  }

  @Override
  public SiteComponentProvider get() {
    // Both providers are read on every call, the listings feature first and then the error
    // handler.
    return newInstance(listingsFeatureProvider.get(), errorHandlerProvider.get());
  }
}
