/*
 * Declares a Dagger component built from RegistrationNavigationModule, exposing SettingsProvider's
 * members and created through a no-argument factory.
 */
package app.di2

import app.settings2.SettingsProvider
import dagger.Component

@Component(modules = [RegistrationNavigationModule::class])
interface AppComponent : SettingsProvider {
    @Component.Factory
    interface AppComponentFactory {
        fun create(): AppComponent
    }
}
