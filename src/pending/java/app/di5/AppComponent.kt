/*
 * Dagger root component exposing FeatureProvider, built through a no-argument factory.
 */
package app.di5

import dagger.Component
import provider.FeatureProvider

@Component
interface AppComponent : FeatureProvider {
    @Component.Factory
    interface AppComponentFactory {

        fun create(): AppComponent
    }

}
