/*
 * Dagger graph for PhoneCodeDialog with provisions from ListingsFeature and UserFeature, plus a
 * Router, the selected code id and a SnackbarController bound to each instance.
 */
package app.presentation.factories

import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialog
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ListingsFeature::class, UserFeature::class])
interface PhoneCodeDialogComponent {

    fun inject(fragment: PhoneCodeDialog)

    @Component.Factory
    interface Factory {
        fun create(
            listingsFeature: ListingsFeature,
            userFeature: UserFeature,
            @BindsInstance router: Router,
            @BindsInstance selectedCodeId: Long,
            @BindsInstance snackbarManager: SnackbarController
        ): PhoneCodeDialogComponent
    }
}
