/*
 * A Dagger factory that produces a new SiteCategoryComponentProvider from a listings feature and
 * an error handler. get() reads both injected providers on each call and passes them to
 * newInstance, so every call yields a separate instance. newInstance alone serves callers that
 * already hold plain values instead of providers.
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
public final class CurrencySessionProviderFactory implements Factory<SiteCategoryComponentProvider> {
  private final Provider<ListingsFeature> listingsFeatureProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CurrencySessionProviderFactory(Provider<ListingsFeature> listingsFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.listingsFeatureProvider = listingsFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static CurrencySessionProviderFactory create(Provider<ListingsFeature> listingsFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CurrencySessionProviderFactory(listingsFeatureProvider, errorHandlerProvider);
  }

  public static SiteCategoryComponentProvider newInstance(ListingsFeature listingsFeature, ErrorHandler errorHandler) {
    return new SiteCategoryComponentProvider(listingsFeature, errorHandler);
  }

  @Override
  public SiteCategoryComponentProvider get() {
    // The listings feature is fetched before the error handler, matching the parameter order of
    // newInstance and of the constructor.
    return newInstance(listingsFeatureProvider.get(), errorHandlerProvider.get());
  }
}
