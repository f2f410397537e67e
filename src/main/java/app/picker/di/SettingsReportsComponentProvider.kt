/*
 * Builds the report settings fragment's graph on demand. Every dependency except the router, which
 * varies per caller, is constructor-injected into this provider and held for its lifetime. As a
 * result, every component created here receives the same feature objects, preferences, data source
 * and snackbar controller instances.
 */
package app.picker.di

import errors.ErrorHandler
import com.google.gson.Gson
import navigation.Router
import resources.ResourceManager
import listings.ListingsFeature
import settingsreports.SettingsReportsFeature
import app.reportsettings.ReportSettingsLocalDataSource
import picker.PickerFeature
import preferences.SecurePreferences
import app.snackbar.SnackbarController
import viewmodel.ComponentProvider
import javax.inject.Inject

class SettingsReportsComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val gson: Gson,
    private val privatePreferencesWrapper: SecurePreferences,
    private val listingsFeature: ListingsFeature,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val pickerFeature: PickerFeature,
    private val reportSettingsLocalDataSource: ReportSettingsLocalDataSource,
    private val snackbarManager: SnackbarController
) : ComponentProvider {
    fun createComponent(
        router: Router,
    ): SettingsReportsComponent {
        // The constructor's order differs from the factory's, which wants the three features
        // first, then the router, then the remaining instances, so this call reorders the
        // arguments to match.
        return DaggerSettingsReportsComponent
            .factory()
            .create(
                settingsReportsFeature,
                listingsFeature,
                pickerFeature,
                router,
                resourceManager,
                errorHandler,
                gson,
                privatePreferencesWrapper,
                reportSettingsLocalDataSource,
                snackbarManager
            )
    }
}
