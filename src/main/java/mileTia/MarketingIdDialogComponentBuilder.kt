/*
 * A stateless builder that makes a new MarketingIdDialogComponent around the given router on every
 * call.
 */
package mileTia

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class MarketingIdDialogComponentBuilder @Inject constructor(
) : ComponentProvider {

    fun newComponent(router: Router): MarketingIdDialogComponent {
        return DaggerMarketingIdDialogComponent.factory().create(
            router
        )
    }
}
