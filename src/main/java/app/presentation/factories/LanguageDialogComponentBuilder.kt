/*
 * Keeps the injected features and snackbar controller, and on each newComponent call builds a new
 * LanguageDialogComponent around the given router and language id.
 */
package app.presentation.factories

import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import javax.inject.Inject
import viewmodel.ComponentProvider

class LanguageDialogComponentBuilder @Inject constructor(
    private val listingsFeature: ListingsFeature,
    private val snackbarManager: SnackbarController,
    private val userFeature: UserFeature
) : ComponentProvider {

    fun newComponent(router: Router, selectedLanguageId: Long): LanguageDialogComponent {
        // The constructor lists its fields in a different order from the factory, so arguments are
        // passed in the factory's order.
        return DaggerLanguageDialogComponent.factory().create(
            listingsFeature,
            userFeature,
            router,
            selectedLanguageId,
            snackbarManager
        )
    }
}
