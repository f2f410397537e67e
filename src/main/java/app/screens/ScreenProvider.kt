package app.screens

import screen.AuthenticatorHolder

/**
 * Интерфейс поставщика экранов приложения.
 *
 * Этот интерфейс определяет контракт для создания экранов приложения.
 */
interface ScreenProvider {
    /**
     * Создает и возвращает экран приложения.
     *
     * @return экран приложения, реализующий интерфейс AuthenticatorHolder
     */
    fun createScreen(): AuthenticatorHolder
}
