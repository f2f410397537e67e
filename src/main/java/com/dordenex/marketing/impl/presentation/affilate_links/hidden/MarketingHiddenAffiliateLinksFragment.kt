/*
 * Lists hidden affiliate links with pull-to-refresh. A pull calls sendUpdateEvent, and the spinner
 * stops when finishEvents emits. state decides between the empty text, the error text and the
 * adapter's items, loading shows the loader, and linkEvents show a success snackbar. Adapter
 * callbacks either copy a link string to the clipboard or hand the tapped model to the view model,
 * which opens the link dialog. The lazy view model reads the injected factory, so
 * injectDependencies has to run before viewModel is first touched.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.hidden

import app.marketing2.MarketingAffiliateLinksAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.R
import app.binding.AffiliateLinksBinding as FragmentHiddenMarketingAffiliateLinksBinding
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksState
import com.dordenex.routing.fragmentRouting
import com.dordenex.ui_common.extentions.copyToClipboard
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import affiliatelinks.di.HiddenAffiliateLinksFactory
import affiliatelinks.di.HiddenAffiliateLinksViewModelFactory
import kotlinx.coroutines.launch
import marketing.affiliate.MarketingAffiliateLinkUiModel
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators
import javax.inject.Inject

class MarketingHiddenAffiliateLinksFragment : BaseFragment(R.layout.fragment_hidden_marketing_affiliate_links) {

    @Inject
    lateinit var viewModelFactory: HiddenAffiliateLinksViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: FragmentHiddenMarketingAffiliateLinksBinding by viewBinding(FragmentHiddenMarketingAffiliateLinksBinding::bind)

    override val isSystemBarsVisible: Boolean = false

    private val viewModel: AffiliateLinksViewModel by viewModels {
        createViewModelFactory()
    }

    /**
     * Built once per fragment instance on first access, without locking, so it must only be read
     * on the main thread. It survives view recreation and is reattached in onInitView.
     */
    private val adapter: MarketingAffiliateLinksAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createAdapter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            evleLioHiddenRecycler.adapter = adapter
            swipeRefreshView.setOnRefreshListener { onRefreshRequested() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.evleLioHiddenRecycler.adapter = null
    }

    /**
     * Safe calls carry a null through every step, including the cast inside let. A missing
     * provider or a wrong type therefore reaches error(), which throws IllegalStateException.
     */
    override fun injectDependencies() {
        // The application keeps a provider of the feature component factory per factory class
        (requireActivity().application as? ViewModelCreators)
            ?.creators()
            ?.get(HiddenAffiliateLinksFactory::class.java)
            ?.get()
            .let { it as? HiddenAffiliateLinksFactory }
            ?.createComponent(fragmentRouting(this))
            ?.inject(this)
            ?: error("Cannot create dependency ${HiddenAffiliateLinksFactory::class.java}")
    }

    override fun onInitData() {
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect {
                    // Only one state is shown at a time: Empty shows the empty text, ErrorState
                    // shows the error text, and anything other than Loaded clears the list. The
                    // initial STARTED state therefore shows neither text and no items.
                    tvEmptyItems.isVisible = it is AffiliateLinksState.Empty
                    tvError.isVisible = it is AffiliateLinksState.ErrorState
                    adapter.setItems(
                        (it as? AffiliateLinksState.Loaded)?.list ?: emptyList(),
                    )
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.finishEvents.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect {
                    // Each finish event stops the swipe spinner started by onRefreshRequested.
                    swipeRefreshView.isRefreshing = false
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loading.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect {
                    // Both views follow the same flag, which the view model clears once the first
                    // load ends.
                    loaderSites.isVisible = it
                    loaderBackground.isVisible = it
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.linkEvents.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect {
                    // Each link returned from the dialog is shown in a success snackbar anchored
                    // to the root view.
                    snackbarManager.show(
                        root,
                        it,
                        SnackbarAction.NoAction,
                        SnackbarDuration.CustomDuration,
                        style = SnackbarStyle.SnackbarPreset.Success
                    )
                }
            }
        }
    }

    private fun onLinkClicked(model: MarketingAffiliateLinkUiModel) {
        viewModel.onAffiliateLinkClicked(model)
    }

    /**
     * Only asks for an update; the list changes when the view model's update stream reloads it.
     */
    private fun onRefreshRequested() {
        viewModel.sendUpdateEvent()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        ViewModelFactoryImpl(
            viewModelFactory,
            this
        )

    /**
     * The first callback receives a link string for copying, and the second receives the whole UI
     * model for opening the dialog.
     */
    private fun createAdapter(): MarketingAffiliateLinksAdapter {
        return MarketingAffiliateLinksAdapter(
            { onLinkSelected(it) },
            { onLinkClicked(it) }
        )
    }

    private fun onLinkSelected(link: String) {
        copyLinkToClipboard(link)
    }

    private fun copyLinkToClipboard(url: String) {
        // An empty URL is ignored: nothing is copied and no snackbar appears.
        if (url.isNotEmpty()) {
            // The clip label is this class's simple name.
            copyToClipboard(
                label = MarketingHiddenAffiliateLinksFragment::class.java.simpleName,
                text = url
            )
            snackbarManager.show(
                anchor = binding.root,
                title = getString(com.dordenex.ui_core.R.string.marketing_affiliate_links_copy_clipboard),
                typeAction = SnackbarAction.NoAction,
                typeDuration = SnackbarDuration.CustomDuration,
                style = SnackbarStyle.SnackbarPreset.Success
            )
        }
    }

    companion object {

        fun newInstance(): MarketingHiddenAffiliateLinksFragment {
            return MarketingHiddenAffiliateLinksFragment()
        }

    }

}
