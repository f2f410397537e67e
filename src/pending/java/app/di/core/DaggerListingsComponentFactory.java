/*
 * Supplies DaggerListingsComponent instances to a Dagger graph from six providers. get pulls one
 * value from each provider in a fixed order and hands them to newInstance, which calls the
 * constructor directly. create is the static entry point that builds the factory. Nothing is
 * cached here, so each get call asks every provider again and constructs a new component.
 */
package app.di.core;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.device2.ValueProvider;
import app.reference.LocaleFlagsState;
import app.reference.PartnerListingCache;
import auth.token.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaggerListingsComponentFactory implements Factory<DaggerListingsComponent> {
  /**
   * The field names do not describe the provided types: serviceProvider yields LocaleFlagsState
   * and tokenProvider yields ApplicationSettingsDataSource. Only the constructor order decides
   * which value goes where.
   */
  private final Provider<PartnerListingCache> configProvider;

  private final Provider<LocaleFlagsState> serviceProvider;

  private final Provider<AuthTokenStore> clientProvider;

  private final Provider<ServiceGenerator> storeProvider;

  private final Provider<ApplicationSettingsDataSource> tokenProvider;

  private final Provider<ValueProvider> cacheProvider;

  public DaggerListingsComponentFactory(Provider<PartnerListingCache> configProvider,
      Provider<LocaleFlagsState> serviceProvider,
      Provider<AuthTokenStore> clientProvider,
      Provider<ServiceGenerator> storeProvider,
      Provider<ApplicationSettingsDataSource> tokenProvider,
      Provider<ValueProvider> cacheProvider) {
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.tokenProvider = tokenProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DaggerListingsComponent get() {
    // Providers are queried left to right; if one throws, the later ones are not called and no
    // component is built.
    return newInstance(configProvider.get(), serviceProvider.get(), clientProvider.get(), storeProvider.get(), tokenProvider.get(), cacheProvider.get());
  }

  public static DaggerListingsComponentFactory create(Provider<PartnerListingCache> configProvider,
      Provider<LocaleFlagsState> serviceProvider,
      Provider<AuthTokenStore> clientProvider,
      Provider<ServiceGenerator> storeProvider,
      Provider<ApplicationSettingsDataSource> tokenProvider,
      Provider<ValueProvider> cacheProvider) {
    return new DaggerListingsComponentFactory(configProvider, serviceProvider, clientProvider, storeProvider, tokenProvider, cacheProvider);
  }

  /**
   * Lets callers that already hold resolved values skip the providers. The argument order must
   * match the DaggerListingsComponent constructor.
   */
  public static DaggerListingsComponent newInstance(PartnerListingCache configProvider,
      LocaleFlagsState serviceProvider, AuthTokenStore clientProvider,
      ServiceGenerator storeProvider, ApplicationSettingsDataSource tokenProvider,
      ValueProvider cacheProvider) {
    return new DaggerListingsComponent(configProvider, serviceProvider, clientProvider, storeProvider, tokenProvider, cacheProvider);
  }
}
