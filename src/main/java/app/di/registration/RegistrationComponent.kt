package app.di.registration

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.analytics.tracking.AnalyticsTracker
import app.config3.ConfigHolder
import app.counter.CounterStore
import app.device2.DeviceInfo
import app.errors.ErrorDetails
import app.navigation.NavigationProvider
import app.snackbar.SnackbarController
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment
import dagger.BindsInstance
import dagger.Component
import mobileservices.MobileServicesFeature
import resources.ResourceManager
import navigation.Router
import picker.PickerFeature
import listings.ListingsFeature
import registration.RegistrationDataModule

/**
 * Компонент DI для регистрации.
 *
 * Этот интерфейс является компонентом Dagger, который предоставляет зависимости для регистрации.
 * Он включает в себя фабрику для создания экземпляров и делегирует зависимости другим компонентам.
 */
@Component(
    dependencies = [
        NavigationProvider::class,
        PickerFeature::class,
        MobileServicesFeature::class,
        ListingsFeature::class,
    ],
    modules = [RegistrationDataModule::class],
)
interface RegistrationComponent {
    /**
     * Внедряет зависимости в фрагмент регистрации.
     *
     * @param fragment Фрагмент регистрации.
     */
    fun inject(fragment: RegistrationFragment)

    /**
     * Фабрика для создания экземпляров RegistrationComponent.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает экземпляр RegistrationComponent.
         *
         * @param translationsFeature Фича переводов.
         * @param pickerFeature Фича выбора.
         * @param mobileServicesFeature Фича мобильных услуг.
         * @param listingsFeature Фича листингов.
         * @param router Навигатор.
         * @param resourceManager Менеджер ресурсов.
         * @param registrationLocalDataSource Локальный источник данных для регистрации.
         * @param serviceGenerator Генератор сервисов.
         * @param applicationSettingsRepository Репозиторий настроек приложения.
         * @param deviceSettingsDataSource Источник данных настроек устройства.
         * @param errorHandler Обработчик ошибок.
         * @param getCommonConfigUseCase Use case для получения общих конфигураций.
         * @param appsFlyerLogger Логгер Appsflyer.
         * @param snackbarManager Менеджер снэкбаров.
         * @return Новый экземпляр RegistrationComponent.
         */
        fun create(
            translationsFeature: NavigationProvider,
            pickerFeature: PickerFeature,
            mobileServicesFeature: MobileServicesFeature,
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance registrationLocalDataSource: CounterStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance applicationSettingsRepository: ErrorDetails,
            @BindsInstance deviceSettingsDataSource: DeviceInfo,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance getCommonConfigUseCase: ConfigHolder,
            @BindsInstance appsFlyerLogger: AnalyticsTracker,
            @BindsInstance snackbarManager: SnackbarController,
        ): RegistrationComponent
    }
}
