package app.di.registration

import app.counter.CounterStore
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import picker.PickerFeature
import viewmodel.ComponentProvider

/**
 * Провайдер компонента шагов регистрации.
 *
 * Этот класс является провайдером, который создает экземпляры компонента шагов регистрации.
 * Он использует `@Inject` для конструктора, что позволяет Dagger автоматически внедрять зависимости.
 * Зависимости включают менеджер ресурсов, локальные данные регистрации и фичу выбора.
 *
 * @property resourceManager Менеджер ресурсов.
 * @property registrationLocalDataSource Локальные данные регистрации.
 * @property pickerFeature Фича выбора.
 */
class RegistrationStepsComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val registrationLocalDataSource: CounterStore,
    private val pickerFeature: PickerFeature
) : ComponentProvider {
    fun createStepsComponent(router: Router): RegistrationStepsComponent {
        return DaggerRegistrationStepsComponent.factory().create(
            pickerFeature,
            router,
            resourceManager,
            registrationLocalDataSource
        )
    }
}
