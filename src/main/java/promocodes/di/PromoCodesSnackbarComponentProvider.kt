/*
 * Builds a promo codes snackbar component, pairing the caller's router with the snackbar
 * controller injected here.
 */
package promocodes.di

import app.navigation.Router
import app.snackbar.SnackbarController
import javax.inject.Inject
import viewmodel.ComponentProvider

class PromoCodesSnackbarComponentProvider @Inject constructor(
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    fun createComponent(router: Router): PromoCodesSnackbarComponent {
        // Each call creates a new component; none is cached.
        return DaggerPromoCodesSnackbarComponent.factory()
            .create(
                router,
                snackbarManager,
            )
    }
}
