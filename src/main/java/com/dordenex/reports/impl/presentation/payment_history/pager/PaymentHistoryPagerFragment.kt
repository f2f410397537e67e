/*
 * Shows a payment history screen with a two-title segmented pager, currency and period chips, a
 * toolbar filter action and an expandable hold-sum cell. Dependencies come from a component
 * provider found on the application, and the view model is then built through the injected
 * factory. onInitView wires clicks that forward to the view model and attaches the pager.
 * onInitData starts one collector per view model flow, each active only while the view is at least
 * STARTED, and renders every emission into the binding. Report-in-progress events become
 * snackbars.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.reports.impl.R
import reports.binding.ReportsAccordionBinding
import com.dordenex.reports.impl.presentation.payment_history.pager.model.CurrencyChipUiModel
import com.dordenex.reports.impl.presentation.payment_history.pager.model.PaymentHistoryPage
import com.dordenex.reports.impl.presentation.payment_history.pager.model.PeriodChipUiModel
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_common.viewmodel.ViewModelMarker
import clicks.setOnDebouncedClickListener
import app.reports.di3.PaymentHistoryPagerComponentProvider
import app.reports.di3.PaymentHistoryPagerViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.segmented.SegmentedViewPagerBinder
import shimmer.startShimmer
import shimmer.stopShimmer
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

class PaymentHistoryPagerFragment : BaseFragment(R.layout.fragment_payment_history_pager), ViewModelMarker {

    /**
     * Backs isSystemBarsVisible; nothing in this class assigns it, so it stays false.
     */
    private var toolbarVisible = false

    companion object {
        fun newInstance() = PaymentHistoryPagerFragment()
    }

    @Inject
    lateinit var viewModelFactory: PaymentHistoryPagerViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Created on first access, and the factory lambda reads viewModelFactory, so
     * injectDependencies must have run before the view model is first touched.
     */
    private val viewModel: PaymentHistoryViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    private val binding: ReportsAccordionBinding by viewBinding(ReportsAccordionBinding::bind)
    /**
     * Each read creates a new adapter, so every view's pager gets a fresh one to restore state
     * into; it is only touched on the main thread.
     */
    private val pagerAdapter: PaymentHistoryPagerAdapter
        get() = PaymentHistoryPagerAdapter(this)

    override val isSystemBarsVisible: Boolean get() = toolbarVisible

    override fun onInitView(savedInstanceState: Bundle?) {
        // Chip and top-cell clicks use the debounced listener, while toolbar navigation and menu
        // clicks use plain listeners.
        binding.currencyChip.setOnDebouncedClickListener { onCurrencyChipClick(it) }
        binding.periodChip.setOnDebouncedClickListener { onPeriodChipClick(it) }
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        binding.holdSum.label.text = getString(com.dordenex.ui_core.R.string.payment_history_hold_sum)
        binding.topCellLayout.setOnDebouncedClickListener { onTopCellClick(it) }

        // Both chips start selected no matter what text later arrives.
        binding.currencyChip.isSelected = true
        binding.periodChip.isSelected = true

        // attach pager + tabs
        binding.viewPager.adapter = pagerAdapter
        // Segment titles are resolved per position through titleForPage.
        SegmentedViewPagerBinder(
            binding.segmentedGroup,
            binding.viewPager,
            { pos -> titleForPage(pos) },
        ).bind()
    }

    override fun injectDependencies() {
        // Each step is a safe call, so an application that is not ViewModelCreators, a missing
        // entry or a wrong type all end as null and reach the throw below.
        val provider = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(PaymentHistoryPagerComponentProvider::class.java)
            ?.get() as? PaymentHistoryPagerComponentProvider
        if (provider != null) {
            // The component receives routing bound to this fragment and then fills the @Inject
            // fields.
            provider.createPaymentHistoryPagerComponent(FragmentRouting.create(this))
                .inject(this)
            return
        }
        throw IllegalStateException("Cannot create dependency ${PaymentHistoryPagerComponentProvider::class.java}")
    }

    override fun onInitData() {
        // Each flow gets its own coroutine so one collector never waits on another; collection
        // pauses below STARTED, resumes on return, and ends with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getHistoryFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleUiState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPeriodChipFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handlePeriodChipState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCurrencyChipFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleCurrencyChipState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getHoldSumFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleTopCellState(it) }
        }

        // Looked up once outside the coroutine and reused for every icon emission.
        val filterMenuItem = binding.toolbar.menu.findItem(R.id.actionFilter)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilterIconFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { filterMenuItem.setIcon(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each event maps to one fixed string shown through showSnackbar.
            viewModel.getEventsFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is PaymentHistoryViewModel.ViewModelAction.ShowErrorReportInProgressMessage -> {
                            showSnackbar(getString(com.dordenex.ui_core.R.string.error_report_in_progress_snack_text))
                        }

                        is PaymentHistoryViewModel.ViewModelAction.ShowPleaseWaitReportInProgressMessage -> {
                            showSnackbar(getString(com.dordenex.ui_core.R.string.report_in_progress_pls_wait_title))
                        }
                    }
                }
        }
    }

    private fun handleUiState(report: PaymentHistoryViewModel.HistoryState) {
        binding.bottomBar.isVisible = false
    }

    private fun handlePeriodChipState(uiModel: PeriodChipUiModel) {
        binding.periodChip.text = uiModel.text
    }

    private fun handleCurrencyChipState(uiModel: CurrencyChipUiModel) {
        binding.currencyChip.text = uiModel.text
    }

    private fun onCurrencyChipClick(view: View) {
        viewModel.onCurrencyClicked()
    }

    private fun onPeriodChipClick(view: View) {
        viewModel.onPeriodClicked()
    }


    private fun onNavigationClick(view: View) {
        viewModel.onBackPressed()
    }


    private fun handleTopCellState(state: PaymentHistoryViewModel.HoldSumState) {
        // Data shows the cell and Loading shows the shimmer; any other state hides both.
        binding.topCellLayout.isVisible = state is PaymentHistoryViewModel.HoldSumState.Data

        binding.shimmerTopCell.isVisible = state is PaymentHistoryViewModel.HoldSumState.Loading

        when (state) {
            is PaymentHistoryViewModel.HoldSumState.Loading -> {
                // The shimmer is started and stopped on the whole root view, not only the top-cell
                // placeholder.
                binding.root.startShimmer()
            }

            is PaymentHistoryViewModel.HoldSumState.Data -> {
                binding.root.stopShimmer()

                binding.amountText.text = state.amount
                binding.expandable.apply {
                    // Only a change animates: visible with expanded false collapses, hidden with
                    // expanded true expands after a post to the view's queue, and a matching state
                    // just sets visibility, e.g. visible and expanded stays visible.
                    when {
                        isVisible && !state.expanded -> collapseView()
                        isVisible.not() && state.expanded -> post { expandView() }
                        else -> isVisible = state.expanded
                    }
                }
                // Keeps the accordion indicator in step with the same expanded flag.
                binding.accordion.expanded = state.expanded

                binding.holdSum.value.text = state.holdSum
            }
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        viewModel.onFilterClicked()
        // Any menu item runs the filter action and is reported as handled.
        return true
    }

    private fun titleForPage(position: Int): CharSequence {
        // Only the TICKET_STATUS position gets its own title; every other position, including
        // out-of-range ones, uses the general payment history title.
        return when (position) {
            PaymentHistoryPage.TICKET_STATUS.int ->
                getString(com.dordenex.ui_core.R.string.payment_history_ticket_status)

            else ->
                getString(com.dordenex.ui_core.R.string.payment_history)

        }
    }

    private fun onTopCellClick(view: View) {
        // The new expanded value is not applied here; it returns through the hold-sum flow to
        // handleTopCellState.
        viewModel.toggleHoldSumExpanded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter would otherwise stay attached to the destroyed view's pager.
        binding.viewPager.adapter = null
    }

    private fun showSnackbar(message: String) {
        // Shown on the root view with no action button and a custom duration.
        snackbarManager.show(
            binding.root,
            message,
            SnackbarAction.NoAction,
            SnackbarDuration.CustomDuration
        )
    }
}
