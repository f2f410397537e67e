/*
 * Dagger Factory for SettingsReportsComponentProvider that holds nine providers, covering
 * resources, error handling, Gson, SecurePreferences, the listings, settings-reports and picker
 * features, a ReportSettingsLocalDataSource and a SnackbarController. get resolves each of them
 * once per call and forwards the values to newInstance, which calls the constructor; create is the
 * static way to build the factory from the same nine providers.
 */
package app.picker.di;

import com.google.gson.Gson;

import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.picker.PickerFeature;
import app.reportsettings.ReportSettingsLocalDataSource;
import app.resources.ResourceManager;
import app.settingsreports.SettingsReportsFeature;
import app.snackbar.SnackbarController;
import preferences.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportDataFactory implements Factory<SettingsReportsComponentProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<ListingsFeature> listingsFeatureProvider;

  private final Provider<SettingsReportsFeature> settingsReportsFeatureProvider;

  private final Provider<PickerFeature> pickerFeatureProvider;

  private final Provider<ReportSettingsLocalDataSource> reportSettingsLocalDataSourceProvider;

  /**
   * Named as a manager but typed as SnackbarController; its value goes in as the last constructor
   * argument.
   */
  private final Provider<SnackbarController> snackbarManagerProvider;

  /**
   * Only stores the nine providers; none of them is queried while the factory is being built.
   */
  public ReportDataFactory(Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ListingsFeature> listingsFeatureProvider,
      Provider<SettingsReportsFeature> settingsReportsFeatureProvider,
      Provider<PickerFeature> pickerFeatureProvider,
      Provider<ReportSettingsLocalDataSource> reportSettingsLocalDataSourceProvider,
      Provider<SnackbarController> snackbarManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.listingsFeatureProvider = listingsFeatureProvider;
    this.settingsReportsFeatureProvider = settingsReportsFeatureProvider;
    this.pickerFeatureProvider = pickerFeatureProvider;
    this.reportSettingsLocalDataSourceProvider = reportSettingsLocalDataSourceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public SettingsReportsComponentProvider get() {
    // Queries all nine providers left to right in parameter order and builds a new
    // SettingsReportsComponentProvider each time; if one provider throws, the later ones are not
    // queried and nothing is built.
    return newInstance(resourceManagerProvider.get(), errorHandlerProvider.get(), gsonProvider.get(), securePreferencesProvider.get(), listingsFeatureProvider.get(), settingsReportsFeatureProvider.get(), pickerFeatureProvider.get(), reportSettingsLocalDataSourceProvider.get(), snackbarManagerProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor; because the nine parameter
   * types are all distinct, passing two in swapped positions fails to compile rather than silently
   * mixing dependencies.
   */
  public static ReportDataFactory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<ListingsFeature> listingsFeatureProvider,
      Provider<SettingsReportsFeature> settingsReportsFeatureProvider,
      Provider<PickerFeature> pickerFeatureProvider,
      Provider<ReportSettingsLocalDataSource> reportSettingsLocalDataSourceProvider,
      Provider<SnackbarController> snackbarManagerProvider) {
    return new ReportDataFactory(resourceManagerProvider, errorHandlerProvider, gsonProvider, securePreferencesProvider, listingsFeatureProvider, settingsReportsFeatureProvider, pickerFeatureProvider, reportSettingsLocalDataSourceProvider, snackbarManagerProvider);
  }

  /**
   * The direct path for callers that already hold resolved values; it forwards them in the same
   * order to the SettingsReportsComponentProvider constructor.
   */
  public static SettingsReportsComponentProvider newInstance(ResourceManager resourceManager,
      ErrorHandler errorHandler, Gson gson, SecurePreferences securePreferences,
      ListingsFeature listingsFeature, SettingsReportsFeature settingsReportsFeature,
      PickerFeature pickerFeature, ReportSettingsLocalDataSource reportSettingsLocalDataSource,
      SnackbarController snackbarManager) {
    return new SettingsReportsComponentProvider(resourceManager, errorHandler, gson, securePreferences, listingsFeature, settingsReportsFeature, pickerFeature, reportSettingsLocalDataSource, snackbarManager);
  }
}
