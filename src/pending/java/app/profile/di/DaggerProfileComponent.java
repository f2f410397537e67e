/*
 * Builds the profile screen's dependency graph and injects it into ProfileFragment. builder yields
 * a Factory whose create passes all nine inputs to Fa.d_2.a and constructs the component.
 * initialize then wires providers once, wrapping the direct inputs with Fa.c_2.a and the feature
 * interfaces with small nested providers that fetch one value per get, and feeds nine providers
 * into ProfileViewModelFactory. inject writes the resulting assisted view-model factory into the
 * fragment.
 */
package app.profile.di;

import listings.ListingsFeature;
import errors.ErrorHandler;
import app.navigation.NavigationProvider;
import app.util.StringProvider;
import auth.AuthRepository;
import auth.usecases.LogoutUseCase;
import auth.usecases.PreferencesStoreFactory;
import com.dordenex.profile.impl.presentation.profile.ProfileFragment;
import com.dordenex.profile.impl.presentation.profile.ProfileFragmentMembersInjector;
import com.dordenex.profile.impl.presentation.profile.ProfileViewModelFactory;
import datasource.UpdateSource;
import dagger.internal.DaggerGenerated;
import resources.ResourceManager;
import routing.Router;
import picker.PickerFeature;
import screens.PickerScreenFactory;
import user.UserFeature;
import pincode.repository.VoidAction;
import account.GetUserUseCase;
import settingsupdate.deps.Dependencies;

@DaggerGenerated
public final class DaggerProfileComponent {
  public static ProfileComponent.Factory builder() {
    return new Factory();
  }

