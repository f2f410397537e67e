/*
 * Opens FullBannerDialogFragment for the given file path, passed through unchanged; the factory is
 * not used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.banner.FullBannerDialogFragment
import navigation.AuthenticatorHolder

class FilePreviewScreen(private val filePath: String) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return FullBannerDialogFragment.newInstance(filePath)
    }
}
