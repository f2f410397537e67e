/*
 * Builds the objects behind the app update screen and injects them into AppUpdateFragment.
 * builder() hands out a Builder whose create takes twelve dependencies, passes each through
 * Fa.d_2.a and constructs AppUpdateComponentImpl. That constructor runs initialize once, which
 * turns the arguments into Fa.e_2 fields and chains them: the service generator feeds
 * UpdateRepositoryFactory, six fields feed SettingsDependencyBuilder, and that result feeds both
 * the force-update check and the view-model factory. Each inject call reads one
 * AppUpdatePresenterFactory from the last field and hands it to the fragment.
 */
package settings_update.di;

import com.google.gson.Gson;
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragment;
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragmentMembersInjector;

import app.auth2.ServiceGenerator;
import app.crypto.StringDecryptor;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorDetails;
import app.update2.ApkUpdater;
import app.update2.UpdateRepository;
import app.update2.UpdateRepositoryFactory;
import app.update3.ForceUpdateChecker;
import app.update3.SessionFactory;
import preferences.PlainPreferences;
import errorhandling.ErrorHandler;
import resources.ResourceManager;
import navigation.Router;
import picker.PickerFeature;
import pickerscreen.PickerScreenFactory;
import testsection.TestSectionFeature;
import testforceupdate.IsTestForceUpdateEnabledUseCase;
import repository.factory.IsForceUpdateUseCase;
import repository.factory.RepositoryFactory;
import settings.SettingsDependency;
import settings.SettingsDependencyBuilder;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateComponent2 {
  // Returns a new Builder on every call, typed as the AppUpdateComponent.Factory interface so
  // callers never name the concrete class.
  public static AppUpdateComponent.Factory builder() {
    return new Builder();
  }

  // Has no fields, so everything a component needs arrives through create, and two create calls
  // give two separate components that share only the objects passed in.
  private static final class Builder implements AppUpdateComponent.Factory {
    @Override
    public AppUpdateComponent create(PickerFeature pickerFeature, TestSectionFeature testSectionFeature,
        Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
        ErrorDetails errorDetails, ApplicationSettingsDataSource applicationSettingsDataSource,
        ApkUpdater apkUpdater, PlainPreferences plainPreferences, StringDecryptor stringDecryptor,
        Gson gson, ServiceGenerator serviceGenerator) {
      // All twelve arguments go through Fa.d_2.a, in declaration order, before the component is
      // built. A parameter added to create needs its own line here and a matching argument below,
      // in the constructor's order.
      Fa.d_2.a(pickerFeature);
      Fa.d_2.a(testSectionFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(errorHandler);
      Fa.d_2.a(errorDetails);
      Fa.d_2.a(applicationSettingsDataSource);
      Fa.d_2.a(apkUpdater);
      Fa.d_2.a(plainPreferences);
      Fa.d_2.a(stringDecryptor);
      Fa.d_2.a(gson);
      Fa.d_2.a(serviceGenerator);
      return new AppUpdateComponentImpl(pickerFeature, testSectionFeature, router, resourceManager, errorHandler, errorDetails, applicationSettingsDataSource, apkUpdater, plainPreferences, stringDecryptor, gson, serviceGenerator);
    }
  }

  // Holds the fields set once in initialize for the life of the component, so every inject call
  // reuses the same chain rather than rebuilding it.
  private static final class AppUpdateComponentImpl implements AppUpdateComponent {
    private final AppUpdateComponentImpl appUpdateComponentImpl = this;

    private Fa.e_2<ResourceManager> resourceManagerProvider;

    private Fa.e_2<ErrorHandler> errorHandlerProvider;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<PickerScreenFactory> pickerScreenFactoryProvider;

    private Fa.e_2<ApkUpdater> apkUpdaterProvider;

    private Fa.e_2<ServiceGenerator> serviceGeneratorProvider;

    private Fa.e_2<UpdateRepository> updateRepositoryProvider;

    private Fa.e_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

    private Fa.e_2<PlainPreferences> plainPreferencesProvider;

    private Fa.e_2<StringDecryptor> stringDecryptorProvider;

    private Fa.e_2<Gson> gsonProvider;

    private Fa.e_2<SettingsDependency> settingsDependencyProvider;

    private Fa.e_2<ErrorDetails> errorDetailsProvider;

    private Fa.e_2<IsForceUpdateUseCase> isForceUpdateUseCaseProvider;

    private Fa.e_2<IsTestForceUpdateEnabledUseCase> isTestForceUpdateEnabledUseCaseProvider;

    private Fa.e_2<ForceUpdateChecker> forceUpdateCheckerProvider;

    /**
     * The full com.dordenex name is needed because the plain name AppUpdateViewModelFactory on the
     * next field resolves to a different type in this package.
     */
    private com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModelFactory appUpdateViewModelFactory;

    private Fa.e_2<AppUpdateViewModelFactory> appUpdatePresenterFactoryProvider;

    private AppUpdateComponentImpl(PickerFeature pickerFeatureParam,
        TestSectionFeature testSectionFeatureParam, Router routerParam,
        ResourceManager resourceManagerParam, ErrorHandler errorHandlerParam,
        ErrorDetails errorDetailsParam,
        ApplicationSettingsDataSource applicationSettingsDataSourceParam,
        ApkUpdater apkUpdaterParam, PlainPreferences plainPreferencesParam,
        StringDecryptor stringDecryptorParam, Gson gsonParam, ServiceGenerator serviceGeneratorParam) {
      initialize(pickerFeatureParam, testSectionFeatureParam, routerParam, resourceManagerParam, errorHandlerParam, errorDetailsParam, applicationSettingsDataSourceParam, apkUpdaterParam, plainPreferencesParam, stringDecryptorParam, gsonParam, serviceGeneratorParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PickerFeature pickerFeatureParam,
        final TestSectionFeature testSectionFeatureParam, final Router routerParam,
        final ResourceManager resourceManagerParam, final ErrorHandler errorHandlerParam,
        final ErrorDetails errorDetailsParam,
        final ApplicationSettingsDataSource applicationSettingsDataSourceParam,
        final ApkUpdater apkUpdaterParam, final PlainPreferences plainPreferencesParam,
        final StringDecryptor stringDecryptorParam, final Gson gsonParam,
        final ServiceGenerator serviceGeneratorParam) {
      // Plain arguments become Fa.e_2 fields through Fa.c_2.a, because the create methods called
      // below take Fa.e_2 values.
      this.resourceManagerProvider = Fa.c_2.a(resourceManagerParam);
      this.errorHandlerProvider = Fa.c_2.a(errorHandlerParam);
      this.routerProvider = Fa.c_2.a(routerParam);
      // Does not fetch the picker screen factory now: the wrapper keeps the PickerFeature and asks
      // it again on each get.
      this.pickerScreenFactoryProvider = new PickerScreenFactoryProvider(pickerFeatureParam);
      this.apkUpdaterProvider = Fa.c_2.a(apkUpdaterParam);
      this.serviceGeneratorProvider = Fa.c_2.a(serviceGeneratorParam);
      // Order inside initialize matters. serviceGeneratorProvider is assigned on the line above,
      // and a field read before its assignment would still be null and would be passed along as
      // null.
      this.updateRepositoryProvider = UpdateRepositoryFactory.create(serviceGeneratorProvider);
      this.applicationSettingsDataSourceProvider = Fa.c_2.a(applicationSettingsDataSourceParam);
      this.plainPreferencesProvider = Fa.c_2.a(plainPreferencesParam);
      this.stringDecryptorProvider = Fa.c_2.a(stringDecryptorParam);
      this.gsonProvider = Fa.c_2.a(gsonParam);
      // Combines six fields, all assigned above. Both RepositoryFactory and the view-model factory
      // receive this same settingsDependencyProvider.
      this.settingsDependencyProvider = SettingsDependencyBuilder.create(apkUpdaterProvider, updateRepositoryProvider, applicationSettingsDataSourceProvider, plainPreferencesProvider, stringDecryptorProvider, gsonProvider);
      this.errorDetailsProvider = Fa.c_2.a(errorDetailsParam);
      this.isForceUpdateUseCaseProvider = RepositoryFactory.create((Ia.a_2) settingsDependencyProvider);
      this.isTestForceUpdateEnabledUseCaseProvider = new IsTestForceUpdateEnabledUseCaseProvider(testSectionFeatureParam);
      this.forceUpdateCheckerProvider = SessionFactory.create(isForceUpdateUseCaseProvider, isTestForceUpdateEnabledUseCaseProvider);
      // Takes seven fields, including errorDetailsProvider and forceUpdateCheckerProvider, which
      // are only set on the lines just above, so this call has to come near the end.
      this.appUpdateViewModelFactory = com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModelFactory.create(resourceManagerProvider, errorHandlerProvider, routerProvider, pickerScreenFactoryProvider, (Ia.a_2) settingsDependencyProvider, errorDetailsProvider, forceUpdateCheckerProvider);
      this.appUpdatePresenterFactoryProvider = AppUpdatePresenterFactory.create(appUpdateViewModelFactory);
    }

    @Override
    public void inject(AppUpdateFragment appUpdateFragment) {
      injectAppUpdateFragment(appUpdateFragment);
    }

    private AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment instance) {
      // get is called on every injection, and its result is passed to
      // AppUpdateFragmentMembersInjector.injectDependency. The fragment is returned unchanged, and
      // inject ignores the return value.
      AppUpdateFragmentMembersInjector.injectDependency(instance, appUpdatePresenterFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts PickerFeature to Fa.e_2 so the picker screen factory can join the chain. Each get
     * asks the feature again and passes the answer through Fa.d_2.c.
     */
    private static final class PickerScreenFactoryProvider implements Fa.e_2<PickerScreenFactory> {
      private final PickerFeature pickerFeature;

      PickerScreenFactoryProvider(PickerFeature pickerFeature) {
        this.pickerFeature = pickerFeature;
      }

      @Override
      public PickerScreenFactory get() {
        return Fa.d_2.c(pickerFeature.getPickerScreenFactory());
      }
    }

    /**
     * Same pattern for TestSectionFeature: each get reads the feature's
     * IsTestForceUpdateEnabledUseCase and passes it through Fa.d_2.c. In initialize this wrapper
     * feeds SessionFactory.
     */
    private static final class IsTestForceUpdateEnabledUseCaseProvider implements Fa.e_2<IsTestForceUpdateEnabledUseCase> {
      private final TestSectionFeature testSectionFeature;

      IsTestForceUpdateEnabledUseCaseProvider(TestSectionFeature testSectionFeature) {
        this.testSectionFeature = testSectionFeature;
      }

      @Override
      public IsTestForceUpdateEnabledUseCase get() {
        return Fa.d_2.c(testSectionFeature.getIsTestForceUpdateEnabledUseCase());
      }
    }
  }
}
