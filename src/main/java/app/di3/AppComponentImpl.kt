/*
 * Injectable ProfileFeature that builds its own Dagger component once per instance and forwards
 * profile screen requests to it.
 */
package app.di3

import app.screens.ScreenProvider
import javax.inject.Inject

class AppComponentImpl @Inject constructor() : AppComponent {
    private val component = DaggerAppComponent.factory()
        .create()

    override fun profileScreenFactory(): ScreenProvider = component.profileScreenFactory()
}
