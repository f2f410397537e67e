package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MarketingMediaNameBottomDialog
import navigation.AuthenticatorHolder

/**
 * Bottom dialog for the media name. Built by create, and the factory is not used.
 */
class MediaNameScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingMediaNameBottomDialog.create()
    }
}
