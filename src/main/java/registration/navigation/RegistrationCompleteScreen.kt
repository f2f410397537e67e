/*
 * Navigation screen that creates the registration-complete fragment through the fragment's own
 * factory method, ignoring the FragmentFactory passed in.
 */
package registration.navigation

import app.auth.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteFragment

class RegistrationCompleteScreen : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment = RegistrationCompleteFragment.create()
}
