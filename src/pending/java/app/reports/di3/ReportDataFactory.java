/*
 * Supplies a ReportsComponentProvider built from a ResourceManager. Each get reads the resource
 * manager provider once and passes the result to newInstance, so every get builds a new
 * ReportsComponentProvider.
 */
package app.reports.di3;

import app.resources.ResourceManager;

import dagger.internal.DaggerGenerated;
import app.reports.di3.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportDataFactory implements Factory<ReportsComponentProvider> {
  private final Provider<ResourceManager> provider;

  public ReportDataFactory(Provider<ResourceManager> provider) {
    this.provider = provider;
  }

  public static ReportDataFactory create(Provider<ResourceManager> provider) {
    return new ReportDataFactory(provider);
  }

  /**
   * Static path for callers that already hold a ResourceManager and have no provider for it.
   */
  public static ReportsComponentProvider newInstance(ResourceManager resourceManager) {
    return new ReportsComponentProvider(resourceManager);
  }

  @Override
  public ReportsComponentProvider get() {
    // The provider is called at the time of get, not when the factory is constructed.
    return newInstance(provider.get());
  }
}
