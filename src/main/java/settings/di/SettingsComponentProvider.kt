/*
 * Holds, through constructor injection, every dependency the settings component needs except the
 * Router. It builds a new SettingsComponent each time createComponent is called, taking the Router
 * from the caller. The fourteen held objects and the router go to the factory generated for
 * SettingsComponent.
 */
package settings.di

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
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import picker.PickerFeature
import app.testsection.TestSectionFeature
import user.UserFeature
import viewmodel.ComponentProvider

/**
 * The injector matches these parameters by type, so their order here does not have to match the
 * order used by Factory.create.
 */
class SettingsComponentProvider @Inject constructor(
    private val authenticatorFeature: FeatureComponent,
    private val userFeature: UserFeature,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val resourceManager: ResourceManager,
    private val selteTroFeature: Dependencies,
    private val themeFeature: ThemeDependencies,
    private val pickerFeature: PickerFeature,
    private val updateFeature: CacheDependencies,
    private val testSectionFeature: TestSectionFeature,
    private val errorHandler: ErrorHandler,
    private val applicationSettingsRepository: ErrorDetails,
    private val getCommonConfigUseCase: ConfigHolder,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    fun createComponent(router: Router): SettingsComponent {
        // Arguments are positional and follow the Factory.create order: the nine feature
        // dependencies first, then router, resourceManager, errorHandler,
        // applicationSettingsRepository, getCommonConfigUseCase and snackbarManager. Every
        // parameter has a different type, so passing one in the wrong slot fails to compile.
        return DaggerSettingsComponent.factory().create(
            pickerFeature,
            userFeature,
            settingsNotificationFeature,
            selteTroFeature,
            authenticatorFeature,
            settingsReportsFeature,
            themeFeature,
            updateFeature,
            testSectionFeature,
            router,
            resourceManager,
            errorHandler,
            applicationSettingsRepository,
            getCommonConfigUseCase,
            snackbarManager,
        )
    }
}
