package updater

import app.auth2.ServiceGenerator
import app.crypto.StringDecryptor
import app.device2.ApplicationSettingsDataSource
import app.errors.ErrorDetails
import app.update2.ApkUpdater
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import testsection.TestSectionFeature
import preferences.PlainPreferences

@Component
interface UpdaterComponent : CacheDependencies {
    @Component.Factory
    interface Factory {
        fun create(
                testSectionFeature: TestSectionFeature,
                @BindsInstance gson: Gson,
                @BindsInstance serviceGenerator: ServiceGenerator,
                @BindsInstance downloadLocalDataSource: ApkUpdater,
                @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
                @BindsInstance applicationSettingsRepository: ErrorDetails,
                @BindsInstance publicPreferencesWrapper: PlainPreferences,
                @BindsInstance cryptoDomainUtils: StringDecryptor
        ): UpdaterComponent
    }
}
