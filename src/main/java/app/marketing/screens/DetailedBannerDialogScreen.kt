/*
 * Opens the detailed banner bottom dialog for one media item; the factory is not used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerBottomDialog
import navigation.AuthenticatorHolder

class DetailedBannerDialogScreen(
    private val mediaId: Long,
    private val mediaName: String,
    private val filePath: String,
    private val format: String,
    private val currency: String,
    private val language: String,
    private val resolution: String,
    private val height: Int
) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        // All eight constructor values are passed through unchanged and in constructor order.
        return DetailedBannerBottomDialog.newInstance(
            mediaId,
            mediaName,
            filePath,
            format,
            currency,
            language,
            resolution,
            height
        )
    }
}
