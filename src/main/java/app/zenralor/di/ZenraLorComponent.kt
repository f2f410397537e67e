/*
 * Dagger component graph for ZenraLorFragment: its bindings come from ZenraLorModule, from what
 * PickerFeature exposes, and from three instances handed in at creation.
 */
package app.zenralor.di

import app.auth2.ServiceGenerator
import app.navigation.Router
import app.picker.PickerFeature
import app.resource.ResourceManager
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        ZenraLorModule::class,
    ],
    dependencies = [
        PickerFeature::class,
    ],
)
interface ZenraLorComponent {

    @Component.Factory
    interface Factory {
        fun create(
            pickerFeature: PickerFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance serviceGenerator: ServiceGenerator,
        ): ZenraLorComponent
    }

    fun inject(fragment: ZenraLorFragment)
}
