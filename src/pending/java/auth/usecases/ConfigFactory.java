/*
 * Dagger factory for ObserveAuthStateUseCase that holds one provider of AuthRepository; each get
 * fetches a repository from it and passes it through newInstance to a new use case.
 */
package auth.usecases;

import auth.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import factories.InstanceFactory;
import providers.InstanceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements InstanceFactory<ObserveAuthStateUseCase> {
  private final InstanceProvider<AuthRepository> preferencesProvider;

  public ConfigFactory(InstanceProvider<AuthRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static ConfigFactory create(InstanceProvider<AuthRepository> preferencesProvider) {
    return new ConfigFactory(preferencesProvider);
  }

  public static ObserveAuthStateUseCase newInstance(AuthRepository preferences) {
    return new ObserveAuthStateUseCase(preferences);
  }

  @Override
  public ObserveAuthStateUseCase get() {
    // Nothing is cached here; whether repeated calls share a repository depends only on the
    // provider.
    return newInstance(preferencesProvider.get());
  }
}
