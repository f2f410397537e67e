/*
 * Builds the sub-partner report screen: onInitView routes every tap, menu item, swipe and button
 * press to the view model, and onInitData renders what the view model sends back. onInitData
 * collects six view-model flows only while the view is at least STARTED: list items, one-off
 * events, top-cell totals, loading, filter chip state and the filter icon. Dependencies come from
 * a component provider that the application keeps, and injectDependencies has to run before
 * viewModel is first read. The holder adapter is created once per fragment instance, so it
 * survives view recreation and is detached in onDestroyView.
 */
package com.dordenex.reports.impl.presentation.subpartners_report

import partners.subpartners.SubPartnersReportViewHolder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import cells.setCellCorners
import click.setOnSafeClickListener
import com.dordenex.reports.impl.R
import reports.binding.SubPartnersReportBinding
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import com.dordenex.routing.findRouter
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.model.CellCornersType
import viewmodel.ViewModelCreators
import app.reports.di3.SubpartnersReportComponentProvider
import app.reports.di3.SubpartnersReportViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UikitR
import com.dordenex.ui_core.R as CoreR
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration

class SubpartnersReportFragment : BaseFragment(R.layout.fragment_subpartners_report) {

    @Inject
    lateinit var viewModelFactory: SubpartnersReportViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * The factory lambda reads the lateinit viewModelFactory, so reading viewModel before
     * injectDependencies throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SubpartnersReportViewModel> { ViewModelFactoryImpl(viewModelFactory, this) }

    private val binding by viewBinding(SubPartnersReportBinding::bind)
    /**
     * Each tapped list item is passed straight to selectReport.
     */
    private val holder by lazy { SubPartnersReportViewHolder(viewModel::selectReport) }

