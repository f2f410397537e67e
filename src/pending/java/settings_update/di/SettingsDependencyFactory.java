/*
 * Builds an AppUpdateComponentProvider from eleven Ia.a_2 sources. The constructor and create only
 * store the sources, and nothing is read until get. get calls get on each source once, in field
 * order, and hands the eleven values to provideSettings. Because provideSettings is static, a
 * caller that already holds the values can build the result without a factory instance. Each get
 * call yields a new AppUpdateComponentProvider.
 */
package settings_update.di;

import com.google.gson.Gson;

import app.auth2.ServiceGenerator;
import app.crypto.StringDecryptor;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorDetails;
import app.update2.ApkUpdater;
import preferences.PlainPreferences;
import errorhandling.ErrorHandler;
import resources.ResourceManager;
import picker.PickerFeature;
import testsection.TestSectionFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsDependencyFactory implements Fa.b_2<AppUpdateComponentProvider> {
  // There is one final source per constructor argument of AppUpdateComponentProvider, and none is
  // replaced after construction.
  private final Ia.a_2<PickerFeature> pickerFeatureProvider;

  private final Ia.a_2<TestSectionFeature> testSectionFeatureProvider;

  private final Ia.a_2<ResourceManager> resourceManagerProvider;

  private final Ia.a_2<ErrorHandler> errorHandlerProvider;

  private final Ia.a_2<ErrorDetails> errorDetailsProvider;

  private final Ia.a_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

  private final Ia.a_2<ApkUpdater> apkUpdaterProvider;

  private final Ia.a_2<PlainPreferences> plainPreferencesProvider;

  private final Ia.a_2<StringDecryptor> stringDecryptorProvider;

  private final Ia.a_2<Gson> gsonProvider;

  private final Ia.a_2<ServiceGenerator> serviceGeneratorProvider;

  // Stores the sources without calling any of them, so no dependency is touched until get runs.
  public SettingsDependencyFactory(Ia.a_2<PickerFeature> pickerFeatureProvider,
      Ia.a_2<TestSectionFeature> testSectionFeatureProvider,
      Ia.a_2<ResourceManager> resourceManagerProvider, Ia.a_2<ErrorHandler> errorHandlerProvider,
      Ia.a_2<ErrorDetails> errorDetailsProvider,
      Ia.a_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      Ia.a_2<ApkUpdater> apkUpdaterProvider, Ia.a_2<PlainPreferences> plainPreferencesProvider,
      Ia.a_2<StringDecryptor> stringDecryptorProvider, Ia.a_2<Gson> gsonProvider,
      Ia.a_2<ServiceGenerator> serviceGeneratorProvider) {
    this.pickerFeatureProvider = pickerFeatureProvider;
    this.testSectionFeatureProvider = testSectionFeatureProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorDetailsProvider = errorDetailsProvider;
    this.applicationSettingsDataSourceProvider = applicationSettingsDataSourceProvider;
    this.apkUpdaterProvider = apkUpdaterProvider;
    this.plainPreferencesProvider = plainPreferencesProvider;
    this.stringDecryptorProvider = stringDecryptorProvider;
    this.gsonProvider = gsonProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AppUpdateComponentProvider get() {
    // Reads every source on each get, even if an earlier get already read it. Reads go left to
    // right, so a source that throws stops the later sources from being read, and no provider is
    // built.
    return provideSettings(pickerFeatureProvider.get(), testSectionFeatureProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), errorDetailsProvider.get(), applicationSettingsDataSourceProvider.get(), apkUpdaterProvider.get(), plainPreferencesProvider.get(), stringDecryptorProvider.get(), gsonProvider.get(), serviceGeneratorProvider.get());
  }

  // Same as calling the constructor with the same eleven sources in the same order.
  public static SettingsDependencyFactory create(Ia.a_2<PickerFeature> pickerFeatureProvider,
      Ia.a_2<TestSectionFeature> testSectionFeatureProvider,
      Ia.a_2<ResourceManager> resourceManagerProvider, Ia.a_2<ErrorHandler> errorHandlerProvider,
      Ia.a_2<ErrorDetails> errorDetailsProvider,
      Ia.a_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      Ia.a_2<ApkUpdater> apkUpdaterProvider, Ia.a_2<PlainPreferences> plainPreferencesProvider,
      Ia.a_2<StringDecryptor> stringDecryptorProvider, Ia.a_2<Gson> gsonProvider,
      Ia.a_2<ServiceGenerator> serviceGeneratorProvider) {
    return new SettingsDependencyFactory(pickerFeatureProvider, testSectionFeatureProvider, resourceManagerProvider, errorHandlerProvider, errorDetailsProvider, applicationSettingsDataSourceProvider, apkUpdaterProvider, plainPreferencesProvider, stringDecryptorProvider, gsonProvider, serviceGeneratorProvider);
  }

  // Takes the eleven values in the order they are passed on to AppUpdateComponentProvider. Unlike
  // AppUpdateComponent2's create, the list has no Router.
  public static AppUpdateComponentProvider provideSettings(PickerFeature pickerFeature,
      TestSectionFeature testSectionFeature, ResourceManager resourceManager,
      ErrorHandler errorHandler, ErrorDetails errorDetails,
      ApplicationSettingsDataSource applicationSettingsDataSource, ApkUpdater apkUpdater,
      PlainPreferences plainPreferences, StringDecryptor stringDecryptor, Gson gson,
      ServiceGenerator serviceGenerator) {
    return new AppUpdateComponentProvider(pickerFeature, testSectionFeature, resourceManager, errorHandler, errorDetails, applicationSettingsDataSource, apkUpdater, plainPreferences, stringDecryptor, gson, serviceGenerator);
  }
}
