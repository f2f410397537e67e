/*
 * A bottom sheet that shows one affiliate link's details as read-only fields and offers two
 * actions: sharing the link text through the system chooser, or asking the view model to change
 * the link's visibility. Callers build it with newInstance, which stores every value in
 * argument-backed properties. onPrepare injects viewModelFactory, which must happen before
 * viewModel is first read. onSetup fills the fields and wires the buttons. onViewReady collects
 * two view model flows: hiding state drives the loader, and any event closes the sheet.
 */
package com.dordenex.marketing.impl.presentation.affilate_links

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.AffiliateLinksDialogBinding
import app.ui.base.BaseBottomSheetFragment
import affiliatelinks.di.AffiliateLinkBottomDialogFactory
import affiliatelinks.di.MarketingAffiliateLinksViewModelFactory
import clicks.setOnDebouncedClickListener
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import fragmentargs.BooleanArgumentDelegate
import fragmentargs.IntArgumentDelegate
import fragmentargs.StringArgumentDelegate
import kotlinx.coroutines.launch
import javax.inject.Inject
import viewmodel.ViewModelCreators

class AffiliateLinkBottomDialog : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(
            currency: String,
            link: String,
            linkId: Int,
            targetPage: String,
            subId: String,
            site: String,
            visibility: Boolean
        ): AffiliateLinkBottomDialog {
            // The constructor stays empty; all data reaches the fragment only through the
            // delegated properties assigned below.
            return AffiliateLinkBottomDialog()
                .also {
                    it.currency = currency
                    it.link = link
                    it.targetPage = targetPage
                    it.linkId = linkId
                    it.subId = subId
                    it.site = site
                    it.visibility = visibility
                }
        }
    }

    @Inject
    lateinit var viewModelFactory: MarketingAffiliateLinksViewModelFactory

    private val binding by viewBindingInflater(AffiliateLinksDialogBinding::inflate)

    /**
     * viewModels is lazy and this lambda reads the lateinit viewModelFactory, so touching
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<AffiliateLinksViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    private var currency by StringArgumentDelegate("BUNDLE_CURRENCY")
    private var link by StringArgumentDelegate("BUNDLE_LINK")
    private var linkId by IntArgumentDelegate("BUNDLE_LINK_ID")
    private var targetPage by StringArgumentDelegate("BUNDLE_TARGET_PAGE")
    private var subId by StringArgumentDelegate("BUNDLE_SUB_ID")
    private var site by StringArgumentDelegate("BUNDLE_SITE")
    private var visibility by BooleanArgumentDelegate("BUNDLE_VISIBILITY")


    private fun onVisibilityClick(view: View) {
        // Sends the visibility flag exactly as received at creation, not an inverted value.
        viewModel.setLinksHidden(linkId, visibility)
    }

    private fun onShareClick(view: View) {
        shareLink(link)
    }

    private fun shareLink(url: String) {
        // An empty link starts no activity and gives the user no feedback.
        if (url.isEmpty()) return
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }.also {
            // A null title makes the chooser use its default heading.
            startActivity(Intent.createChooser(it, null))
        }
    }

    override fun getContentBinding() = binding

    override fun onSetup(savedInstanceState: Bundle?) = with(binding) {
        // Every detail field is disabled so the sheet only displays values and never edits them.
        siteField.isEnabled = false
        siteField.resetState()
        currencyField.isEnabled = false
        currencyField.resetState()
        targetLinkField.isEnabled = false
        targetLinkField.resetState()
        subIdField.isEnabled = false
        subIdField.resetState()
        // A currently visible link (true) gets the hide label and hide glyph, and false gets the
        // show pair, so the button always offers the opposite state.
        if (visibility) {
            buttonVisibility.setText(R.string.marketing_affiliate_links_action_hide)
        } else {
            buttonVisibility.setText(R.string.marketing_affiliate_links_action_show)
        }
        buttonVisibility.setIcon(
            ContextCompat.getDrawable(
                this@AffiliateLinkBottomDialog.requireContext(),
                if(visibility) {
                    org.melvorix.uikit.R.drawable.ic_glyph_hide
                } else {
                    org.melvorix.uikit.R.drawable.ic_glyph_show
                }
            )
        )
        buttonShare.setOnDebouncedClickListener { onShareClick(it) }
        buttonVisibility.setOnDebouncedClickListener { onVisibilityClick(it) }
        linkText.text = link
        siteField.setText(site)
        currencyField.setText(currency)
        // An empty target page or sub id shows the placeholder string instead of a blank field.
        targetLinkField.setText(targetPage.ifEmpty { getString(R.string.marketing_affiliate_links_blank) })
        subIdField.setText(subId.ifEmpty { getString(R.string.marketing_affiliate_links_blank) })
        // with returns its last expression, and this explicit Unit keeps onSetup's return type
        // Unit whatever the last call returns.
        Unit
    }

    override fun getTitle(): String = site

    override fun onPrepare() {
        // The application provides the component factory; without it the dialog cannot be injected.
        val factory = ((requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(AffiliateLinkBottomDialogFactory::class.java)
            ?.get() as? AffiliateLinkBottomDialogFactory)
            ?: throw IllegalStateException("Cannot create dependency ${AffiliateLinkBottomDialogFactory::class.java}")
        // The component is built with routing bound to this fragment, and inject then fills the
        // @Inject fields, including viewModelFactory.
        factory.createComponent(FragmentRouting.create(this))
            .inject(this)
    }

    override fun onViewReady() {
        // Each flow needs its own coroutine, because collect suspends until the flow ends.
        // flowWithLifecycle pauses collection below STARTED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeHidingState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { showLoader(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }
    }
}
