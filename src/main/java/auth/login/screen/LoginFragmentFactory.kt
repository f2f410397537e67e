/*
 * Supplies the login screen, and each create call returns a new LoginScreen.
 */
package auth.login.screen

import app.auth.AuthenticatorHolder
import javax.inject.Inject
import login.LoginScreenFactory

class LoginFragmentFactory @Inject constructor() : LoginScreenFactory {
    override fun create(): AuthenticatorHolder {
        return LoginScreen()
    }
}
