/*
 * Dagger factory that turns three injected providers into a ZenraLorComponentProvider, through
 * get() or directly through newInstance() with values already resolved.
 */
package app.zenralor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.auth2.ServiceGenerator;
import picker.PickerFeature;
import resources.ResourceManager;

/**
 * Builds a new ZenraLorComponentProvider on every get(). Nothing is cached, so each call
 * resolves all three providers again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZenraLorComponentProviderFactory implements Factory<ZenraLorComponentProvider> {
  private final javax.inject.Provider<PickerFeature> clientProvider;

  private final javax.inject.Provider<ResourceManager> configProvider;

  private final javax.inject.Provider<ServiceGenerator> tokenProvider;

  public ZenraLorComponentProviderFactory(javax.inject.Provider<PickerFeature> clientProvider,
      javax.inject.Provider<ResourceManager> configProvider,
      javax.inject.Provider<ServiceGenerator> tokenProvider) {
    // The constructor only stores the providers and calls none of them.
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.tokenProvider = tokenProvider;
  }

  public static ZenraLorComponentProviderFactory create(
      javax.inject.Provider<PickerFeature> clientProvider,
      javax.inject.Provider<ResourceManager> configProvider,
      javax.inject.Provider<ServiceGenerator> tokenProvider) {
    return new ZenraLorComponentProviderFactory(clientProvider, configProvider, tokenProvider);
  }

  public static ZenraLorComponentProvider newInstance(PickerFeature client,
      ResourceManager config, ServiceGenerator token) {
    return new ZenraLorComponentProvider(client, config, token);
  }

  @Override
  public ZenraLorComponentProvider get() {
    // The providers are read left to right, client, then config, then token. If one get() throws,
    // the later ones are never called and no instance is built.
    return newInstance(clientProvider.get(), configProvider.get(), tokenProvider.get());
  }
}