  private static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(UserFeature dependencies, PickerFeature deps_, ListingsFeature deps,
        Dependencies deps_0, NavigationProvider coordinator, Router router,
        ResourceManager scope, ErrorHandler scheduler, AuthRepository analytics) {
      // All nine arguments pass through Fa.d_2.a before the component is built. The constructor
      // itself repeats no such step, so building ProfileComponentImpl any other way would skip it.
      Fa.d_2.a(dependencies);
      Fa.d_2.a(deps_);
      Fa.d_2.a(deps);
      Fa.d_2.a(deps_0);
      Fa.d_2.a(coordinator);
      Fa.d_2.a(router);
      Fa.d_2.a(scope);
      Fa.d_2.a(scheduler);
      Fa.d_2.a(analytics);
      return new ProfileComponentImpl(dependencies, deps_, deps, deps_0, coordinator, router, scope, scheduler, analytics);
    }
  }

  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl componentImpl = this;

    private Fa.e_2<GetUserUseCase> navigatorProvider;

    private Fa.e_2<UpdateSource> repositoryProvider;

    private Fa.e_2<ResourceManager> scopeProvider;

    private Fa.e_2<Router> resourcesProvider;

    private Fa.e_2<ErrorHandler> schedulerProvider;

    private Fa.e_2<AuthRepository> analyticsProvider;

    private Fa.e_2<LogoutUseCase> trackerProvider;

    private Fa.e_2<VoidAction> settingsProvider;

    private Fa.e_2<PickerScreenFactory> useCaseProvider;

    private Fa.e_2<StringProvider> coordinatorProvider;

    private Fa.e_2<ProfileViewModelAssistedFactory> viewModelFactoryProvider;

    private ProfileViewModelFactory viewModelFactory;

    /**
     * No input is kept as a field here. Everything reaches the fragment only through the providers
     * set in initialize.
     */
    private ProfileComponentImpl(UserFeature dependencies, PickerFeature deps_,
        ListingsFeature deps, Dependencies deps_0, NavigationProvider coordinator, Router router,
        ResourceManager scope, ErrorHandler scheduler, AuthRepository analytics) {
      initialize(dependencies, deps_, deps, deps_0, coordinator, router, scope, scheduler, analytics);
    }

    private void initialize(final UserFeature dependencies, final PickerFeature deps_,
        final ListingsFeature deps, final Dependencies deps_0, final NavigationProvider coordinator,
        final Router router, final ResourceManager scope, final ErrorHandler scheduler,
        final AuthRepository analytics) {
      // Nested providers hold only the feature interface, and its getter runs on each get, so the
      // values are fetched when the view-model factory asks for them.
      this.navigatorProvider = new ProfileNavigatorProvider(dependencies);
      this.repositoryProvider = new ProfileRepositoryProvider(deps);
      this.scopeProvider = Fa.c_2.a(scope);
      this.resourcesProvider = Fa.c_2.a(router);
      this.schedulerProvider = Fa.c_2.a(scheduler);
      // analyticsProvider must be assigned before PreferencesStoreFactory.create reads it on the
      // next line; swapping the two lines would pass null.
      this.analyticsProvider = Fa.c_2.a(analytics);
      this.trackerProvider = PreferencesStoreFactory.create(analyticsProvider);
      this.settingsProvider = new ProfileSettingsProvider(deps_0);
      this.useCaseProvider = new ProfileUseCaseProvider(deps_);
      this.coordinatorProvider = new ProfileCoordinatorProvider(coordinator);
      // Every provider field except analyticsProvider is passed here, scheduler first. Analytics
      // reaches the view model only through trackerProvider.
      this.viewModelFactory = ProfileViewModelFactory.create(schedulerProvider, navigatorProvider, repositoryProvider, scopeProvider, resourcesProvider, trackerProvider, settingsProvider, useCaseProvider, coordinatorProvider);
      // The single ProfileViewModelFactory built above backs every assisted factory that
      // viewModelFactoryProvider returns.
      this.viewModelFactoryProvider = ProfileViewModelProviderFactory.create(viewModelFactory);
    }

    private ProfileFragment injectFields(ProfileFragment instance) {
      // The assisted factory is written through injectRouter, the member-injector entry point used
      // for this fragment's view-model factory.
      ProfileFragmentMembersInjector.injectRouter(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment target) {
      // The return value of injectFields is dropped; target is filled in place.
      injectFields(target);
    }

    private static final class ProfileNavigatorProvider implements Fa.e_2<GetUserUseCase> {
      private final UserFeature coordinator;

      ProfileNavigatorProvider(UserFeature coordinator) {
        this.coordinator = coordinator;
      }

      @Override
      public GetUserUseCase get() {
        // Fetched from UserFeature on each get and passed through Fa.d_2.c.
        return Fa.d_2.c(coordinator.getUserUseCase());
      }
    }

    private static final class ProfileRepositoryProvider implements Fa.e_2<UpdateSource> {
      private final ListingsFeature deps;

      ProfileRepositoryProvider(ListingsFeature deps) {
        this.deps = deps;
      }

      @Override
      public UpdateSource get() {
        // Reads getUpdateSource from ListingsFeature each time a value is requested.
        return Fa.d_2.c(deps.getUpdateSource());
      }
    }

    private static final class ProfileSettingsProvider implements Fa.e_2<VoidAction> {
      private final Dependencies deps_;

      ProfileSettingsProvider(Dependencies deps_) {
        this.deps_ = deps_;
      }

      @Override
      public VoidAction get() {
        // The VoidAction comes from Dependencies.getErrorHandler, fetched on every get.
        return Fa.d_2.c(deps_.getErrorHandler());
      }
    }

    private static final class ProfileUseCaseProvider implements Fa.e_2<PickerScreenFactory> {
      private final PickerFeature deps;

      ProfileUseCaseProvider(PickerFeature deps) {
        this.deps = deps;
      }

      @Override
      public PickerScreenFactory get() {
        // Calls getPickerScreenFactory on PickerFeature per get, through Fa.d_2.c.
        return Fa.d_2.c(deps.getPickerScreenFactory());
      }
    }

    private static final class ProfileCoordinatorProvider implements Fa.e_2<StringProvider> {
      private final NavigationProvider coordinator;

      ProfileCoordinatorProvider(NavigationProvider coordinator) {
        this.coordinator = coordinator;
      }

      @Override
      public StringProvider get() {
        // The StringProvider is whatever NavigationProvider.getCommandFactory returns, read on
        // every get.
        return Fa.d_2.c(coordinator.getCommandFactory());
      }
    }
  }
}
