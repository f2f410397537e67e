/*
 * Dagger component built from ProfileScreenModule that exposes ProfileFeature and is created
 * through a no-argument factory.
 */
package app.di3

import app.profile.ProfileFeature
import dagger.Component

@Component(modules = [ProfileScreenModule::class])
interface AppComponent : ProfileFeature {
    @Component.Factory
    interface ComponentFactory {
        fun create(): AppComponent
    }
}
