/*
 * Dagger factory that turns an AppUpdateManager, pulled from its provider on each get, into a new
 * IsForceUpdateUseCase through newInstance.
 */
package repository.factory;

import appupdate.api.AppUpdateManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import factories.InstanceFactory;
import providers.InstanceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements InstanceFactory<IsForceUpdateUseCase> {
  private final InstanceProvider<AppUpdateManager> provider;

  public RepositoryFactory(InstanceProvider<AppUpdateManager> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(InstanceProvider<AppUpdateManager> provider) {
    return new RepositoryFactory(provider);
  }

  public static IsForceUpdateUseCase newInstance(AppUpdateManager repository) {
    return new IsForceUpdateUseCase(repository);
  }

  @Override
  public IsForceUpdateUseCase get() {
    // No result is kept between calls, so each get yields a distinct use case.
    return newInstance(provider.get());
  }
}
