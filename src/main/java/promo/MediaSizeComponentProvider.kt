/*
 * Builds the media-size dialog's Dagger component on demand, needing nothing injected itself.
 */
package promo

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class MediaSizeComponentProvider @Inject constructor(

): ComponentProvider {
    fun createComponent(router: Router): MediaSizeDialogComponent2 {
        // Each call builds a new component around the given router.
        return DaggerMediaSizeDialogComponent2
            .factory()
            .create(router)
    }
}
