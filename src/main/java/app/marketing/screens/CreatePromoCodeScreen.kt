/*
 * Opens the create promo code fragment from its newInstance method; the given factory is not used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeFragment
import navigation.AuthenticatorHolder

class CreatePromoCodeScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingCreatePromoCodeFragment.newInstance()
    }
}
