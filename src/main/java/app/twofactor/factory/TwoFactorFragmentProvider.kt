/*
 * An AuthenticatorHolder that builds its fragment through TwoFactorFragment.newInstance and
 * ignores the FragmentFactory it is given.
 */
package app.twofactor.factory

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.twofactor.impl.presentation.TwoFactorFragment

class TwoFactorFragmentProvider: AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return TwoFactorFragment.newInstance()
    }
}
