package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MarketingMediaSizeBottomDialog
import navigation.AuthenticatorHolder

/**
 * Bottom dialog for the media size. Built by create, and the factory is not used.
 */
class MediaSizeScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingMediaSizeBottomDialog.create()
    }
}
