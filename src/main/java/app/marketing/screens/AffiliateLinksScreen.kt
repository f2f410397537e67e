/*
 * A navigation screen whose createFragment returns a fresh affiliate links fragment from its
 * newInstance each time it is called.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.affilate_links.MarketingAffiliateLinksFragment
import navigation.AuthenticatorHolder

class AffiliateLinksScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingAffiliateLinksFragment.newInstance()
    }
}
