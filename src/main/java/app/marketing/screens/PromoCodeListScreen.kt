/*
 * Opens the promo codes list fragment from newInstance, without using the given factory.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment
import navigation.AuthenticatorHolder

class PromoCodeListScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PromoCodesFragment.newInstance()
    }
}
