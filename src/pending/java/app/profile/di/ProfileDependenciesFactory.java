/*
 * Produces ProfileComponentProvider instances from eight providers held since construction. get
 * reads all eight in field order and passes them to newInstance, which constructs a fresh
 * ProfileComponentProvider on each call. create is a static equivalent of the constructor, and
 * newInstance also serves callers that already hold the eight values.
 */
package app.profile.di;

import listings.ListingsFeature;
import errors.ErrorHandler;
import app.navigation.NavigationProvider;
import auth.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import resources.ResourceManager;
import picker.PickerFeature;
import user.UserFeature;
import settingsupdate.deps.Dependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDependenciesFactory implements Fa.b_2<ProfileComponentProvider> {
  /**
   * Field order here sets both the read order in get and the argument order of newInstance,
   * starting with NavigationProvider.
   */
  private final Ia.a_2<NavigationProvider> coordinatorProvider;

  private final Ia.a_2<UserFeature> navigatorProvider;

  private final Ia.a_2<PickerFeature> useCaseProvider;

  private final Ia.a_2<ListingsFeature> repositoryProvider;

  private final Ia.a_2<Dependencies> settingsProvider;

  private final Ia.a_2<ResourceManager> scopeProvider;

  private final Ia.a_2<ErrorHandler> schedulerProvider;

  private final Ia.a_2<AuthRepository> analyticsProvider;

  public ProfileDependenciesFactory(Ia.a_2<NavigationProvider> coordinatorProvider,
      Ia.a_2<UserFeature> navigatorProvider, Ia.a_2<PickerFeature> useCaseProvider,
      Ia.a_2<ListingsFeature> repositoryProvider, Ia.a_2<Dependencies> settingsProvider,
      Ia.a_2<ResourceManager> scopeProvider, Ia.a_2<ErrorHandler> schedulerProvider,
      Ia.a_2<AuthRepository> analyticsProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.scopeProvider = scopeProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileComponentProvider get() {
    // No result is cached. Two get calls read every provider twice and return two distinct
    // objects.
    return newInstance(coordinatorProvider.get(), navigatorProvider.get(), useCaseProvider.get(), repositoryProvider.get(), settingsProvider.get(), scopeProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static ProfileDependenciesFactory create(
      Ia.a_2<NavigationProvider> coordinatorProvider,
      Ia.a_2<UserFeature> navigatorProvider, Ia.a_2<PickerFeature> useCaseProvider,
      Ia.a_2<ListingsFeature> repositoryProvider, Ia.a_2<Dependencies> settingsProvider,
      Ia.a_2<ResourceManager> scopeProvider, Ia.a_2<ErrorHandler> schedulerProvider,
      Ia.a_2<AuthRepository> analyticsProvider) {
    return new ProfileDependenciesFactory(coordinatorProvider, navigatorProvider, useCaseProvider, repositoryProvider, settingsProvider, scopeProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Parameter order starts with NavigationProvider and ends with AuthRepository, unlike
   * DaggerProfileComponent's Factory.create, which starts with UserFeature.
   */
  public static ProfileComponentProvider newInstance(NavigationProvider coordinator,
      UserFeature navigator, PickerFeature useCase, ListingsFeature repository, Dependencies settings,
      ResourceManager scope, ErrorHandler scheduler, AuthRepository analytics) {
    // Each parameter is handed on unchanged and in the same position.
    return new ProfileComponentProvider(coordinator, navigator, useCase, repository, settings, scope, scheduler, analytics);
  }
}
