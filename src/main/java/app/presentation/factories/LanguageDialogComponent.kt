/*
 * Dagger graph for LanguageDialog: provisions come from ListingsFeature and UserFeature, while the
 * Router, selected language id and SnackbarController are bound to each instance at creation.
 */
package app.presentation.factories

import app.listings.ListingsFeature
import navigation.Router
import app.snackbar.SnackbarController
import app.user.UserFeature
import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialog
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ListingsFeature::class, UserFeature::class])
interface LanguageDialogComponent {

    fun inject(fragment: LanguageDialog)

    @Component.Factory
    interface Factory {
        fun create(
            listingsFeature: ListingsFeature,
            userFeature: UserFeature,
            @BindsInstance router: Router,
            @BindsInstance selectedLanguageId: Long,
            @BindsInstance snackbarManager: SnackbarController
        ): LanguageDialogComponent
    }
}
