/*
 * Dagger component graph for ActionDialog with no dependency components; its only inputs are a
 * Router and a String request key bound at creation.
 */
package app.presentation.factories

import navigation.Router
import com.dordenex.picker.impl.presentation.ActionDialog
import dagger.BindsInstance
import dagger.Component

@Component
interface ActionDialogComponent {

    fun inject(dialog: ActionDialog)


    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router,
            @BindsInstance requestKey: String,
        ): ActionDialogComponent
    }
}
