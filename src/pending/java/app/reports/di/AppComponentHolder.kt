package app.reports.di

import auth.provider.ComponentProvider
import javax.inject.Inject

class AppComponentHolder @Inject constructor() : AppComponent {
    /**
     * Each holder builds its own component, and getComponent delegates to it.
     */
    private val component = DaggerAppComponent.factory().create()

    override fun getComponent(): ComponentProvider {
        return component.getComponent()
    }
}
