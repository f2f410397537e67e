/*
 * Builds the media-name dialog's Dagger component on demand, needing nothing injected itself.
 */
package promo

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class MediaNameComponentProvider @Inject constructor(

): ComponentProvider {
    fun createComponent(router: Router): MediaNameDialogComponent2 {
        // Each call builds a new component around the given router.
        return DaggerMediaNameDialogComponent2
            .factory()
            .create(router)
    }
}
