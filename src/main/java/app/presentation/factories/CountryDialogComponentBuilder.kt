/*
 * Gets both feature dependencies and the error and snackbar helpers injected from the enclosing
 * graph, then joins them with a router and id into a new CountryDialogComponent on each call.
 */
package app.presentation.factories

import app.errors.ErrorHandler
import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import javax.inject.Inject
import viewmodel.ComponentProvider

class CountryDialogComponentBuilder @Inject constructor(
    private val listingsFeature: ListingsFeature,
    private val userFeature: UserFeature,
    private val errorHandler: ErrorHandler,
    private val snackbarManager: SnackbarController
) : ComponentProvider {

    fun newComponent(router: Router, selectedCountryId: Long): CountryDialogComponent {
        // Factory arguments are positional, so selectedCountryId must sit in the Long slot after
        // router, whatever name the factory gives it.
        return DaggerCountryDialogComponent.factory().create(
            listingsFeature,
            userFeature,
            router,
            selectedCountryId,
            errorHandler,
            snackbarManager
        )
    }
}
