/*
 * Declares a Dagger component that fulfils the Dependencies contract using SelteTroBindsModule. It
 * also binds two instances supplied at creation: the secure preferences and the QuickPass local
 * data source.
 */
package seltetro

import app.settings.pin.QuickPassLocalDataSource
import dagger.BindsInstance
import dagger.Component
import preferences.SecurePreferences
import settingsupdate.deps.Dependencies

@Component(modules = [SelteTroBindsModule::class])
interface SelteTroComponent : Dependencies {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance privatePreferencesWrapper: SecurePreferences,
            @BindsInstance selteTroLocalDataSource: QuickPassLocalDataSource
        ): SelteTroComponent
    }
}
