/*
 * Keeps the injected ResourceManager and, on each call, builds a new TwoOptionsDialogComponent
 * from the router, the selectedPositive flag and that manager, in factory order.
 */
package mileTia

import app.resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class TwoOptionsDialogComponentBuilder @Inject constructor(
    private val resourceManager: ResourceManager
) : ComponentProvider {

    fun newComponent(router: Router, selectedPositive: Boolean): TwoOptionsDialogComponent {
        return DaggerTwoOptionsDialogComponent.factory().create(
            router,
            selectedPositive,
            resourceManager
        )
    }
}
