/*
 * Hosts a two-page pager of marketing sites, added and hidden, switched by a segmented control
 * above it. The toolbar's back and create actions are passed to the view model, which turns them
 * into router calls. The view model is built lazily from the lateinit viewModelFactory, so
 * injectDependencies has to fill that field before anything reads viewModel. The component that
 * injects the field comes from the application's creator map and is built with the router found
 * for this fragment.
 */
package com.dordenex.marketing.impl.presentation.sites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import app.ui.base.FragmentFactoryAdapter
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.databinding.FragmentMarketingSitesBinding
import com.dordenex.marketing.impl.presentation.sites.added.MarketingAddedSitesFragment
import com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment
import com.dordenex.routing.findRouter
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import viewmodel.ViewModelCreators
import javax.inject.Inject
import marketing.sites.di.MarketingSitesComponentProvider
import marketing.sites.di.MarketingSitesPresenterFactory
import ui.segmented.SegmentedViewPagerBinder

class MarketingSitesFragment : BaseFragment(R.layout.fragment_marketing_sites) {

    @Inject
    lateinit var viewModelFactory: MarketingSitesPresenterFactory

    override val isSystemBarsVisible: Boolean
        get() = false

    private val binding: FragmentMarketingSitesBinding by viewBinding(ViewBinder)

    private val viewModel: MarketingSitesViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }
        // Only the create item returns true, which marks the click as handled; every other item
        // returns false and is left to other handlers.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.createMarketingItem) {
                viewModel.openCreateSite()
                true
            } else {
                false
            }
        }
        // getPageTitle names position 0 as added and every other position as hidden, so these two
        // factories must stay in this order.
        binding.viewPager.adapter = FragmentFactoryAdapter(
            this,
            ::createAddedSitesFragment,
            ::createHiddenSitesFragment,
        )
        SegmentedViewPagerBinder(
            segmentedGroup = binding.segmentedGroup,
            viewPager = binding.viewPager,
            onSegmentConfigure = ::getPageTitle
        ).bind()
        // A limit of 1 keeps one page on each side of the current one alive, so with two pages
        // neither page is dropped when switching.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun createAddedSitesFragment(): BaseFragment = MarketingAddedSitesFragment.newInstance()

    private fun createHiddenSitesFragment(): BaseFragment = MarketingHiddenSitesFragment.newInstance()

    /**
     * For example, position 1, or any later position if a page is added, gets the hidden title.
     */
    private fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> getString(CoreR.string.marketing_sites_added)
            else -> getString(CoreR.string.marketing_sites_hidden)
        }
    }

    // Takes the component from the application's dependency map and injects this fragment.
    override fun injectDependencies() {
        // Control reaches the throw if the application is not a ViewModelCreators or the map has
        // no usable provider; only a successful inject returns early.
        val dependenciesHolder = requireActivity().application as? ViewModelCreators
        if (dependenciesHolder != null) {
            // The entry is keyed by the provider class, and its get() result is cast safely, so an
            // entry of the wrong type counts as missing.
            val componentProvider = dependenciesHolder.creators()[MarketingSitesComponentProvider::class.java]
                ?.get() as? MarketingSitesComponentProvider
            if (componentProvider != null) {
                componentProvider.createComponent(findRouter(this)).inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${MarketingSitesComponentProvider::class.java}")
    }

    companion object {
        fun createInstance(): MarketingSitesFragment {
            return MarketingSitesFragment()
        }
    }

    /**
     * Passed to viewBinding to turn the fragment's root view into its generated binding.
     */
    private object ViewBinder : (View) -> FragmentMarketingSitesBinding {
        override fun invoke(p1: View): FragmentMarketingSitesBinding {
            return FragmentMarketingSitesBinding.bind(p1)
        }
    }
}
