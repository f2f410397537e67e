/*
 * Dagger component that injects the promo code fragment from two instances bound at creation: a
 * router and a snackbar controller.
 */
package promocodes.di

import app.navigation.Router
import app.snackbar.SnackbarController
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodeFragment
import dagger.BindsInstance
import dagger.Component

@Component
interface PromoCodesSnackbarComponent {

    @Component.Factory
    interface Factory {
        /**
         * The component lists no modules, so these are its only explicit bindings.
         */
        fun create(
            @BindsInstance router: Router,
            @BindsInstance snackbarManager: SnackbarController,
        ): PromoCodesSnackbarComponent
    }

    /**
     * Injects the dependencies of a [PromoCodeFragment].
     */
    fun inject(fragment: PromoCodeFragment)
}
