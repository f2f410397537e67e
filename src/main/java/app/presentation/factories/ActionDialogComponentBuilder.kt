/*
 * Holds no state: each call builds a new ActionDialogComponent from the caller's Router and
 * request key, passed in the factory's order.
 */
package app.presentation.factories

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class ActionDialogComponentBuilder @Inject constructor(

) : ComponentProvider {

    fun newComponent(router: Router, requestKey: String): ActionDialogComponent {
        return DaggerActionDialogComponent.factory().create(
            router,
            requestKey
        )
    }
}
