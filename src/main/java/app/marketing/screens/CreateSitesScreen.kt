/*
 * Opens the create sites fragment through its newInstance method, without using the given factory.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.sites.create_sites.MarketingCreateSitesFragment
import navigation.AuthenticatorHolder

class CreateSitesScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingCreateSitesFragment.newInstance()
    }
}
