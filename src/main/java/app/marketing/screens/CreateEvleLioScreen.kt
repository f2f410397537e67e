package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.MarketingCreateEvleLioFragment
import navigation.AuthenticatorHolder

/**
 * Form for creating affiliate links. Built by newInstance, and the factory is not used.
 */
class CreateEvleLioScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingCreateEvleLioFragment.newInstance()
    }
}
