/*
 * Supplies a NotificationComponent built from dependencies injected into this provider. It takes
 * no arguments at call time, so every component it creates is wired with the same held instances.
 */
package settings_update.di

import com.google.gson.Gson
import feature.FeatureProvider
import app.crypto.StringDecryptor
import app.update2.ApkUpdater
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import notifications.api.NotificationFeature
import preferences.PlainPreferences
import resources.ResourceManager
import app.config.AppConfig
import app.testsection.TestSectionFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

/**
 * Holds exactly the eleven values the factory requires. Adding a factory parameter means adding a
 * field here and passing it below, since the generated factory has no defaults to fall back on.
 */
class NotificationComponentProvider @Inject constructor(
    private val notificationFeature: NotificationFeature,
    private val testSectionFeature: TestSectionFeature,
    private val errorHandler: ErrorHandler,
    private val configRepository: FeatureProvider,
    private val applicationSettingsDataSource: AppConfig,
    private val downloadLocalDataSource: ApkUpdater,
    private val publicPreferencesWrapper: PlainPreferences,
    private val cryptoDomainUtils: StringDecryptor,
    private val gson: Gson,
    private val serviceGenerator: ServiceGenerator,
    private val resourceManager: ResourceManager
) : ComponentProvider {
    /**
     * A new component is built on every call rather than cached, so callers that need one shared
     * graph must keep the result themselves.
     */
    fun getNotificationComponent(): NotificationComponent {
        return DaggerNotificationComponent
            .factory()
            .create(
                notificationFeature = notificationFeature,
                testSectionFeature = testSectionFeature,
                errorHandler = errorHandler,
                configRepository = configRepository,
                applicationSettingsDataSource = applicationSettingsDataSource,
                downloadLocalDataSource = downloadLocalDataSource,
                publicPreferencesWrapper = publicPreferencesWrapper,
                cryptoDomainUtils = cryptoDomainUtils,
                gson = gson,
                serviceGenerator = serviceGenerator,
                resourceManager = resourceManager
            )
    }
}
