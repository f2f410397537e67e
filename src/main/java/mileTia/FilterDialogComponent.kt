/*
 * Dagger graph for FilterBottomDialog that takes provisions from ListingsFeature and
 * SettingsReportsFeature and binds five values to each instance: router, filter parameters,
 * resource manager, error handler and snackbar controller.
 */
package mileTia

import app.errors.ErrorHandler
import app.listings.ListingsFeature
import app.resources.ResourceManager
import navigation.Router
import reportsettings.SettingsReportsFeature
import app.snackbar.SnackbarController
import com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialog
import dagger.BindsInstance
import dagger.Component
import reports2.ReportFilterParams

@Component(dependencies = [ListingsFeature::class, SettingsReportsFeature::class])
interface FilterDialogComponent {

    fun inject(fragment: FilterBottomDialog)

    @Component.Factory
    interface Factory {
        fun create(
            listingsFeature: ListingsFeature,
            settingsReportsFeature: SettingsReportsFeature,
            @BindsInstance router: Router,
            @BindsInstance reportFilterParamsModel: ReportFilterParams,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance snackbarManager: SnackbarController
        ): FilterDialogComponent
    }
}
