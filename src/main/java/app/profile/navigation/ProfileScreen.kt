/*
 * Navigation screen that returns a new profile fragment from its newInstance method on each
 * createFragment call.
 */
package app.profile.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.AuthenticatorHolder
import com.dordenex.profile.impl.presentation.profile.ProfileFragment

class ProfileScreen : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ProfileFragment.newInstance()
    }
}
