package app.di.registration

import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFirstStepFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSecondStepFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationThirdStepFragment
import app.counter.CounterStore
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import picker.PickerFeature

/**
 * Компонент DI для шагов регистрации.
 *
 * Этот интерфейс является компонентом Dagger, который предоставляет зависимости для шагов регистрации.
 * Он включает в себя фабрику для создания экземпляров и определяет, как внедрять зависимости в фрагменты шагов регистрации.
 */
@Component(dependencies = [PickerFeature::class])
interface RegistrationStepsComponent {
    /**
     * Внедряет зависимости в фрагмент второго шага регистрации.
     *
     * @param fragment Фрагмент второго шага регистрации.
     */
    fun injectSecondStep(fragment: RegistrationSecondStepFragment)

    /**
     * Внедряет зависимости в фрагмент третьего шага регистрации.
     *
     * @param fragment Фрагмент третьего шага регистрации.
     */
    fun injectThirdStep(fragment: RegistrationThirdStepFragment)

    /**
     * Внедряет зависимости в фрагмент первого шага регистрации.
     *
     * @param fragment Фрагмент первого шага регистрации.
     */
    fun injectFirstStep(fragment: RegistrationFirstStepFragment)

    /**
     * Фабрика для создания экземпляров RegistrationStepsComponent.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает экземпляр RegistrationStepsComponent.
         *
         * @param router Навигатор.
         * @param resourceManager Менеджер ресурсов.
         * @param registrationLocalDataSource Локальный источник данных для регистрации.
         * @param pickerFeature Фича выбора.
         * @return Новый экземпляр RegistrationStepsComponent.
         */
        fun create(
            pickerFeature: PickerFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance registrationLocalDataSource: CounterStore,
        ): RegistrationStepsComponent
    }
}
