package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragment
import navigation.AuthenticatorHolder

/**
 * Promo material screen. The fragment comes from create, not from the given factory.
 */
class PromoMaterialScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PromoMaterialFragment.create()
    }
}
