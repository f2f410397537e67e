/*
 * Opens the sites fragment through createInstance rather than newInstance; the factory is not
 * used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.sites.MarketingSitesFragment
import navigation.AuthenticatorHolder

class SitesScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingSitesFragment.createInstance()
    }
}
