/*
 * A stateless builder that creates a new SubIdDialogComponent around the supplied router each time
 * it is called.
 */
package mileTia

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class SubIdDialogComponentBuilder @Inject constructor(
) : ComponentProvider {

    fun newComponent(router: Router): SubIdDialogComponent {
        return DaggerSubIdDialogComponent.factory().create(
            router
        )
    }

}
