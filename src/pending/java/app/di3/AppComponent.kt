package app.di3

import app.profile.ProfileFeature
import dagger.Component

/**
 * The factory takes no arguments, so building the graph needs no runtime inputs.
 */
@Component
interface AppComponent : ProfileFeature {
    @Component.Factory
    interface ComponentFactory {
        fun create(): AppComponent
    }
}
