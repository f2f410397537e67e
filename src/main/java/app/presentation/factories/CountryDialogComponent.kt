/*
 * Dagger graph for CountryDialog that draws provisions from ListingsFeature and UserFeature, and
 * binds a Router, a Long id, an ErrorHandler and a SnackbarController to each instance.
 */
package app.presentation.factories

import app.errors.ErrorHandler
import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import com.dordenex.picker.impl.presentation.country_dialog.CountryDialog
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ListingsFeature::class, UserFeature::class])
interface CountryDialogComponent {

    fun inject(fragment: CountryDialog)

    @Component.Factory
    interface Factory {
        fun create(
            listingsFeature: ListingsFeature,
            userFeature: UserFeature,
            @BindsInstance router: Router,
            @BindsInstance selectedPaymentId: Long,
            @BindsInstance errorHandler:ErrorHandler,
            @BindsInstance snackbarManager: SnackbarController
        ): CountryDialogComponent
    }
}
