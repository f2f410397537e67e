/*
 * Builds AppUpdateComponent instances on demand for a caller that supplies only its Router. Every
 * other input is injected into the provider once, held in fields, and forwarded unchanged to the
 * generated factory on each call.
 */
package settings_update.di

import com.google.gson.Gson
import app.crypto.StringDecryptor
import app.update2.ApkUpdater
import errors.ErrorHandler
import navigation.Router
import app.auth2.ServiceGenerator
import picker.PickerFeature
import preferences.PlainPreferences
import resources.ResourceManager
import app.config.AppConfig
import app.errors.ErrorDetails
import app.testsection.TestSectionFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

/**
 * The constructor list mirrors the factory's arguments minus the Router. A new factory parameter
 * needs a matching field here and an entry in the call below, or the code will not compile.
 */
class AppUpdateComponentProvider @Inject constructor(
    private val pickerFeature: PickerFeature,
    private val testSectionFeature: TestSectionFeature,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val applicationSettingsRepository: ErrorDetails,
    private val applicationSettingsDataSource: AppConfig,
    private val downloadLocalDataSource: ApkUpdater,
    private val publicPreferencesWrapper: PlainPreferences,
    private val cryptoDomainUtils: StringDecryptor,
    private val gson: Gson,
    private val serviceGenerator: ServiceGenerator,
) : ComponentProvider {
    /**
     * Each call creates a separate component, so two screens with different routers get graphs
     * that share the held dependencies but not their Router.
     */
    fun createAppUpdateComponent(router: Router): AppUpdateComponent {
        return DaggerAppUpdateComponent
            .factory()
            .create(
                pickerFeature = pickerFeature,
                testSectionFeature = testSectionFeature,
                router = router,
                resourceManager = resourceManager,
                errorHandler = errorHandler,
                applicationSettingsRepository = applicationSettingsRepository,
                applicationSettingsDataSource = applicationSettingsDataSource,
                downloadLocalDataSource = downloadLocalDataSource,
                publicPreferencesWrapper = publicPreferencesWrapper,
                cryptoDomainUtils = cryptoDomainUtils,
                gson = gson,
                serviceGenerator = serviceGenerator,
            )
    }
}
