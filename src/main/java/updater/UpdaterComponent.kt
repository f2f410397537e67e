/*
 * Dagger component for the updater feature that exposes the CacheDependencies accessors. It takes
 * TestSectionFeature as a component dependency and pulls bindings from UpdaterModule. The other
 * collaborators are bound as instances through the factory, so the graph gets them from whoever
 * calls create.
 */
package updater

import app.auth2.ServiceGenerator
import app.crypto.StringDecryptor
import app.config.AppConfig
import app.errors.ErrorDetails
import app.update2.ApkUpdater
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import app.testsection.TestSectionFeature
import preferences.PlainPreferences

@Component(dependencies = [TestSectionFeature::class], modules = [UpdaterModule::class])
interface UpdaterComponent : CacheDependencies {
    @Component.Factory
    interface Factory {
        fun create(
                testSectionFeature: TestSectionFeature,
                @BindsInstance gson: Gson,
                @BindsInstance serviceGenerator: ServiceGenerator,
                @BindsInstance downloadLocalDataSource: ApkUpdater,
                @BindsInstance applicationSettingsDataSource: AppConfig,
                @BindsInstance applicationSettingsRepository: ErrorDetails,
                @BindsInstance publicPreferencesWrapper: PlainPreferences,
                @BindsInstance cryptoDomainUtils: StringDecryptor
        ): UpdaterComponent
    }
}
