/*
 * Defines the Dagger graph for the app-update screen, whose generated DaggerAppUpdateComponent is
 * built only through the nested factory. The graph draws on the provision methods of two feature
 * interfaces, the bindings of UpdaterModule, and the instances handed to create. It then uses them
 * to fill the fragment's injected members.
 */
package settings_update.di

import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragment
import com.google.gson.Gson
import app.crypto.StringDecryptor
import dagger.BindsInstance
import dagger.Component
import updater.UpdaterModule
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

@Component(
    dependencies = [PickerFeature::class, TestSectionFeature::class],
    modules = [UpdaterModule::class]
)
interface AppUpdateComponent {
    fun inject(fragment: AppUpdateFragment)

    @Component.Factory
    interface Factory {
        // Each @BindsInstance argument is bound under its type, so a parameter's name plays no
        // part in which value a dependent class receives.
        fun create(
            pickerFeature: PickerFeature,
            testSectionFeature: TestSectionFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance applicationSettingsRepository: ErrorDetails,
            @BindsInstance applicationSettingsDataSource: AppConfig,
            @BindsInstance downloadLocalDataSource: ApkUpdater,
            @BindsInstance publicPreferencesWrapper: PlainPreferences,
            @BindsInstance cryptoDomainUtils: StringDecryptor,
            @BindsInstance gson: Gson,
            @BindsInstance serviceGenerator: ServiceGenerator
        ): AppUpdateComponent
    }
}
