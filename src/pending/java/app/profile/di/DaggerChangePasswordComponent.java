/*
 * Builds the change-password dependency graph and injects it into ChangePasswordFragment. builder
 * returns a Factory whose create passes each of its seven arguments to Fa.d_2.a and then
 * constructs the component. The component's constructor wires providers once in initialize: the
 * service generator feeds PasswordDataSource, then PasswordGatewayFactory, then
 * PasswordPresenterFactory, which in turn feeds ChangePasswordViewModelFactory alongside the
 * router, resources, scheduler and the two UserFeature-backed providers. inject later writes the
 * assisted view-model factory and the stored SnackbarController into the fragment.
 */
package app.profile.di;

import credentials.PasswordApi;
import credentials.PasswordDataSource;
import credentials.PasswordGatewayFactory;
import credentials.PasswordInteractor;
import profile.password.domain.ChangePasswordUseCase;
import profile.password.domain.PasswordPresenterFactory;
import errors.ErrorHandler;
import app.auth2.ServiceGenerator;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import com.dordenex.profile.impl.presentation.password.ChangePasswordFragment;
import com.dordenex.profile.impl.presentation.password.ChangePasswordFragmentMembersInjector;
import com.dordenex.profile.impl.presentation.password.ChangePasswordViewModelFactory;
import dagger.internal.DaggerGenerated;
import resources.ResourceManager;
import routing.Router;
import user.UserFeature;
import account.PasswordNavigator;
import account.PasswordRouter;

@DaggerGenerated
public final class DaggerChangePasswordComponent {
  /**
   * Each call returns a new stateless Factory, so each create call on it yields an independent
   * component with its own providers.
   */
  public static ChangePasswordComponent.Factory builder() {
    return new Factory();
  }

  private static final class Factory implements ChangePasswordComponent.Factory {
    @Override
    public ChangePasswordComponent create(UserFeature dependencies, Router router,
        ResourceManager scope, ErrorHandler scheduler, AuthTokenStore repository,
        SnackbarController context, ServiceGenerator config) {
      // Every argument goes through Fa.d_2.a in declaration order before any wiring starts.
      Fa.d_2.a(dependencies);
      Fa.d_2.a(router);
      Fa.d_2.a(scope);
      Fa.d_2.a(scheduler);
      Fa.d_2.a(repository);
      Fa.d_2.a(context);
      Fa.d_2.a(config);
      return new ChangePasswordComponentImpl(dependencies, router, scope, scheduler, repository, context, config);
    }
  }

  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl componentImpl = this;

    private Fa.e_2<Router> resourcesProvider;

    private Fa.e_2<ResourceManager> scopeProvider;

    private Fa.e_2<ErrorHandler> schedulerProvider;

    private Fa.e_2<PasswordApi> gatewayProvider;

    private Fa.e_2<PasswordInteractor> useCaseProvider;

    private Fa.e_2<AuthTokenStore> repositoryProvider;

    private Fa.e_2<ChangePasswordUseCase> presenterProvider;

    private Fa.e_2<PasswordNavigator> navigatorProvider;

    private Fa.e_2<PasswordRouter> routerProvider;

    private Fa.e_2<ServiceGenerator> configProvider;

    private Fa.e_2<ChangePasswordViewModelAssistedFactory> viewModelFactoryProvider;

    private ChangePasswordViewModelFactory viewModelFactory;

    private final SnackbarController context;

    private ChangePasswordComponentImpl(UserFeature dependencies, Router router,
        ResourceManager scope, ErrorHandler scheduler, AuthTokenStore repositoryParam,
        SnackbarController contextParam, ServiceGenerator config) {
      // The SnackbarController is kept directly in a field, not behind a provider, and
      // injectFields hands this same instance to every fragment this component injects.
      this.context = contextParam;
      initialize(dependencies, router, scope, scheduler, repositoryParam, contextParam, config);
    }

    private void initialize(final UserFeature dependencies, final Router router,
        final ResourceManager scope, final ErrorHandler scheduler,
        final AuthTokenStore repositoryParam, final SnackbarController contextParam,
        final ServiceGenerator config) {
      // Order matters because each create call receives providers assigned on earlier lines:
      // configProvider must exist before PasswordDataSource.create, and useCaseProvider before
      // PasswordGatewayFactory.create. Moving a line above its input would pass a still-null
      // field.
      this.configProvider = Fa.c_2.a(config);
      this.useCaseProvider = PasswordDataSource.create(configProvider);
      this.gatewayProvider = PasswordGatewayFactory.create(useCaseProvider);
      this.repositoryProvider = Fa.c_2.a(repositoryParam);
      // The presenter provider combines the gateway chain with the auth token store provider, so
      // both must already be assigned.
      this.presenterProvider = PasswordPresenterFactory.create(gatewayProvider, repositoryProvider);
      this.resourcesProvider = Fa.c_2.a(router);
      this.scopeProvider = Fa.c_2.a(scope);
      this.schedulerProvider = Fa.c_2.a(scheduler);
      // These two hold only the UserFeature. getPasswordNavigator and getPasswordRouter run on
      // each get, not here.
      this.navigatorProvider = new PasswordNavigatorProvider(dependencies);
      this.routerProvider = new PasswordRouterProvider(dependencies);
      // One ChangePasswordViewModelFactory is created per component and backs every assisted
      // factory that viewModelFactoryProvider hands out.
      this.viewModelFactory = ChangePasswordViewModelFactory.create(presenterProvider, resourcesProvider, scopeProvider, schedulerProvider, navigatorProvider, routerProvider);
      this.viewModelFactoryProvider = PasswordViewModelFactoryProvider.create(viewModelFactory);
    }

    private ChangePasswordFragment injectFields(ChangePasswordFragment instance) {
      // The assisted factory is taken from its provider at inject time. The stored
      // SnackbarController fills the fragment's slot through injectRouter.
      ChangePasswordFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChangePasswordFragmentMembersInjector.injectRouter(instance, context);
      return instance;
    }

    @Override
    public void inject(ChangePasswordFragment target) {
      // The returned instance is discarded, because injection works by mutating target in place.
      injectFields(target);
    }

    private static final class PasswordNavigatorProvider implements Fa.e_2<PasswordNavigator> {
      private final UserFeature coordinator;

      PasswordNavigatorProvider(UserFeature coordinator) {
        this.coordinator = coordinator;
      }

      @Override
      public PasswordNavigator get() {
        // Each get asks UserFeature again and passes the result through Fa.d_2.c before returning
        // it.
        return Fa.d_2.c(coordinator.getPasswordNavigator());
      }
    }

    private static final class PasswordRouterProvider implements Fa.e_2<PasswordRouter> {
      private final UserFeature coordinator;

      PasswordRouterProvider(UserFeature coordinator) {
        this.coordinator = coordinator;
      }

      @Override
      public PasswordRouter get() {
        // Same pattern as the navigator provider: getPasswordRouter is called on every get.
        return Fa.d_2.c(coordinator.getPasswordRouter());
      }
    }
  }
}
