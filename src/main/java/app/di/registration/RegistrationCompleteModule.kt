/*
 * Keeps the dependencies for the final registration step and combines them with a caller-supplied
 * router to build a Dagger component.
 */
package app.di.registration

import app.auth2.ServiceGenerator
import errorhandling.ErrorHandler
import app.counter.CounterStore
import app.device2.DeviceInfo
import app.snackbar.SnackbarController
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

/**
 * Поставщик компонента финального шага регистрации.
 *
 * Конструктор помечен `@Inject`, что позволяет Dagger автоматически создавать экземпляры.
 * Создает [RegistrationCompleteComponent] через сгенерированную Dagger фабрику.
 */
class RegistrationCompleteModule @Inject constructor(
    private val registrationLocalDataSource: CounterStore,
    private val serviceGenerator: ServiceGenerator,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val deviceSettingsDataSource: DeviceInfo,
    private val snackbarManager: SnackbarController
) : ComponentProvider {
    /**
     * The router is the only dependency taken per call, so each call can bind a different
     * navigator, and each call returns a new component.
     */
    fun createComponent(router: Router): RegistrationCompleteComponent {
        // Arguments are positional and must follow the parameter order of
        // RegistrationCompleteComponent.Factory.create.
        return DaggerRegistrationCompleteComponent.factory().create(
            router,
            registrationLocalDataSource,
            serviceGenerator,
            errorHandler,
            resourceManager,
            deviceSettingsDataSource,
            snackbarManager
        )
    }
}
