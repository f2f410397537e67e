/*
 * Navigation screen that builds the registration fragment through RegistrationFragment.newInstance
 * and leaves the supplied FragmentFactory unused.
 */
package registration.navigation

import app.auth.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment

class RegistrationScreen : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationFragment.newInstance()
}
