/*
 * Defines a Dagger graph that hands out an AppUpdateViewModel rather than injecting a view. It
 * draws on the notification and test-section features, UpdaterModule, and the instances passed to
 * the factory, and unlike AppUpdateComponent it takes no Router.
 */
package settings_update.di

import appupdate.AppUpdateViewModel
import com.google.gson.Gson
import feature.FeatureProvider
import app.crypto.StringDecryptor
import dagger.BindsInstance
import dagger.Component
import updater.UpdaterModule
import app.update2.ApkUpdater
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import notifications.api.NotificationFeature
import preferences.PlainPreferences
import resources.ResourceManager
import app.config.AppConfig
import app.testsection.TestSectionFeature

@Component(
    dependencies = [NotificationFeature::class, TestSectionFeature::class],
    modules = [UpdaterModule::class]
)
interface NotificationComponent {
    /**
     * Dagger resolves the returned object from this graph on every call, so callers get a new
     * instance each time unless its binding is scoped.
     */
    fun getNotificationApi(): AppUpdateViewModel

    @Component.Factory
    interface Factory {
        fun create(
            notificationFeature: NotificationFeature,
            testSectionFeature: TestSectionFeature,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance configRepository: FeatureProvider,
            @BindsInstance applicationSettingsDataSource: AppConfig,
            @BindsInstance downloadLocalDataSource: ApkUpdater,
            @BindsInstance publicPreferencesWrapper: PlainPreferences,
            @BindsInstance cryptoDomainUtils: StringDecryptor,
            @BindsInstance gson: Gson,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance resourceManager: ResourceManager
        ): NotificationComponent
    }
}
