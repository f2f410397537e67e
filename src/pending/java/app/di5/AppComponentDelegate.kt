/*
 * Builds the generated component once at construction and forwards each getFeature call to it.
 */
package app.di5

import core.Feature
import javax.inject.Inject

/** Delegates to the Dagger-generated [AppComponent]. */
class AppComponentDelegate @Inject constructor() : AppComponent {

    private val component = DaggerAppComponent.factory().create()

    override fun getFeature(): Feature = component.getFeature()
}
