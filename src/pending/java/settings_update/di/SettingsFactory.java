/*
 * Builds a NotificationComponentProvider from eleven Ia.a_2 sources, using the same
 * store-then-read pattern as SettingsDependencyFactory but with a different set of sources.
 * NotificationFeature and FeatureProvider take the place of PickerFeature and ErrorDetails, and
 * ResourceManager comes last. The constructor and create only keep the sources. get reads each one
 * once, in field order, and passes the values to the static provideSettings, which constructs a
 * new NotificationComponentProvider each time.
 */
package settings_update.di;

import com.google.gson.Gson;

import app.auth2.ServiceGenerator;
import app.crypto.StringDecryptor;
import app.device2.ApplicationSettingsDataSource;
import app.update2.ApkUpdater;
import preferences.PlainPreferences;
import errorhandling.ErrorHandler;
import feature.FeatureProvider;
import resources.ResourceManager;
import notification.NotificationFeature;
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
public final class SettingsFactory implements Fa.b_2<NotificationComponentProvider> {
  private final Ia.a_2<NotificationFeature> notificationFeatureProvider;

  private final Ia.a_2<TestSectionFeature> testSectionFeatureProvider;

  private final Ia.a_2<ErrorHandler> errorHandlerProvider;

  // Has no Provider suffix because the dependency type is itself FeatureProvider. The field still
  // holds an Ia.a_2 source, not the FeatureProvider value.
  private final Ia.a_2<FeatureProvider> featureProvider;

  private final Ia.a_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

  private final Ia.a_2<ApkUpdater> apkUpdaterProvider;

  private final Ia.a_2<PlainPreferences> plainPreferencesProvider;

  private final Ia.a_2<StringDecryptor> stringDecryptorProvider;

  private final Ia.a_2<Gson> gsonProvider;

  private final Ia.a_2<ServiceGenerator> serviceGeneratorProvider;

  private final Ia.a_2<ResourceManager> resourceManagerProvider;

  // Keeps the sources only; none of their get methods runs here.
  public SettingsFactory(Ia.a_2<NotificationFeature> notificationFeatureProvider,
      Ia.a_2<TestSectionFeature> testSectionFeatureProvider, Ia.a_2<ErrorHandler> errorHandlerProvider,
      Ia.a_2<FeatureProvider> featureProvider,
      Ia.a_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      Ia.a_2<ApkUpdater> apkUpdaterProvider, Ia.a_2<PlainPreferences> plainPreferencesProvider,
      Ia.a_2<StringDecryptor> stringDecryptorProvider, Ia.a_2<Gson> gsonProvider,
      Ia.a_2<ServiceGenerator> serviceGeneratorProvider,
      Ia.a_2<ResourceManager> resourceManagerProvider) {
    this.notificationFeatureProvider = notificationFeatureProvider;
    this.testSectionFeatureProvider = testSectionFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureProvider = featureProvider;
    this.applicationSettingsDataSourceProvider = applicationSettingsDataSourceProvider;
    this.apkUpdaterProvider = apkUpdaterProvider;
    this.plainPreferencesProvider = plainPreferencesProvider;
    this.stringDecryptorProvider = stringDecryptorProvider;
    this.gsonProvider = gsonProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NotificationComponentProvider get() {
    // Reads all eleven sources on every call, in field order. A source that throws prevents the
    // later reads, and no provider is built.
    return provideSettings(notificationFeatureProvider.get(), testSectionFeatureProvider.get(), errorHandlerProvider.get(), featureProvider.get(), applicationSettingsDataSourceProvider.get(), apkUpdaterProvider.get(), plainPreferencesProvider.get(), stringDecryptorProvider.get(), gsonProvider.get(), serviceGeneratorProvider.get(), resourceManagerProvider.get());
  }

  // Equivalent to the constructor, with an identical argument order.
  public static SettingsFactory create(Ia.a_2<NotificationFeature> notificationFeatureProvider,
      Ia.a_2<TestSectionFeature> testSectionFeatureProvider, Ia.a_2<ErrorHandler> errorHandlerProvider,
      Ia.a_2<FeatureProvider> featureProvider,
      Ia.a_2<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      Ia.a_2<ApkUpdater> apkUpdaterProvider, Ia.a_2<PlainPreferences> plainPreferencesProvider,
      Ia.a_2<StringDecryptor> stringDecryptorProvider, Ia.a_2<Gson> gsonProvider,
      Ia.a_2<ServiceGenerator> serviceGeneratorProvider,
      Ia.a_2<ResourceManager> resourceManagerProvider) {
    return new SettingsFactory(notificationFeatureProvider, testSectionFeatureProvider, errorHandlerProvider, featureProvider, applicationSettingsDataSourceProvider, apkUpdaterProvider, plainPreferencesProvider, stringDecryptorProvider, gsonProvider, serviceGeneratorProvider, resourceManagerProvider);
  }

  // The parameter order matches the order of UpdateRouterComponent's Builder.create, with
  // NotificationFeature first and ResourceManager last.
  public static NotificationComponentProvider provideSettings(
      NotificationFeature notificationFeature, TestSectionFeature testSectionFeature,
      ErrorHandler errorHandler, FeatureProvider featureProvider,
      ApplicationSettingsDataSource applicationSettingsDataSource, ApkUpdater apkUpdater,
      PlainPreferences plainPreferences, StringDecryptor stringDecryptor, Gson gson,
      ServiceGenerator serviceGenerator, ResourceManager resourceManager) {
    // Returns a new object on every call; nothing here keeps it.
    return new NotificationComponentProvider(notificationFeature, testSectionFeature, errorHandler, featureProvider, applicationSettingsDataSource, apkUpdater, plainPreferences, stringDecryptor, gson, serviceGenerator, resourceManager);
  }
}
