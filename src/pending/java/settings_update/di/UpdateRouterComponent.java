/*
 * Builds the AppUpdateViewModel returned by getNotificationApi, constructing each object directly
 * instead of keeping Fa.e_2 fields. Builder.create passes eleven dependencies through Fa.d_2.a and
 * stores them as plain fields of UpdateRouterComponentImpl. Each getNotificationApi call then
 * builds a new tree: an UpdateRepository inside a SettingsDependency, inside a DownloadApkUseCase,
 * inside a DownloadAppUpdateInteractor, plus a second SettingsDependency given straight to the
 * view model. Nothing built here is kept between calls.
 */
package settings_update.di;

import com.google.gson.Gson;

import app.auth2.ServiceGenerator;
import app.crypto.StringDecryptor;
import app.device2.ApplicationSettingsDataSource;
import app.update2.ApkUpdater;
import app.update2.UpdateRepository;
import app.update3.DownloadAppUpdateInteractor;
import appupdate.AppUpdateViewModel;
import feature.FeatureProvider;
import errorhandling.ErrorHandler;
import resources.ResourceManager;
import notification.NotificationFeature;
import testsection.TestSectionFeature;
import preferences.PlainPreferences;
import repository.factory.DownloadApkUseCase;
import settings.SettingsDependency;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateRouterComponent {
  // Returns a new Builder, which holds no state, on each call, typed as
  // NotificationComponent.Factory.
  public static NotificationComponent.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements NotificationComponent.Factory {
    @Override
    public NotificationComponent create(NotificationFeature notificationFeature,
        TestSectionFeature testSectionFeature, ErrorHandler errorHandler,
        FeatureProvider featureProvider,
        ApplicationSettingsDataSource applicationSettingsDataSource, ApkUpdater apkUpdater,
        PlainPreferences plainPreferences, StringDecryptor stringDecryptor, Gson gson,
        ServiceGenerator serviceGenerator, ResourceManager resourceManager) {
      // All eleven arguments go through Fa.d_2.a before construction, in the order create declares
      // them.
      Fa.d_2.a(notificationFeature);
      Fa.d_2.a(testSectionFeature);
      Fa.d_2.a(errorHandler);
      Fa.d_2.a(featureProvider);
      Fa.d_2.a(applicationSettingsDataSource);
      Fa.d_2.a(apkUpdater);
      Fa.d_2.a(plainPreferences);
      Fa.d_2.a(stringDecryptor);
      Fa.d_2.a(gson);
      Fa.d_2.a(serviceGenerator);
      Fa.d_2.a(resourceManager);
      return new UpdateRouterComponentImpl(notificationFeature, testSectionFeature, errorHandler, featureProvider, applicationSettingsDataSource, apkUpdater, plainPreferences, stringDecryptor, gson, serviceGenerator, resourceManager);
    }
  }

  // Keeps the inputs as final plain values. Unlike the other components here it makes no Fa.e_2
  // fields, and it rebuilds its objects from these fields each time they are asked for.
  private static final class UpdateRouterComponentImpl implements NotificationComponent {
    private final ErrorHandler errorHandler;

    private final ApkUpdater apkUpdater;

    private final ServiceGenerator serviceGenerator;

    private final ApplicationSettingsDataSource applicationSettingsDataSource;

    private final ResourceManager resourceManager;

    private final FeatureProvider featureProvider;

    private final PlainPreferences plainPreferences;

    private final StringDecryptor stringDecryptor;

    private final TestSectionFeature testSectionFeature;

    private final Gson gson;

    private final NotificationFeature notificationFeature;

    private final UpdateRouterComponentImpl updateRouterComponentImpl = this;

    private UpdateRouterComponentImpl(NotificationFeature notificationFeatureParam,
        TestSectionFeature testSectionFeatureParam, ErrorHandler errorHandlerParam,
        FeatureProvider featureProviderParam,
        ApplicationSettingsDataSource applicationSettingsDataSourceParam,
        ApkUpdater apkUpdaterParam, PlainPreferences plainPreferencesParam,
        StringDecryptor stringDecryptorParam, Gson gsonParam, ServiceGenerator serviceGeneratorParam,
        ResourceManager resourceManagerParam) {
      this.errorHandler = errorHandlerParam;
      this.apkUpdater = apkUpdaterParam;
      this.serviceGenerator = serviceGeneratorParam;
      this.applicationSettingsDataSource = applicationSettingsDataSourceParam;
      this.resourceManager = resourceManagerParam;
      this.featureProvider = featureProviderParam;
      this.plainPreferences = plainPreferencesParam;
      this.stringDecryptor = stringDecryptorParam;
      this.testSectionFeature = testSectionFeatureParam;
      this.gson = gsonParam;
      this.notificationFeature = notificationFeatureParam;
    }

    @Override
    public AppUpdateViewModel getNotificationApi() {
      // buildSettingsDependency runs twice per call, once here and once under
      // buildRouterDependency, so the view model and the DownloadApkUseCase each get their own
      // SettingsDependency and UpdateRepository. The notification service is read from
      // notificationFeature on each call and passed through Fa.d_2.c.
      return new AppUpdateViewModel(errorHandler, buildSettingsDependency(), buildRouterDependency(), Fa.d_2.c(notificationFeature.getNotificationService()), resourceManager);
    }

    private DownloadAppUpdateInteractor buildRouterDependency() {
      // Asks testSectionFeature for two separate use cases on each call. The result of
      // buildNavigator sits between them as the second argument.
      return new DownloadAppUpdateInteractor(Fa.d_2.c(testSectionFeature.getTestUpdateLettersUseCase()), buildNavigator(), Fa.d_2.c(testSectionFeature.getIsTestForceUpdateEnabledUseCase()));
    }

    private DownloadApkUseCase buildNavigator() {
      // Every DownloadApkUseCase built here shares the same featureProvider field; only its
      // SettingsDependency is new.
      return new DownloadApkUseCase(buildSettingsDependency(), featureProvider);
    }

    private SettingsDependency buildSettingsDependency() {
      // The second argument is always a new UpdateRepository from buildStore; the other five
      // arguments are the stored fields.
      return new SettingsDependency(apkUpdater, buildStore(), applicationSettingsDataSource, plainPreferences, stringDecryptor, gson);
    }

    private UpdateRepository buildStore() {
      // Each call makes a separate repository around the same ServiceGenerator.
      return new UpdateRepository(serviceGenerator);
    }
  }
}
