/*
 * An injectable AppComponent that builds one Dagger component when constructed and forwards
 * getComponent to it.
 */
package app.reports.di

import javax.inject.Inject
import starter.StarterScreenFactory

class AppComponentHolder @Inject constructor() : AppComponent {
    private val component = DaggerAppComponent.factory().create()

    override fun getComponent(): StarterScreenFactory {
        return component.getComponent()
    }
}
