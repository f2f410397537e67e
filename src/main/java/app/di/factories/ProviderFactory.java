/*
 * Supplies ZenraLorUseCase objects through Dagger's Factory interface. On every get, the held
 * repository provider is asked for a ZenraLorRepository, which is passed to newInstance, so each
 * call constructs a new use case around whatever repository the provider returns.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderFactory implements dagger.internal.Factory<ZenraLorUseCase> {
  private final javax.inject.Provider<ZenraLorRepository> provider;

  public ProviderFactory(javax.inject.Provider<ZenraLorRepository> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(javax.inject.Provider<ZenraLorRepository> provider) {
    return new ProviderFactory(provider);
  }

  public static ZenraLorUseCase newInstance(ZenraLorRepository repository) {
    return new ZenraLorUseCase(repository);
  }

  @Override
  public ZenraLorUseCase get() {
    return newInstance(this.provider.get());
  }
}
