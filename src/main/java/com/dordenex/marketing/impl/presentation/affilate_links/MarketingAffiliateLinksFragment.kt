/*
 * Hosts the affiliate-links pages: a toolbar and a two-page pager for added and hidden links,
 * switched by a segmented control. Injection runs first, through the application's creators map,
 * and fills viewModelFactory. The navigation view model is built lazily from that factory on the
 * first back or menu click, so it must not be touched before injection. Toolbar back goes to
 * goBack and the create menu item to openLinkScreen.
 */
package com.dordenex.marketing.impl.presentation.affilate_links

import affiliatelinks.di.AffiliateLinksViewModelFactory
import affiliatelinks.di.MarketingAffiliateLinksFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.base.FragmentFactoryAdapter
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.databinding.FragmentMarketingAffilateLinksBinding
import com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedAffiliateLinksFragment
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenAffiliateLinksFragment
import com.dordenex.routing.from
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import javax.inject.Inject
import ui.segmented.SegmentedViewPagerBinder
import viewmodel.ViewModelCreators

class MarketingAffiliateLinksFragment :
    BaseFragment(
        R.layout.fragment_marketing_affilate_links,
    ) {

    companion object {

        fun newInstance(): MarketingAffiliateLinksFragment {
            return MarketingAffiliateLinksFragment()
        }
    }

    /**
     * Nothing in this class sets it, so isSystemBarsVisible stays false here.
     */
    private var enabled = false

    override val isSystemBarsVisible: Boolean get() = enabled

    @Inject
    lateinit var viewModelFactory: AffiliateLinksViewModelFactory

    private val viewModel by viewModels<AffiliateLinksNavViewModel>(
        factoryProducer = { createViewModelProviderFactory() },
    )

    private val binding by viewBinding(FragmentMarketingAffilateLinksBinding::bind)

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)

        val viewPager = binding.viewPager
        // Page 0 builds the added-links list and page 1 the hidden-links list; each lambda call
        // makes a new fragment instance.
        viewPager.adapter =
            FragmentFactoryAdapter(
                this,
                {
                    createAddedFragment()
                },
                {
                    createHiddenFragment()
                },
            )

        // The segment titles come from getPageTitle by page position, and the binder ties the
        // segments to the pager.
        SegmentedViewPagerBinder(
            segmentedGroup = binding.segmentedGroup,
            viewPager = viewPager,
            onSegmentConfigure = ::getPageTitle,
        ).bind()

        // Keeps one page beside the current one alive; with only two pages both stay built, so
        // switching segments does not recreate a list.
        viewPager.offscreenPageLimit = 1
    }

    override fun injectDependencies() {
        // Any missing step in the chain ends in error, an IllegalStateException: the application
        // is not a ViewModelCreators, there is no entry for the factory, or the entry has the
        // wrong type.
        val viewModelCreators = requireActivity().application as? ViewModelCreators
        viewModelCreators
            ?.creators?.get(MarketingAffiliateLinksFactory::class.java)
            ?.get()
            ?.let { it as? MarketingAffiliateLinksFactory }
            ?.createComponent(this.from())
            ?.inject(this)
            ?: error("Cannot create dependency ${MarketingAffiliateLinksFactory::class.java}")
    }

    private fun createViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    private fun onNavigationClick(view: View) {
        viewModel.goBack()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the create item is consumed; any other id returns false so the click is handled
        // elsewhere.
        return when (item.itemId) {
            R.id.createMarketingItem -> {
                viewModel.openLinkScreen()
                true
            }

            else -> false
        }
    }

    private fun createAddedFragment(): BaseFragment {
        return MarketingAddedAffiliateLinksFragment.newInstance()
    }

    private fun createHiddenFragment(): BaseFragment {
        return MarketingHiddenAffiliateLinksFragment.newInstance()
    }

    private fun getPageTitle(position: Int): CharSequence {
        // Position 0 gets the added title; every other position, here only 1, gets the hidden
        // title.
        return if (position == 0) {
            getString(CoreR.string.marketing_affiliate_links_added)
        } else {
            getString(CoreR.string.marketing_affiliate_links_hidden)
        }
    }
}
