/*
 * Stateless provider that builds a new WhatsNewComponent on each call, bound to the Router the
 * caller passes.
 */
package settings_update.di

import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class WhatsNewComponentProvider @Inject constructor() :
    ComponentProvider {
    fun createWhatsNewComponent(router: Router): WhatsNewComponent {
        return DaggerWhatsNewComponent
            .factory()
            .create(
                router = router
            )
    }
}
