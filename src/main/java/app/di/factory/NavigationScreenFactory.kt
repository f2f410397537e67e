package app.di.factory

import javax.inject.Inject
import appscreen.AppScreen
import appscreen.AppScreenFactory
import screen.AuthenticatorHolder

/**
 * Фабрика для создания экранов приложения.
 * Создает конкретные экраны в зависимости от переданного типа [AppScreen].
 * Использует Dagger для внедрения зависимостей.
 */
class NavigationScreenFactory @Inject constructor(

) : AppScreenFactory {
    /**
     * Создает экран приложения в зависимости от переданного типа.
     * Поддерживает два типа экранов: MainScreenOne и MainScreenTwo.
     *
     * @param type Тип создаваемого экрана
     * @return Экземпляр экрана (MainScreenOne или MainScreenTwo) в зависимости от переданного типа
     */
    override fun createScreen(type: AppScreen): AuthenticatorHolder {
        // Only AppScreen.MainScreen maps to MainScreenOne. Every other AppScreen type falls back
        // to MainScreenTwo, and both build the same MainFragment.
        return if (type is AppScreen.MainScreen) MainScreenOne() else MainScreenTwo()
    }
}
