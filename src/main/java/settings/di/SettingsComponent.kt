/*
 * Declares the Dagger component for the settings screen. It takes bindings from nine feature
 * dependency interfaces and from SettingsScreensModule, and receives six more objects as bound
 * instances through its factory. SettingsFragment can be injected only after Factory.create has
 * built the component with all fifteen arguments.
 */
package settings.di

import com.dordenex.settings.impl.presentation.SettingsFragment
import settings.notification.SettingsNotificationFeature
import settingsupdate.deps.Dependencies
import app.flow.FeatureComponent
import settings.reports.SettingsReportsFeature
import errors.ErrorHandler
import app.config3.ConfigHolder
import app.errors.ErrorDetails
import app.snackbar.SnackbarController
import app.theme.di.ThemeDependencies
import updater.CacheDependencies
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import picker.PickerFeature
import app.testsection.TestSectionFeature
import user.UserFeature

/**
 * Each type listed in dependencies must be passed to the factory as a parameter of that type.
 * Dagger exposes only its provision methods to this graph, not its internal bindings.
 */
@Component(
    dependencies = [
        PickerFeature::class,
        UserFeature::class,
        SettingsNotificationFeature::class,
        Dependencies::class,
        FeatureComponent::class,
        SettingsReportsFeature::class,
        ThemeDependencies::class,
        CacheDependencies::class,
        TestSectionFeature::class,
    ],
    modules = [SettingsScreensModule::class],
)
interface SettingsComponent {
    fun inject(fragment: SettingsFragment)

    @Component.Factory
    interface Factory {
        // Parameters without @BindsInstance supply the component dependencies. The @BindsInstance
        // ones become bindings of their declared type whatever the parameter is called, so the
        // ErrorDetails instance is injected wherever ErrorDetails is requested.
        fun create(
            pickerFeature: PickerFeature,
            userFeature: UserFeature,
            settingsNotificationFeature: SettingsNotificationFeature,
            selteTroFeature: Dependencies,
            authenticatorFeature: FeatureComponent,
            settingsReportsFeature: SettingsReportsFeature,
            themeFeature: ThemeDependencies,
            updateFeature: CacheDependencies,
            testSectionFeature: TestSectionFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance applicationSettingsRepository: ErrorDetails,
            @BindsInstance getCommonConfigUseCase: ConfigHolder,
            @BindsInstance snackbarManager: SnackbarController,
        ): SettingsComponent
    }
}
