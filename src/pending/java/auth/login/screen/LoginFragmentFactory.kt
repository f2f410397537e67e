package auth.login.screen

import app.auth.AuthenticatorHolder
import javax.inject.Inject
import login.AuthenticatorTracker

class LoginFragmentFactory @Inject constructor() : AuthenticatorTracker {
    override fun createScreen(): AuthenticatorHolder {
        // Each call returns a new LoginScreen, so callers never share a screen instance.
        return LoginScreen()
    }
}
