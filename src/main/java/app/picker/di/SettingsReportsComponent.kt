/*
 * Dagger graph for the report settings fragment, the one component here with three component
 * dependencies and an included module. Provisions come from SettingsReportsFeature,
 * ListingsFeature, PickerFeature and ReportStorageModule. Seven objects are bound as instances,
 * among them Gson, SecurePreferences, the local report settings data source and the snackbar
 * controller.
 */
package app.picker.di

import errors.ErrorHandler
import com.google.gson.Gson
import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import settingsreports.SettingsReportsFeature
import app.reportsettings.ReportSettingsLocalDataSource
import picker.PickerFeature
import preferences.SecurePreferences
import app.snackbar.SnackbarController

@Component(dependencies = [SettingsReportsFeature::class, ListingsFeature::class, PickerFeature::class], modules = [app.reports.di2.ReportStorageModule::class])
interface SettingsReportsComponent {

    fun inject(fragment: SettingsReportsFragment)

    @Component.Factory
    interface SettingsReportsComponentFactory {
        // The three feature objects are passed positionally in exactly this order, before the
        // seven bound instances.
        fun create(
            settingsReportsFeature : SettingsReportsFeature,
            listingsFeature : ListingsFeature,
            pickerFeature : PickerFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance gson: Gson,
            @BindsInstance privatePreferencesWrapper: SecurePreferences,
            @BindsInstance reportSettingsLocalDataSource: ReportSettingsLocalDataSource,
            @BindsInstance snackbarManager: SnackbarController,
        ): SettingsReportsComponent
    }
}
