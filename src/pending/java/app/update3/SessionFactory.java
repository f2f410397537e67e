/*
 * Dagger factory that builds a ForceUpdateChecker from an IsForceUpdateUseCase and an
 * IsTestForceUpdateEnabledUseCase, each taken from its own provider. create only wraps the two
 * providers, and the checker is built in get. newInstance lets a caller that already holds both
 * dependencies build a checker directly.
 */
package app.update3;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import factories.InstanceFactory;
import forceupdate.IsTestForceUpdateEnabledUseCase;
import providers.InstanceProvider;
import repository.factory.IsForceUpdateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements InstanceFactory<ForceUpdateChecker> {
  private final InstanceProvider<IsForceUpdateUseCase> repositoryProvider;

  private final InstanceProvider<IsTestForceUpdateEnabledUseCase> settingsProvider;

  public SessionFactory(InstanceProvider<IsForceUpdateUseCase> repositoryProvider,
      InstanceProvider<IsTestForceUpdateEnabledUseCase> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionFactory create(InstanceProvider<IsForceUpdateUseCase> repositoryProvider,
      InstanceProvider<IsTestForceUpdateEnabledUseCase> settingsProvider) {
    return new SessionFactory(repositoryProvider, settingsProvider);
  }

  public static ForceUpdateChecker newInstance(IsForceUpdateUseCase repository,
      IsTestForceUpdateEnabledUseCase settings) {
    return new ForceUpdateChecker(repository, settings);
  }

  @Override
  public ForceUpdateChecker get() {
    // Each call asks both providers again, repository first and then settings, and always returns
    // a new checker, since newInstance calls the constructor every time.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }
}
