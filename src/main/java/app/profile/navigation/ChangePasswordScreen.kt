/*
 * Navigation screen whose fragment comes from the change-password fragment's own newInstance call,
 * creating a new one on each request.
 */
package app.profile.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.AuthenticatorHolder
import com.dordenex.profile.impl.presentation.password.ChangePasswordFragment

class ChangePasswordScreen: AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return ChangePasswordFragment.newInstance()
    }
}
