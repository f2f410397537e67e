/*
 * Opens the promo code fragment for one code, passing code, site and currency in constructor
 * order; the factory is not used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodeFragment
import navigation.AuthenticatorHolder

class PromoCodeEditScreen(
    private val promoCode: String,
    private val site: String,
    private val currency: String
) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PromoCodeFragment.newInstance(promoCode, site, currency)
    }
}
