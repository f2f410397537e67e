/*
 * Builds its own Dagger component when constructed and forwards the settings property to it.
 */
package app.di2

import app.navigation2.StorageProvider
import javax.inject.Inject

class AppComponentImpl @Inject constructor() : AppComponent {
    // Delegates to the Dagger-generated component.
    private val component = DaggerAppComponent.factory().create()

    /**
     * Read through to the component on every access; nothing is cached here.
     */
    override val settings: StorageProvider
        get() = component.settings
}
