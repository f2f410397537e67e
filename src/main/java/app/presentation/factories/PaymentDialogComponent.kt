/*
 * Dagger graph for PaymentDialog that takes provisions from ListingsFeature and UserFeature, and
 * binds a Router, the selected payment id and a SnackbarController to each instance.
 */
package app.presentation.factories

import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialog
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ListingsFeature::class, UserFeature::class])
interface PaymentDialogComponent {

    fun inject(fragment: PaymentDialog)

    @Component.Factory
    interface Factory {
        fun create(
            listingsFeature: ListingsFeature,
            userFeature: UserFeature,
            @BindsInstance router: Router,
            @BindsInstance selectedPaymentId: Long,
            @BindsInstance snackbarManager: SnackbarController
        ): PaymentDialogComponent
    }
}
