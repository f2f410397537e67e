/*
 * A stateless builder that returns a new PlayerIdDialogComponent for the given router on each
 * call.
 */
package mileTia

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class PlayerIdDialogComponentBuilder @Inject constructor(
) : ComponentProvider {

    fun newComponent(router: Router): PlayerIdDialogComponent {
        return DaggerPlayerIdDialogComponent.factory().create(router)
    }

}
