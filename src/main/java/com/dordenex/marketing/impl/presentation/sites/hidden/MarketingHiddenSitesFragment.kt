/*
 * Shows a list of hidden marketing sites in a swipe-to-refresh recycler, driven by a presenter
 * built from an injected factory. injectDependencies pulls the feature component from the
 * application's creator map and fills the injected fields. onInitView attaches the adapter and
 * refresh listener. onInitData then starts four collectors on presenter flows: list state,
 * snackbar messages, loader visibility and refresh dismissal. Each collector runs only while the
 * view lifecycle is at least STARTED, and item taps in the adapter go back to the presenter.
 */
package com.dordenex.marketing.impl.presentation.sites.hidden

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.R
import app.binding.SitesListBinding2 as FragmentHiddenMarketingSitesBinding
import com.dordenex.marketing.impl.presentation.sites.SitesState
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import adapter.HiddenSitesAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import marketing.sites.di.MarketingHiddenSitesComponentProvider
import marketing.sites.di.MarketingHiddenSitesPresenterFactory
import viewmodel.ViewModelCreators

class MarketingHiddenSitesFragment : BaseFragment(R.layout.fragment_hidden_marketing_sites) {

    @Inject
    lateinit var snackbarManager: SnackbarController

    @Inject
    lateinit var viewModelFactory: MarketingHiddenSitesPresenterFactory

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     * Scoping to the fragment's ViewModelStore keeps the same presenter across view recreation.
     */
    private val presenter: MarketingHiddenSitesPresenter by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    private val binding: FragmentHiddenMarketingSitesBinding by viewBinding(FragmentHiddenMarketingSitesBinding::bind)

    /**
     * Built once per fragment instance, not per view, which is why onDestroyView detaches it. The
     * callback forwards the tapped item's id, name and status unchanged.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        HiddenSitesAdapter { id, siteName, status ->
            presenter.showHiddenSiteMessage(id, siteName, status)
        }
    }

    override val isSystemBarsVisible: Boolean = false

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            sitesHiddenRecycler.adapter = adapter
            // Pulling to refresh only asks the presenter for an update. The spinner is stopped
            // later by a dismiss event, not here.
            swipeRefreshView.setOnRefreshListener {
                presenter.sendUpdatedEvent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.sitesHiddenRecycler.adapter = null
    }

    // Looks up the feature component in the application's dependency map and injects this fragment
    override fun injectDependencies() {
        ((requireActivity().application as? ViewModelCreators)
            ?.creators?.get(MarketingHiddenSitesComponentProvider::class.java)?.get() as? MarketingHiddenSitesComponentProvider)
            ?.createComponent(FragmentRouting.of(this))
            ?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${MarketingHiddenSitesComponentProvider::class.java}")
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.getSites()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    with(binding) {
                        // Only a Loaded state fills the list; every other state clears it. For
                        // example, Empty shows tvEmptyItems, hides tvError and passes an empty
                        // list.
                        tvEmptyItems.isVisible = state is SitesState.Empty
                        tvError.isVisible = state is SitesState.Error
                        adapter.setItems((state as? SitesState.Loaded)?.list.orEmpty())
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each message becomes a short, check-style snackbar with no action, anchored to the
            // root view.
            presenter.getShowAgainMessages()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { message ->
                    snackbarManager.show(
                        anchor = binding.root,
                        title = message,
                        SnackbarAction.NoAction,
                        SnackbarDuration.ShortDuration,
                        style = SnackbarStyle.SnackbarPreset.Check
                    )
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.getLoading()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { visible ->
                    with(binding) {
                        // Both loader views are toggled together, so the background never shows
                        // without the spinner.
                        loaderSites.isVisible = visible
                        loaderBackground.isVisible = visible
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.getDismissEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The event's value is ignored. Its arrival alone ends the swipe refresh
                    // animation.
                    binding.swipeRefreshView.isRefreshing = false
                }
        }
    }

    companion object {
        fun newInstance() = MarketingHiddenSitesFragment()
    }
}
