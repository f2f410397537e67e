/*
 * Navigation screen for the what's-new bottom sheet. It takes no arguments and ignores the
 * FragmentFactory.
 */
package solmero

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewBottomSheet
import navigation.AuthenticatorHolder

class WhatsNewScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = WhatsNewBottomSheet.newInstance()
}
