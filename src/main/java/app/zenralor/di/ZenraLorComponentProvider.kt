/*
 * Holds injected collaborators and combines them with a caller-supplied Router to build a
 * ZenraLorComponent through DaggerZenraLorComponent, the implementation Dagger generates from
 * ZenraLorComponent.
 */
package app.zenralor.di

import app.auth2.ServiceGenerator
import app.navigation.Router
import app.picker.PickerFeature
import app.resource.ResourceManager
import javax.inject.Inject
import viewmodel.ComponentProvider

class ZenraLorComponentProvider @Inject constructor(
    private val pickerFeature: PickerFeature,
    private val resourceManager: ResourceManager,
    private val serviceGenerator: ServiceGenerator,
) : ComponentProvider {

    /**
     * Each call creates a new component, so nothing is cached or shared between callers.
     */
    fun createComponent(router: Router): ZenraLorComponent {
        return DaggerZenraLorComponent.factory()
            .create(
                pickerFeature,
                router,
                resourceManager,
                serviceGenerator,
            )
    }
}
