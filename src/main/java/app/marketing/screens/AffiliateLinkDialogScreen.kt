/*
 * Opens the affiliate link bottom dialog for one link, carrying its settings into the fragment;
 * the factory is not used.
 */
package app.marketing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog
import navigation.AuthenticatorHolder

class AffiliateLinkDialogScreen(
    private val linkId: Int,
    private val currency: String,
    private val link: String,
    private val targetPage: String,
    private val subId: String,
    private val site: String,
    private val visibility: Boolean
) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        // The arguments are passed in a different order from the constructor, with linkId third.
        return AffiliateLinkBottomDialog.newInstance(currency, link, linkId, targetPage, subId, site, visibility)
    }
}
