/*
 * Produces ChangePasswordComponentProvider instances from six providers held since construction.
 * get reads each provider once, in field order, and hands the six values to newInstance, which
 * constructs the result. create is a static alternative to the constructor that stores the same
 * six providers. newInstance can also be called directly when the values are already at hand,
 * skipping the providers.
 */
package app.profile.di;

import errors.ErrorHandler;
import app.auth2.ServiceGenerator;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import resources.ResourceManager;
import user.UserFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordDependenciesFactory implements Fa.b_2<ChangePasswordComponentProvider> {
  private final Ia.a_2<ResourceManager> scopeProvider;

  private final Ia.a_2<ErrorHandler> schedulerProvider;

  private final Ia.a_2<AuthTokenStore> repositoryProvider;

  private final Ia.a_2<ServiceGenerator> configProvider;

  private final Ia.a_2<SnackbarController> contextProvider;

  private final Ia.a_2<UserFeature> navigationProvider;

  public PasswordDependenciesFactory(Ia.a_2<ResourceManager> scopeProvider,
      Ia.a_2<ErrorHandler> schedulerProvider, Ia.a_2<AuthTokenStore> repositoryProvider,
      Ia.a_2<ServiceGenerator> configProvider, Ia.a_2<SnackbarController> contextProvider,
      Ia.a_2<UserFeature> navigationProvider) {
    this.scopeProvider = scopeProvider;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ChangePasswordComponentProvider get() {
    // Providers are read in the order scope, scheduler, repository, config, context, navigation,
    // which is also the ChangePasswordComponentProvider constructor order. Nothing is cached, so
    // each get yields a new object and reads every provider again.
    return newInstance(scopeProvider.get(), schedulerProvider.get(), repositoryProvider.get(), configProvider.get(), contextProvider.get(), navigationProvider.get());
  }

  public static PasswordDependenciesFactory create(Ia.a_2<ResourceManager> scopeProvider,
      Ia.a_2<ErrorHandler> schedulerProvider, Ia.a_2<AuthTokenStore> repositoryProvider,
      Ia.a_2<ServiceGenerator> configProvider, Ia.a_2<SnackbarController> contextProvider,
      Ia.a_2<UserFeature> navigationProvider) {
    return new PasswordDependenciesFactory(scopeProvider, schedulerProvider, repositoryProvider, configProvider, contextProvider, navigationProvider);
  }

  /**
   * Parameter order differs from DaggerChangePasswordComponent's Factory.create, which takes
   * UserFeature first. Callers must match this signature, not that one.
   */
  public static ChangePasswordComponentProvider newInstance(ResourceManager scope,
      ErrorHandler scheduler, AuthTokenStore repository, ServiceGenerator config,
      SnackbarController context, UserFeature navigation) {
    return new ChangePasswordComponentProvider(scope, scheduler, repository, config, context, navigation);
  }
}
