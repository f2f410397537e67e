/*
 * Holds everything UpdaterComponent's factory needs, received by injection, and builds the
 * component on demand. Each build call creates a new component graph from the same stored
 * instances. This gives other code a way to get the component through ordinary injection without
 * supplying the arguments itself.
 */
package updater

import app.auth2.ServiceGenerator
import app.crypto.StringDecryptor
import app.config.AppConfig
import app.errors.ErrorDetails
import app.update2.ApkUpdater
import com.google.gson.Gson
import javax.inject.Inject
import app.testsection.TestSectionFeature
import preferences.PlainPreferences

class UpdaterComponentBuilder @Inject constructor(
    private val testSectionFeature: TestSectionFeature,
    private val gson: Gson,
    private val serviceGenerator: ServiceGenerator,
    private val downloadLocalDataSource: ApkUpdater,
    private val applicationSettingsDataSource: AppConfig,
    private val applicationSettingsRepository: ErrorDetails,
    private val publicPreferencesWrapper: PlainPreferences,
    private val cryptoDomainUtils: StringDecryptor
) {
    fun build(): UpdaterComponent {
        // Arguments are positional and must follow the parameter order of
        // UpdaterComponent.Factory.create.
        return DaggerUpdaterComponent
            .factory()
            .create(
                testSectionFeature,
                gson,
                serviceGenerator,
                downloadLocalDataSource,
                applicationSettingsDataSource,
                applicationSettingsRepository,
                publicPreferencesWrapper,
                cryptoDomainUtils
            )
    }
}
