/*
 * Dagger Factory for SettingsReportPeriodComponentProvider that needs two inputs, a
 * ResourceManager and a ListingsFeature, each held as a provider and resolved only when get is
 * called. The static create wraps two providers in a new factory, and newInstance takes
 * already-resolved values and is what get forwards to.
 */
package app.picker.di;

import app.listings.ListingsFeature;
import app.resources.ResourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiSessionFactory implements Factory<SettingsReportPeriodComponentProvider> {
  private final Provider<ResourceManager> apiProvider;

  private final Provider<ListingsFeature> coreProvider;

  public ApiSessionFactory(Provider<ResourceManager> apiProvider,
      Provider<ListingsFeature> coreProvider) {
    this.apiProvider = apiProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public SettingsReportPeriodComponentProvider get() {
    // Java evaluates arguments left to right, so apiProvider is queried before coreProvider, and
    // each call yields a new object.
    return newInstance(apiProvider.get(), coreProvider.get());
  }

  public static ApiSessionFactory create(Provider<ResourceManager> apiProvider,
      Provider<ListingsFeature> coreProvider) {
    return new ApiSessionFactory(apiProvider, coreProvider);
  }

  public static SettingsReportPeriodComponentProvider newInstance(ResourceManager api,
      ListingsFeature core) {
    return new SettingsReportPeriodComponentProvider(api, core);
  }
}
