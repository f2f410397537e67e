/*
 * Injectable screen provider for the profile tab, returning a new ProfileScreen on every
 * createScreen call.
 */
package app.profile.navigation

import app.screens.ScreenProvider
import app.screens.AuthenticatorHolder
import javax.inject.Inject

class ProfileTabProviderImpl @Inject constructor(
) : ScreenProvider {

    override fun createScreen(): AuthenticatorHolder {
        return ProfileScreen()
    }
}
