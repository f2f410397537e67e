/*
 * Shows the marketing sections as a RecyclerView list. The fragment pulls a component factory from
 * the application, builds a component with routing for this fragment, and gets the assisted
 * view-model factory injected. Items flow from the view model into the adapter, and row clicks
 * flow back as a MarketingType through onMarketingClick. viewModelFactory must be injected before
 * viewModel is first read, or the lateinit access throws.
 */
package com.dordenex.marketing.impl.presentation.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.MarketingListBinding as FragmentMarketingBinding
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.R
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import kotlinx.coroutines.launch
import adapter.MarketingAdapter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.marketing.di.AssistedMarketingFactory
import app.marketing.di.MarketingComponentFactory2 as MarketingComponentFactory
import viewmodel.ViewModelCreators

class MarketingFragment : BaseFragment(R.layout.fragment_marketing) {

    @Inject
    lateinit var viewModelFactory: AssistedMarketingFactory

    private val binding by viewBinding(FragmentMarketingBinding::bind)
    /**
     * The factory lambda runs only on first access of viewModel, so injection has to be done by
     * then.
     */
    private val viewModel by viewModels<MarketingViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * NONE skips locking, so the adapter must only be touched from the main thread; it is built
     * once per fragment and reused when the view is recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MarketingAdapter(onClickListener = { marketingType -> viewModel.onMarketingClick(marketingType) })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.marketingRv.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.marketingRv.adapter = null
    }

    override fun injectDependencies() {
        // The application keeps a map of component factories keyed by their class.
        val application = requireActivity().application
        // If the application is not a ViewModelCreators, has no entry for the key, or yields
        // another type, injection stops with the IllegalStateException.
        val componentFactory = (application as? ViewModelCreators)
            ?.creators()
            ?.get(MarketingComponentFactory::class.java)
            ?.get() as? MarketingComponentFactory
            ?: throw IllegalStateException("Cannot create dependency ${MarketingComponentFactory::class.java}")
        componentFactory
            .createComponent(FragmentRouting.of(this))
            .inject(this)
    }

    override fun onInitData() {
        // Collection lives in the view's scope and pauses below STARTED, restarting on the next
        // start, so no list reaches a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemsLiveData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items -> adapter.submitList(items) }
        }
    }

    companion object {
        fun newInstance() = MarketingFragment()
    }
}
