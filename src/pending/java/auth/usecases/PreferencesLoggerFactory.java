/*
 * Dagger factory for LoginWithCodeUseCase, which needs an AuthRepository from preferencesProvider
 * and an AuthTokenStore from loggerProvider. create stores the two providers, get resolves them on
 * each call, and newInstance passes the resolved pair to the use case constructor in that order.
 */
package auth.usecases;

import auth.AuthRepository;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import factories.InstanceFactory;
import providers.InstanceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesLoggerFactory implements InstanceFactory<LoginWithCodeUseCase> {
  private final InstanceProvider<AuthRepository> preferencesProvider;

  private final InstanceProvider<AuthTokenStore> loggerProvider;

  public PreferencesLoggerFactory(InstanceProvider<AuthRepository> preferencesProvider,
      InstanceProvider<AuthTokenStore> loggerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  public static PreferencesLoggerFactory create(InstanceProvider<AuthRepository> preferencesProvider,
      InstanceProvider<AuthTokenStore> loggerProvider) {
    return new PreferencesLoggerFactory(preferencesProvider, loggerProvider);
  }

  public static LoginWithCodeUseCase newInstance(AuthRepository preferences, AuthTokenStore logger) {
    return new LoginWithCodeUseCase(preferences, logger);
  }

  @Override
  public LoginWithCodeUseCase get() {
    // The repository is fetched before the token store, following Java's left-to-right argument
    // evaluation, and a new use case is returned every time.
    return newInstance(preferencesProvider.get(), loggerProvider.get());
  }
}
