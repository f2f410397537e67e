/*
 * Receives the resource manager, both features and the error and snackbar helpers by injection,
 * then joins them with a router and filter parameters into a new FilterDialogComponent on each
 * call.
 */
package mileTia

import app.errors.ErrorHandler
import app.listings.ListingsFeature
import app.resources.ResourceManager
import navigation.Router
import reportsettings.SettingsReportsFeature
import app.snackbar.SnackbarController
import javax.inject.Inject
import reports2.ReportFilterParams
import viewmodel.ComponentProvider

class FilterDialogComponentBuilder @Inject constructor(
    private val resourceManager: ResourceManager,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val errorHandler: ErrorHandler,
    private val snackbarManager: SnackbarController
) : ComponentProvider {

    fun newComponent(
        router: Router,
        reportFilterParamsModel: ReportFilterParams
    ): FilterDialogComponent {
        // The factory's parameters are positional and ordered differently from this constructor,
        // so keep this sequence: features first, then router and parameters, then the three
        // helpers.
        return DaggerFilterDialogComponent.factory().create(
            listingsFeature,
            settingsReportsFeature,
            router,
            reportFilterParamsModel,
            resourceManager,
            errorHandler,
            snackbarManager
        )
    }
}
