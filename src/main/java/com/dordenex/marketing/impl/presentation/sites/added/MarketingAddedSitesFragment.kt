/*
 * Shows the user's added sites in a swipe-to-refresh list and mirrors the state of
 * AddedSitesViewModel onto the screen. The view model is built lazily from the injected factory,
 * so injectDependencies must have run before onInitData first reads viewModel. onInitData starts
 * four view-scoped collectors: list state, snackbar messages, the loading overlay and the end of a
 * refresh. The adapter's row callback and the swipe gesture are the only paths back into the view
 * model, through hideSite and sendUpdateEvent.
 */
package com.dordenex.marketing.impl.presentation.sites.added

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import adapter.SitesAdapter
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.R
import app.binding.SitesListBinding as FragmentAddedMarketingSitesBinding
import com.dordenex.marketing.impl.presentation.sites.SitesState
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import marketing.sites.di.MarketingAddedSitesComponentProvider
import marketing.sites.di.MarketingAddedSitesPresenterFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators

class MarketingAddedSitesFragment : BaseFragment(R.layout.fragment_added_marketing_sites) {

    @Inject
    lateinit var viewModelFactory: MarketingAddedSitesPresenterFactory
    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: FragmentAddedMarketingSitesBinding by viewBinding(FragmentAddedMarketingSitesBinding::bind)
    /**
     * NONE skips locking because the adapter is only touched from view callbacks and main-thread
     * collectors; one instance is reused across view recreations.
     */
    private val sitesAdapter by lazy(LazyThreadSafetyMode.NONE) { createSitesAdapter() }

    /**
     * The factory lambda runs on first access, so it depends on viewModelFactory already being
     * injected.
     */
    private val viewModel: AddedSitesViewModel by viewModels { createViewModelFactory() }

    private var skipBackNavigation: Boolean = false

    override val isSystemBarsVisible: Boolean
        get() = skipBackNavigation

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.recycler.adapter = sitesAdapter
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.recycler.adapter = null
    }

    // Looks up the screen's component provider registered by the application and injects this fragment.
    override fun injectDependencies() {
        // Each failed step throws IllegalStateException, so a missing registration crashes at
        // injection rather than later as an uninitialized lateinit.
        val vmCreators = requireActivity().application as? ViewModelCreators ?: error("Cannot create dependency ${MarketingAddedSitesComponentProvider::class.java}")
        val provider = vmCreators.creators[MarketingAddedSitesComponentProvider::class.java] ?: error("Cannot create dependency ${MarketingAddedSitesComponentProvider::class.java}")
        (provider.get() as? MarketingAddedSitesComponentProvider)?.createComponent(FragmentRouting(this))?.apply { inject(this@MarketingAddedSitesFragment) } ?: error("Cannot create dependency ${MarketingAddedSitesComponentProvider::class.java}")
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on restart; since it is tied to
            // viewLifecycleOwner, it ends with the view.
            viewModel.sitesFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                binding.tvEmptyItems.isVisible = uiState is SitesState.Empty
                binding.tvError.isVisible = uiState is SitesState.Error
                // For Empty the empty text shows and the list is cleared. For Error the error text
                // shows and the list is also cleared. Only Loaded passes its list to the adapter.
                val items = (uiState as? SitesState.Loaded)?.list.orEmpty()

                sitesAdapter.setItems(items)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each message is shown once as a check-styled snackbar anchored to the root view.
            viewModel.messagesFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { message ->
                snackbarManager.show(
                    anchor = binding.root,
                    title = message,
                    typeAction = SnackbarAction.NoAction,
                    typeDuration = SnackbarDuration.CustomDuration,
                    style = SnackbarStyle.SnackbarPreset.Check
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { isLoading ->
                binding.loaderSites.isVisible = isLoading
                binding.loaderBackground.isVisible = isLoading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sendEventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // The event's value is ignored; any emission just ends the swipe spinner started
                // by onRefresh.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun createSitesAdapter(): SitesAdapter {
        return SitesAdapter { id, siteName, isOpen ->
            onSiteAction(id, siteName, isOpen)
        }
    }

    /**
     * Row actions from the adapter are passed to the view model unchanged as id, name and open
     * flag.
     */
    private fun onSiteAction(id: Int, siteName: String, isOpen: Boolean) = viewModel.hideSite(id, siteName, isOpen)

    /**
     * The swipe spinner stays visible until sendEventsFlow emits.
     */
    private fun onRefresh() = viewModel.sendUpdateEvent()

    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)

    companion object {
        fun newInstance() = MarketingAddedSitesFragment()
    }
}
