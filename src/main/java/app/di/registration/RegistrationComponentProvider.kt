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
import mobileservices.MobileServicesFeature
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import picker.PickerFeature
import listings.ListingsFeature
import viewmodel.ComponentProvider

/**
 * Поставщик компонента экрана регистрации.
 *
 * Хранит зависимости для экрана регистрации и создает [RegistrationComponent]
 * через сгенерированную Dagger фабрику.
 *
 * @property resourceManager Менеджер ресурсов.
 * @property registrationLocalDataSource Локальный источник данных для регистрации.
 * @property pickerFeature Фича выбора.
 * @property serviceGenerator Генератор сервисов.
 * @property applicationSettingsRepository Репозиторий настроек приложения.
 * @property deviceSettingsDataSource Источник данных настроек устройства.
 * @property mobileServicesFeature Фича мобильных услуг.
 * @property listingsFeature Фича листингов.
 * @property errorHandler Обработчик ошибок.
 * @property getCommonConfigUseCase Use case для получения общих конфигураций.
 * @property appsFlyerLogger Логгер Appsflyer.
 * @property snackbarManager Менеджер снэкбаров.
 * @property translationsFeature Фича переводов.
 */
class RegistrationComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val registrationLocalDataSource: CounterStore,
    private val pickerFeature: PickerFeature,
    private val serviceGenerator: ServiceGenerator,
    private val applicationSettingsRepository: ErrorDetails,
    private val deviceSettingsDataSource: DeviceInfo,
    private val mobileServicesFeature: MobileServicesFeature,
    private val listingsFeature: ListingsFeature,
    private val errorHandler: ErrorHandler,
    private val getCommonConfigUseCase: ConfigHolder,
    private val appsFlyerLogger: AnalyticsTracker,
    private val snackbarManager: SnackbarController,
    private val translationsFeature: NavigationProvider
) : ComponentProvider {
    /**
     * Builds a new RegistrationComponent on each call. Only the router varies per call, and the
     * other thirteen values are fixed at construction. Arguments are positional and follow
     * Factory.create's order, which differs from this constructor's order: translationsFeature
     * comes first there and router fifth. All fourteen types are distinct, so a misordered
     * argument fails to compile rather than silently binding the wrong value.
     */
    fun createComponent(router: Router): RegistrationComponent {
        return DaggerRegistrationComponent.factory().create(
            translationsFeature,
            pickerFeature,
            mobileServicesFeature,
            listingsFeature,
            router,
            resourceManager,
            registrationLocalDataSource,
            serviceGenerator,
            applicationSettingsRepository,
            deviceSettingsDataSource,
            errorHandler,
            getCommonConfigUseCase,
            appsFlyerLogger,
            snackbarManager
        )
    }
}
