/*
 * Dagger factory for CheckTokenValidityUseCase, whose single dependency is an AuthTokenStore held
 * in loggerProvider. get reads the store from that provider and builds a new use case through
 * newInstance.
 */
package auth.usecases;

import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import factories.InstanceFactory;
import providers.InstanceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements InstanceFactory<CheckTokenValidityUseCase> {
  private final InstanceProvider<AuthTokenStore> loggerProvider;

  public LoggingInterceptorFactory(InstanceProvider<AuthTokenStore> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static LoggingInterceptorFactory create(InstanceProvider<AuthTokenStore> loggerProvider) {
    return new LoggingInterceptorFactory(loggerProvider);
  }

  public static CheckTokenValidityUseCase newInstance(AuthTokenStore logger) {
    return new CheckTokenValidityUseCase(logger);
  }

  @Override
  public CheckTokenValidityUseCase get() {
    // A new CheckTokenValidityUseCase is made on every call; only the provider decides whether the
    // store is shared.
    return newInstance(loggerProvider.get());
  }
}
