/*
 * Keeps the injected features and snackbar controller, and creates a new PhoneCodeDialogComponent
 * per call from the supplied router and code id.
 */
package app.presentation.factories

import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import javax.inject.Inject
import viewmodel.ComponentProvider

class PhoneCodeDialogComponentBuilder @Inject constructor(
    private val listingsFeature: ListingsFeature,
    private val userFeature: UserFeature,
    private val snackbarManager: SnackbarController
) : ComponentProvider {

    fun newComponent(router: Router, selectedCodeId: Long): PhoneCodeDialogComponent {
        // The argument order must follow the factory's positional parameters, not the constructor
        // fields.
        return DaggerPhoneCodeDialogComponent.factory().create(
            listingsFeature,
            userFeature,
            router,
            selectedCodeId,
            snackbarManager
        )
    }
}
