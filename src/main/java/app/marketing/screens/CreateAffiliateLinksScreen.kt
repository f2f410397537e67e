/*
 * A navigation screen for creating affiliate links; each createFragment call returns a new
 * fragment from MarketingCreateAffiliateLinksFragment.newInstance.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.MarketingCreateAffiliateLinksFragment
import navigation.AuthenticatorHolder

class CreateAffiliateLinksScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingCreateAffiliateLinksFragment.newInstance()
    }
}
