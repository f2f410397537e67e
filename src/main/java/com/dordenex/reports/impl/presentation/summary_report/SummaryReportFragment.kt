/*
 * Shows the summary report screen: a list of report rows, filter chips for period, site, marketing
 * and currency, a filter menu item, and pull-to-refresh. Clicks and chip taps are passed to
 * SummaryReportViewModel, which owns all state. The ViewModel's flows feed back into the views
 * while the view is at least started. Dependencies are injected through a component taken from the
 * application before the ViewModel is first read, because its factory comes from injection.
 */
package com.dordenex.reports.impl.presentation.summary_report

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.reports.impl.R
import reports.binding.SummaryFilterBinding
import com.dordenex.routing.routing
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import viewmodel.ViewModelCreators
import app.reports.di3.SummaryReportComponentProvider
import app.reports.di3.SummaryReportViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import summaryreport.SummaryReportAdapter
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration

class SummaryReportFragment : BaseFragment(R.layout.fragment_summary_report) {

    override val isSystemBarsVisible: Boolean = false

    @Inject
    lateinit var viewModelFactory: SummaryReportViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * The delegate reads viewModelFactory on first access, so touching viewModel before
     * injectDependencies has run throws for the uninitialized lateinit field. The factory is used
     * only when no ViewModel for this fragment exists yet.
     */
    private val viewModel: SummaryReportViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    private val binding: SummaryFilterBinding by viewBinding(SummaryFilterBinding::bind)
    /**
     * The bound reference viewModel::toggleExpanded reads viewModel when the adapter is first
     * created, so the adapter has the same injection precondition. The lazy instance lives as long
     * as the fragment, not the view.
     */
    private val adapter: SummaryReportAdapter by lazy { SummaryReportAdapter(viewModel::toggleExpanded) }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            // Only the filter item is consumed by returning true; every other item returns false
            // so other handlers still see it.
            toolbar.setOnMenuItemClickListener {
                return@setOnMenuItemClickListener if (it.itemId == R.id.actionFilter) {
                    viewModel.openReportFilters()
                    true
                } else false
            }
            // Both chips get the same clear glyph on their action icon. The !! throws if the chip
            // layout has no view with that id.
            chipMarketing.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        org.melvorix.uikit.R.drawable.ic_glyph_clear_android
                    )
                )
            chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        org.melvorix.uikit.R.drawable.ic_glyph_clear_android
                    )
                )
            rvSummaryReport.adapter = adapter
            swipeRefreshView.setOnRefreshListener { viewModel.refreshReport() }

                // The chip body and its action icon get separate listeners: tapping the chip opens
                // a picker or handles the tap, while tapping the icon clears that filter.
                chipPeriod.setOnClickListener { viewModel.openPeriodFilter() }
                chipSite.setOnClickListener { viewModel.onSiteClick() }
                chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                    .setOnClickListener { viewModel.clearSite() }
                chipMarketing.setOnClickListener { viewModel.openMarketingFilter() }
                chipMarketing.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                    .setOnClickListener { viewModel.clearMarketingId() }
                chipCurrency.setOnClickListener { viewModel.onCurrencyClick() }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.rvSummaryReport.adapter = null
    }

    override fun injectDependencies() {
        // The application keeps a provider for each feature's component provider, keyed by its class
        val application = requireActivity().application
        // Each as? turns a wrong application type, a missing map entry or a provider of another
        // type into null. Any of these ends in the IllegalStateException instead of a
        // ClassCastException.
        val componentProvider = (application as? ViewModelCreators)
            ?.creators
            ?.get(SummaryReportComponentProvider::class.java)
            ?.get() as? SummaryReportComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${SummaryReportComponentProvider::class.java}")
        // The component is built with this fragment's routing and then fills the @Inject fields of
        // this fragment.
        componentProvider
            .createComponent(routing)
            .inject(this)
    }

    override fun onInitData() {
        // Each flow is collected in its own coroutine, because collect suspends and a single
        // coroutine would never reach the next flow. flowWithLifecycle pauses collection below
        // STARTED and restarts it when the view starts again. The view-lifecycle scope cancels all
        // of them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getItems().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { reports ->
                    adapter.setItems(reports)
                    // An empty list, including one that arrives after a refresh, shows the no-data
                    // text; any item hides it again.
                    binding.tvEmptyData.isVisible = reports.isEmpty()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeSiteChip()
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect {
                    // The clear icon is shown only while a site is selected, so an unselected chip
                    // offers nothing to clear.
                    val ivClear = binding.chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                    ivClear.isVisible = it.selected
                    binding.chipSite.isSelected = it.selected
                    binding.chipSite.text = it.value
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeCurrencyChip()
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect {
                    binding.chipCurrency.isSelected = it.selected
                    binding.chipCurrency.text = it.value
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeMarketingChip()
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect {
                    // The marketing chip follows the same rule as the site chip: selection drives
                    // both the highlighted state and whether the clear icon appears.
                    val ivClear = binding.chipMarketing.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                    ivClear.isVisible = it.selected
                    binding.chipMarketing.isSelected = it.selected
                    binding.chipMarketing.text = it.value
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observePeriodChip()
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect {
                    binding.chipPeriod.isSelected = it.selected
                    binding.chipPeriod.text = it.value
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeLoading().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
            .collect {
                binding.progress.isVisible = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeEvents().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
            .collect {
                // HideRefresh stops the swipe spinner that the refresh gesture started. Both error
                // events map to their own text, and any other event type falls to the please-wait
                // message.
                when(it) {
                    is SummaryReportViewModel.SummaryEvent.HideRefresh -> {
                        binding.swipeRefreshView.isRefreshing = false
                    }
                    is SummaryReportViewModel.SummaryEvent.ShowErrorMessage -> {
                        showSnackbar(getString(com.dordenex.ui_core.R.string.common_error_text))
                    }
                    is SummaryReportViewModel.SummaryEvent.ShowErrorReportInProgressMessage -> {
                        showSnackbar(getString(com.dordenex.ui_core.R.string.error_report_in_progress_snack_text))
                    }
                    else -> {
                        showSnackbar(getString(com.dordenex.ui_core.R.string.please_wait_report_in_progress_snack_text))
                    }
                }
            }
        }
        // The menu item is looked up once and reused by every later icon emission.
        val filterItem = binding.toolbar.menu.findItem(R.id.actionFilter)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeFilterIconRes().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
                .collect {
                    // Each emission is passed to setIcon as is, replacing the previous icon.
                    filterItem.setIcon(it)
                }
        }
    }

    /**
     * Every message is anchored to the root view, with no action button and a custom duration.
     */
    private fun showSnackbar(message: String) {
        snackbarManager.show(
            anchor = binding.root,
            title = message,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration
        )
    }

    companion object {
        fun newInstance() = SummaryReportFragment()
    }
}
