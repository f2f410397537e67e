/*
 * Opens the main marketing fragment from its newInstance method; the given factory is not used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.main.MarketingFragment
import navigation.AuthenticatorHolder

class MainScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingFragment.newInstance()
    }
}
