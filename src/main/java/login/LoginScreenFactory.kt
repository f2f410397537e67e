package login

import com.github.terrakok.cicerone.Screen

/**
 * Opens the login screen.
 */
interface LoginScreenFactory {
    fun create(): Screen
}
