package app.di.registration

import app.auth2.ServiceGenerator
import errorhandling.ErrorHandler
import app.counter.CounterStore
import app.device2.DeviceInfo
import app.snackbar.SnackbarController
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import registration.RegistrationDataModule

/**
 * Компонент DI для финального шага регистрации.
 *
 * Этот интерфейс является компонентом Dagger, который предоставляет зависимости для финального шага регистрации.
 * Он включает в себя фабрику для создания экземпляров, а также определяет, как внедрять зависимости в фрагмент финального шага регистрации.
 */
@Component(modules = [RegistrationDataModule::class])
interface RegistrationCompleteComponent {
    /**
     * Внедряет зависимости в фрагмент финального шага регистрации.
     *
     * @param fragment Фрагмент финального шага регистрации.
     */
    fun inject(fragment: RegistrationCompleteFragment)

    /**
     * Фабрика для создания экземпляров RegistrationCompleteComponent.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает экземпляр RegistrationCompleteComponent.
         *
         * @param router Навигатор.
         * @param registrationLocalDataSource Локальный источник данных для регистрации.
         * @param serviceGenerator Генератор сервисов.
         * @param errorHandler Обработчик ошибок.
         * @param resourceManager Менеджер ресурсов.
         * @param deviceSettingsDataSource Источник данных настроек устройства.
         * @param snackbarManager Менеджер снэкбаров.
         * @return Новый экземпляр RegistrationCompleteComponent.
         */
        fun create(
            @BindsInstance router: Router,
            @BindsInstance registrationLocalDataSource: CounterStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance deviceSettingsDataSource: DeviceInfo,
            @BindsInstance snackbarManager: SnackbarController,
        ): RegistrationCompleteComponent
    }
}
