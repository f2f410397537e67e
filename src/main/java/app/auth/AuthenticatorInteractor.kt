package app.auth

import com.github.terrakok.cicerone.Screen

/**
 * Opens the authenticator settings screen.
 */
interface AuthenticatorInteractor {
    fun create(): Screen
}
