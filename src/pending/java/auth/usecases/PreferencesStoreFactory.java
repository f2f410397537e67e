/*
 * Dagger factory for LogoutUseCase. It stores one AuthRepository provider, and get builds the use
 * case from whatever that provider returns at call time.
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
public final class PreferencesStoreFactory implements InstanceFactory<LogoutUseCase> {
  private final InstanceProvider<AuthRepository> preferencesProvider;

  public PreferencesStoreFactory(InstanceProvider<AuthRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(InstanceProvider<AuthRepository> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }

  /**
   * Gives callers that already hold a repository a direct path; get routes through it too, so both
   * paths build the use case the same way.
   */
  public static LogoutUseCase newInstance(AuthRepository preferences) {
    return new LogoutUseCase(preferences);
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(preferencesProvider.get());
  }
}
