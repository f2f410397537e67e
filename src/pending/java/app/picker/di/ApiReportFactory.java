/*
 * Supplies PaymentHistoryPeriodComponentProvider objects as a Dagger Factory: get reads a
 * ResourceManager from the stored provider and hands it to newInstance, while the static create
 * and newInstance let callers build the factory from a provider or the product from a ready value.
 */
package app.picker.di;

import app.resources.ResourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiReportFactory implements Factory<PaymentHistoryPeriodComponentProvider> {
  private final Provider<ResourceManager> apiProvider;

  public ApiReportFactory(Provider<ResourceManager> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentHistoryPeriodComponentProvider get() {
    // Queries the provider and constructs a fresh object on every call; no result is cached.
    return newInstance(apiProvider.get());
  }

  public static ApiReportFactory create(Provider<ResourceManager> apiProvider) {
    return new ApiReportFactory(apiProvider);
  }

  public static PaymentHistoryPeriodComponentProvider newInstance(ResourceManager api) {
    return new PaymentHistoryPeriodComponentProvider(api);
  }
}
