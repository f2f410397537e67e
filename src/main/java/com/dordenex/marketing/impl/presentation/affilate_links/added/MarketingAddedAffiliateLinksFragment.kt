/*
 * Shows the added affiliate links as a swipe-refreshable list with loader, empty and error texts.
 * Injection fills the two factories, and the view model is then built lazily through
 * ViewModelFactoryImpl. onInitView attaches the adapter and the refresh listener, and onInitData
 * starts four collectors on the view lifecycle that copy state, loading, refresh completion and
 * returned links into the views. Row clicks open the link dialog through the view model; copy
 * clicks put the link on the clipboard and confirm it with a snackbar.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.added

import app.marketing2.MarketingAffiliateLinksAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksState
import com.dordenex.routing.of
import com.dordenex.ui_common.extentions.copyToClipboard
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import viewmodel.ViewModelCreators
import app.binding.AffiliateLinksListBinding as FragmentAddedMarketingAffiliateLinksBinding
import affiliatelinks.di.AddedAffiliateLinksFactory
import affiliatelinks.di.AddedAffiliateLinksViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import marketing.affiliate.MarketingAffiliateLinkUiModel
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle

class MarketingAddedAffiliateLinksFragment :
    BaseFragment(com.dordenex.marketing.impl.R.layout.fragment_added_marketing_affiliate_links) {

    companion object {
        fun newInstance(): MarketingAddedAffiliateLinksFragment =
            MarketingAddedAffiliateLinksFragment()
    }

    /**
     * Built on first use with no locking, so it is meant for the main thread; it holds the row
     * callbacks for copy and click.
     */
    private val adapterLazy: MarketingAffiliateLinksAdapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    private val binding by viewBinding(FragmentAddedMarketingAffiliateLinksBinding::bind)

    @Inject
    lateinit var viewModelFactory: AddedAffiliateLinksViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * viewModels builds it on first access, which must come after injectDependencies has set
     * viewModelFactory.
     */
    private val viewModelLazy by viewModels<AffiliateLinksAddedViewModel> { createViewModelFactory() }

    private fun createAdapter(): MarketingAffiliateLinksAdapter {
        return MarketingAffiliateLinksAdapter(
            ::onLinkCopied,
            ::onLinkItemClicked,
        )
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    private fun onLinkItemClicked(link: MarketingAffiliateLinkUiModel) {
        viewModelLazy.openLink(link)
    }

    /**
     * Only clears the cache; the spinner is turned off when refreshEvents arrives, not here.
     */
    private fun onRefresh() {
        viewModelLazy.sendUpdateEvent()
    }

    private fun onLinkCopied(link: String) {
        copyLinkToClipboard(link)
    }

    private fun copyLinkToClipboard(url: String) {
        // An empty link copies nothing and shows no snackbar.
        if (url.isEmpty().not()) {
            // The class's simple name serves as the clipboard label.
            val tag = MarketingAddedAffiliateLinksFragment::class.java.simpleName
            copyToClipboard(tag, url)
            snackbarManager.show(
                anchor = binding.root,
                title = getString(R.string.marketing_affiliate_links_copy_clipboard),
                typeAction = SnackbarAction.NoAction,
                typeDuration = SnackbarDuration.CustomDuration,
                style = SnackbarStyle.SnackbarPreset.Check
            )
        }

    }

    /**
     * Nothing in this class sets it, so isSystemBarsVisible stays false.
     */
    private var isBackHandled = false
    override val isSystemBarsVisible: Boolean
        get() = isBackHandled

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            recycler.adapter = adapterLazy
            swipeRefresh.setOnRefreshListener(::onRefresh)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.recycler.adapter = null
    }

    // Looks up the component factory registered by the application and injects this fragment.
    override fun injectDependencies() {
        ((requireActivity().application as? ViewModelCreators)?.creators?.get(AddedAffiliateLinksFactory::class.java)?.get() as? AddedAffiliateLinksFactory)
            ?.createComponent(of(this))
            ?.inject(this) ?: error("Cannot create dependency ${AddedAffiliateLinksFactory::class.java}")
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started; each state switches the empty and
            // error texts and replaces the list.
            viewModelLazy.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    with(binding) {
                        // For example, Empty shows only the empty text, ErrorState only the error
                        // text, and STARTED and Loaded show neither.
                        tvEmptyItems.isVisible = it is AffiliateLinksState.Empty
                        tvError.isVisible = it is AffiliateLinksState.ErrorState
                    }
                    // Every state except Loaded submits an empty list, so an error after a
                    // successful load clears the old rows.
                    adapterLazy.submitList((it as? AffiliateLinksState.Loaded)?.list.orEmpty())
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The loader and its background show together while the first load is pending.
                    binding.loaderSites.isVisible = it
                    binding.loaderBackground.isVisible = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.refreshEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Stops the pull-to-refresh spinner after each reload, whether it succeeded or
                    // not.
                    binding.swipeRefresh.isRefreshing = false
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.linkEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A link the dialog returned is shown as the snackbar title with the check
                    // preset.
                    snackbarManager.show(
                        anchor = binding.root,
                        title = it,
                        typeAction = SnackbarAction.NoAction,
                        typeDuration = SnackbarDuration.CustomDuration,
                        style = SnackbarStyle.SnackbarPreset.Check
                    )
                }
        }
    }
}