    override val isSystemBarsVisible: Boolean = false

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.goBack() }
            // The listener consumes only actionFilter by returning true; any other item returns
            // false and gets default handling.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.actionFilter -> {
                        viewModel.onReportTypeClicked()
                        true
                    }

                    else -> false
                }
            }

            // Replaces the chip's trailing action icon with a clear glyph; the !! throws if the
            // chip layout has no view with this id.
            registrationDateChip.findViewById<ImageView>(UikitR.id.action)!!.findViewById<ImageView>(UikitR.id.action)!!
                .setImageDrawable(AppCompatResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android))
            // Tapping the icon clears the date filter, while tapping the chip body calls
            // onRegistrationDateClicked instead.
            registrationDateChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener {
                viewModel.clearDateFilter()
            }

            with(binding) {
                periodChip.setOnClickListener { viewModel.onPeriodClicked() }
                registrationDateChip.setOnClickListener { viewModel.onRegistrationDateClicked() }
                currencyChip.setOnClickListener { viewModel.onCurrencyClicked() }
            }

            subPartnersList.adapter = holder

            // The button only asks for a delayed refresh, and every emission of the item flow
            // hides it again.
            bbDownloadReport.setFirstButtonClickListener {
                viewModel.refreshWithDelay()
            }

            scReportTitle.setCellCorners(CellCornersType.ALL)

            profitSum.tvTitle.text = getString(CoreR.string.profit_title)
            cpaSum.tvTitle.text = getString(CoreR.string.cpa_title)
            registrationDateSum.tvTitle.text = getString(CoreR.string.referral_comission_title)

            // Both views toggle the same flag; the new expanded state comes back through
            // getReportState into handleTopCellState.
            scReportTitle.setOnSafeClickListener { viewModel.toggleTotalsVisibility() }
            llExpandable.setOnSafeClickListener { viewModel.toggleTotalsVisibility() }

            swipeRefresh.setOnRefreshListener { viewModel.refreshReport() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.subPartnersList.adapter = null
    }

    override fun injectDependencies() {
        // The application keeps a factory per component type; look up the one for this screen.
        val application = requireActivity().application
        // The lookup fails if the application is not a ViewModelCreators, has no entry for this
        // class, or the entry yields another type; each case ends in an IllegalStateException.
        val componentProvider = (application as? ViewModelCreators)
            ?.creators
            ?.get(SubpartnersReportComponentProvider::class.java)
            ?.get() as? SubpartnersReportComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${SubpartnersReportComponentProvider::class.java}")
        // The component is built with the router found for this fragment and then fills both
        // lateinit fields.
        componentProvider.createComponent(findRouter(this)).inject(this)
    }

    override fun onInitData() {
        // With flowWithLifecycle, each collection below is cancelled when the view drops below
        // STARTED and started again when it returns.
        val lifecycle = viewLifecycleOwner.lifecycle

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSubPartnerItems()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // An empty list shows tvNoData; handleEvent decides which message that view
                    // shows.
                    holder.submitList(it)
                    binding.tvNoData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.bbDownloadReport.visibility = View.GONE
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getReportState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleTopCellState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLoading()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    binding.progress.isVisible = isLoading
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilterState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state is ReportFilterState.Content) {
                        binding.bindCurrencyChip(state)
                        binding.bindPeriodChip(state)
                        binding.bindRegistrationDateChip(state)
                    }
                }
        }

        // The menu item is looked up once; if the toolbar menu lacks actionFilter, findItem
        // returns null and the setIcon call fails.
        val filterMenuItem = binding.toolbar.menu.findItem(R.id.actionFilter)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilterIconState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { filterMenuItem.setIcon(it) }
        }
    }

    private fun handleEvent(event: SubpartnersReportViewModel.UiEvent) {
        // ShowErrorMessage both shows a snackbar and changes the empty-list text, while
        // ShowFiltersIncorrectMessage changes only the text.
        when (event) {
            SubpartnersReportViewModel.UiEvent.HideRefresh -> {
                binding.swipeRefresh.isRefreshing = false
            }

            SubpartnersReportViewModel.UiEvent.ShowErrorMessage -> {
                showSnackbar(getString(CoreR.string.common_error_text))
                binding.tvNoData.text = getString(CoreR.string.empty_report_title)
            }

            SubpartnersReportViewModel.UiEvent.ShowErrorReportInProgressMessage -> showSnackbar(getString(CoreR.string.error_report_in_progress_snack_text))
            SubpartnersReportViewModel.UiEvent.ShowFiltersIncorrectMessage -> {
                binding.tvNoData.text = getString(CoreR.string.empty_report_by_filters_title)
            }

            SubpartnersReportViewModel.UiEvent.ShowPleaseWaitReportInProgressMessage -> showSnackbar(
                getString(CoreR.string.report_in_progress_pls_wait_title)
            )
        }
    }

    private fun handleTopCellState(state: TopCellSubPartnersReportUiModel) = with(binding) {
        title.title = state.amount
        title.subtitle = state.subtitle

        // Compares current visibility with the target so the animation runs only on a real change.
        // For example, visible with expanded=false collapses the view. Gone with expanded=true
        // expands it on the next frame, after layout. Any other case sets visibility directly with
        // no animation.
        val alreadyExpanded = llExpandable.isVisible
        val neededExpanded = state.expanded
        if (alreadyExpanded && !neededExpanded) {
            llExpandable.collapseView()
        } else if (!alreadyExpanded && neededExpanded) {
            llExpandable.post { binding.llExpandable.expandView() }
        } else {
            llExpandable.visibility = if (state.expanded) View.VISIBLE else View.GONE
        }

        // The accordion indicator follows the state right away, even while an expand is still
        // pending.
        accordion.expanded = state.expanded

        profitSum.tvValue.text = state.profit
        cpaSum.tvValue.text = state.cpaComission
        registrationDateSum.tvValue.text = state.referalComission
    }

    /**
     * Every snackbar is anchored to the root view, has no action and uses a custom duration.
     */
    private fun showSnackbar(message: String) {
        snackbarManager.show(
            anchor = binding.root,
            title = message,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration
        )
    }

    private fun SubPartnersReportBinding.bindCurrencyChip(state: ReportFilterState.Content) {
        currencyChip.text = state.currencyChipFilter.text
        currencyChip.isSelected = state.currencyChipFilter.selected
    }

    private fun SubPartnersReportBinding.bindPeriodChip(state: ReportFilterState.Content) {
        periodChip.text = state.periodChipFilter.text
        periodChip.isSelected = state.periodChipFilter.selected
    }

    private fun SubPartnersReportBinding.bindRegistrationDateChip(state: ReportFilterState.Content) {
        // The !! throws if the chip has no action view, the same requirement onInitView relies on.
        val chipAction = registrationDateChip.findViewById<ImageView>(UikitR.id.action)!!
        registrationDateChip.text = state.registrationDateChipFilter.text
        // The clear icon is shown only while the registration date filter is selected, so clearing
        // is offered only when a date is set.
        chipAction.isVisible = state.registrationDateChipFilter.selected
        registrationDateChip.isSelected = state.registrationDateChipFilter.selected
    }

    companion object {
        /**
         * Takes no arguments, so the screen reads nothing from a fragment arguments bundle.
         */
        fun newInstance() = SubpartnersReportFragment()
    }
}
