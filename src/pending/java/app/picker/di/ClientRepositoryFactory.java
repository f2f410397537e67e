/*
 * Dagger Factory producing DashboardPeriodComponentProvider from one ResourceManager: get resolves
 * the provider and forwards to provideClient, which can also be called directly with a ready
 * value, and create builds the factory from a provider.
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
public final class ClientRepositoryFactory implements Factory<DashboardPeriodComponentProvider> {
  private final Provider<ResourceManager> clientProvider;

  public ClientRepositoryFactory(Provider<ResourceManager> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DashboardPeriodComponentProvider get() {
    // A new DashboardPeriodComponentProvider is constructed on each call; none is kept.
    return provideClient(clientProvider.get());
  }

  public static ClientRepositoryFactory create(Provider<ResourceManager> clientProvider) {
    return new ClientRepositoryFactory(clientProvider);
  }

  public static DashboardPeriodComponentProvider provideClient(ResourceManager client) {
    return new DashboardPeriodComponentProvider(client);
  }
}
