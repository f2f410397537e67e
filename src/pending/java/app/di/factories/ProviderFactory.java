package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderFactory implements Fa.b_2<ZenraLorUseCase> {
  private final Ia.a_2<ZenraLorRepository> provider;

  public ProviderFactory(Ia.a_2<ZenraLorRepository> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Ia.a_2<ZenraLorRepository> provider) {
    return new ProviderFactory(provider);
  }

  /**
   * Builds the use case from a repository the caller has already resolved.
   */
  public static ZenraLorUseCase newInstance(ZenraLorRepository repository) {
    return new ZenraLorUseCase(repository);
  }

  @Override
  public ZenraLorUseCase get() {
    return newInstance(this.provider.get());
  }
}
