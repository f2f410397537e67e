/*
 * Wires the test-section screen. fragmentComponentFactory() returns a factory whose create()
 * checks four external dependencies for null and builds a component. The component's constructor
 * runs initialize(), which chains providers from those inputs. Preferences feed a
 * TestSettingsStore, the store feeds seven setter and getter use cases, and those, together with a
 * router, an app-update screen factory and a notification controller, feed one
 * TestSectionViewModelFactory. inject() then places a TestSectionScreenFactory built around that
 * view-model factory into the fragment.
 */
package app.testsection;

import com.dordenex.test_section.impl.presentation.TestSectionFragment;
import com.dordenex.test_section.impl.presentation.TestSectionFragmentMembersInjector;
import com.dordenex.test_section.impl.presentation.TestSectionViewModelFactory;
import common.AppUpdateScreenFactory;
import common.CacheDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import notifications.NotificationController;
import notificationsapi.NotificationFeature;
import preferences.PlainPreferences;
import router.Router;
import app.auth.preferences.TestSettingsStore;
import testsettings.TestSettingsStoreFactory;
import app.settings.testsection.TestSectionAvailabilityProvider;
import usecases.TestSectionAvailabilityProviderFactory;
import app.settings.testsection.TestSectionEnabledSetter;
import usecases.TestSectionEnabledSetterFactory;
import app.settings.testsection.TestSectionForceSetter;
import usecases.TestSectionForceSetterFactory;
import app.settings.testsection.TestSectionLettersSetter;
import usecases.TestSectionLettersSetterFactory;
import app.settings.testsection.TestSectionNameGetter;
import usecases.TestSectionNameGetterFactory;
import app.settings.testsection.TestSectionStatusGetter;
import usecases.TestSectionStatusGetterFactory;
import app.settings.testsection.TestSectionUseSetter;
import usecases.TestSectionUseSetterFactory;

@DaggerGenerated
public final class TestSectionFragmentComponents {
  public static TestSectionComponent.TestSectionComponentFactory fragmentComponentFactory() {
    return new FragmentComponentFactory();
  }

  private static final class FragmentComponentFactory implements TestSectionComponent.TestSectionComponentFactory {
    @Override
    public TestSectionComponent create(NotificationFeature appDependency,
        CacheDependencies cacheDependency, Router dependency, PlainPreferences settingsDependency) {
      // Any null input fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(appDependency);
      Preconditions.checkNotNull(cacheDependency);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(settingsDependency);
      return new FragmentComponentImpl(appDependency, cacheDependency, dependency, settingsDependency);
    }
  }

  private static final class FragmentComponentImpl implements TestSectionComponent {
    private final FragmentComponentImpl self = this;

    /**
     * Go by each field's type parameter rather than its name when changing the wiring; for example
     * routerProvider holds TestSectionUseSetter and stateProvider holds
     * TestSectionAvailabilityProvider.
     */
    private Provider<Router> dependenciesProvider;

    private Provider<AppUpdateScreenFactory> cacheDependencyProvider;

    private Provider<NotificationController> configDependencyProvider;

    private Provider<PlainPreferences> preferencesProvider;

    private Provider<TestSettingsStore> testSettingsStoreProvider;

    private Provider<TestSectionEnabledSetter> interactorProvider;

    private Provider<TestSectionLettersSetter> useCaseProvider;

    private Provider<TestSectionForceSetter> paramsProvider;

    private Provider<TestSectionUseSetter> routerProvider;

    private Provider<TestSectionAvailabilityProvider> stateProvider;

    private Provider<TestSectionNameGetter> settingsProvider;

    private Provider<TestSectionStatusGetter> scopeProvider;

    /**
     * Unlike the neighbouring fields this holds the view-model factory itself, not a provider, and
     * it is built once in initialize().
     */
    private TestSectionViewModelFactory presenter;

    private Provider<TestSectionScreenFactory> viewModelProvider;

    private FragmentComponentImpl(NotificationFeature appDependency,
        CacheDependencies cacheDependency, Router dependency, PlainPreferences settingsDependency) {

      initialize(appDependency, cacheDependency, dependency, settingsDependency);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationFeature appDependency,
        final CacheDependencies cacheDependency, final Router dependency,
        final PlainPreferences settingsDependency) {
      // Order matters: each field is passed by value into later create() calls, so it must be
      // assigned first. preferencesProvider must precede the store, and testSettingsStoreProvider
      // must precede the seven use-case providers.
      this.dependenciesProvider = InstanceFactory.create(dependency);
      // These two wrappers defer calling getAppUpdateScreenFactory() and
      // getNotificationController() until get() runs, instead of resolving them while the
      // component is built.
      this.cacheDependencyProvider = new CacheDependencyProvider(cacheDependency);
      this.configDependencyProvider = new ConfigDependencyProvider(appDependency);
      this.preferencesProvider = InstanceFactory.create(settingsDependency);
      this.testSettingsStoreProvider = TestSettingsStoreFactory.create(preferencesProvider);
      this.interactorProvider = TestSectionEnabledSetterFactory.create(testSettingsStoreProvider);
      this.useCaseProvider = TestSectionLettersSetterFactory.create(testSettingsStoreProvider);
      this.paramsProvider = TestSectionForceSetterFactory.create(testSettingsStoreProvider);
      this.routerProvider = TestSectionUseSetterFactory.create(testSettingsStoreProvider);
      this.stateProvider = TestSectionAvailabilityProviderFactory.create(testSettingsStoreProvider);
      this.settingsProvider = TestSectionNameGetterFactory.create(testSettingsStoreProvider);
      this.scopeProvider = TestSectionStatusGetterFactory.create(testSettingsStoreProvider);
      // Arguments follow the factory's parameter order: router, app-update screen factory and
      // notification controller, then the enabled, letters, force and use setters, the
      // availability provider, and the name and status getters.
      this.presenter = TestSectionViewModelFactory.create(dependenciesProvider, cacheDependencyProvider, configDependencyProvider, interactorProvider, useCaseProvider, paramsProvider, routerProvider, stateProvider, settingsProvider, scopeProvider);
      this.viewModelProvider = ModelFactoryProvider.create(presenter);
    }

    private TestSectionFragment injectTestSectionFragment(TestSectionFragment instance) {
      // viewModelProvider wraps a single ModelFactoryProvider, so every fragment injected by this
      // component receives the same screen factory object.
      TestSectionFragmentMembersInjector.injectPresenter(instance, viewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(TestSectionFragment fragment) {
      injectTestSectionFragment(fragment);
    }

    private static final class CacheDependencyProvider implements Provider<AppUpdateScreenFactory> {
      private final CacheDependencies dependency;

      CacheDependencyProvider(CacheDependencies dependency) {
        this.dependency = dependency;
      }

      @Override
      public AppUpdateScreenFactory get() {
        // checkNotNullFromComponent throws NullPointerException if CacheDependencies returns null,
        // so a missing value surfaces on first get() rather than at component creation.
        return Preconditions.checkNotNullFromComponent(dependency.getAppUpdateScreenFactory());
      }
    }

    private static final class ConfigDependencyProvider implements Provider<NotificationController> {
      private final NotificationFeature dependency;

      ConfigDependencyProvider(NotificationFeature dependency) {
        this.dependency = dependency;
      }

      @Override
      public NotificationController get() {
        // Same deferred null check, applied to the controller taken from NotificationFeature.
        return Preconditions.checkNotNullFromComponent(dependency.getNotificationController());
      }
    }
  }
}
