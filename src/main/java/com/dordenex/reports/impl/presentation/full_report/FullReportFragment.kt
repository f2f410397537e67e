/*
 * Shows a full report screen: a list of report rows, a summary cell that expands to show more
 * figures, and chips for the site, currency, marketing and period filters. injectDependencies
 * fills the two injected fields, and the view model is built from them when it is first used.
 * onInitView routes every tap and swipe to a view-model call. onInitData gathers the view model's
 * flows while the view is at least STARTED and draws each value into the binding. The list adapter
 * is made once for each fragment instance, so it is kept across view re-creation.
 */
package com.dordenex.reports.impl.presentation.full_report

import fullreport.ui.FullReportAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import cells.setCellCorners
import clicks.setDebouncedClickListener
import com.dordenex.reports.impl.R
import reports.binding.FullReportBinding
import reports.ui.TopCellFullReportUiModel
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import com.dordenex.routing.getRouter
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as UiCoreR
import com.dordenex.ui_core.model.CellCornersType
import app.reports.di3.FullReportComponentProvider
import app.reports.di3.FullReportViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import uimodel.BaseUiModel
import viewmodel.ViewModelCreators

class FullReportFragment : BaseFragment(R.layout.fragment_full_report) {
    /**
     * Filled by injectDependencies. The viewModels factory lambda reads it, so the view model must
     * not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: FullReportViewModelFactory

    /**
     * Used only by showMessage to show transient messages over the root view.
     */
    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Made lazily on first access. Its factory wraps the injected viewModelFactory through
     * createViewModelFactory.
     */
    private val viewModel by viewModels<FullReportViewModel> { createViewModelFactory() }

    private val binding by viewBinding(FullReportBinding::bind)

    /**
     * Made on first use and then reused by every later view of this fragment. This is why
     * onDestroyView detaches it rather than dropping it.
     */
    private val reportAdapter by lazy { createReportAdapter() }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }

            // The clear glyph is put on the action icon of the marketing and site chips. The !!
            // throws if a chip's layout has no view with that action id.
            chipMarketing.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    org.melvorix.uikit.R.drawable.ic_glyph_clear_android
                )
            )
            chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    org.melvorix.uikit.R.drawable.ic_glyph_clear_android
                )
            )

            fullReportList.setAdapter(reportAdapter)
            swipeRefresh.setOnRefreshListener { onRefresh() }

            // The chips map to view-model calls in order: third is period, second is site, first
            // is marketing. The site and marketing chips each have a separate action icon that
            // calls the matching clear method instead.
            chipPeriod.setOnClickListener { onThirdChipClick(it) }
            chipSite.setOnClickListener { onSecondChipClick(it) }
            chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .setOnClickListener { onSecondChipActionClick(it) }
            chipMarketing.setOnClickListener { onFirstChipClick(it) }
            chipMarketing.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .setOnClickListener { onFirstChipActionClick(it) }
            chipCurrency.setOnClickListener { onDetailsClick(it) }
            // The title cell is given rounded corners on all sides.
            scReportTitle.setCellCorners(CellCornersType.ALL)
            // Only the static labels of the five figure rows are set here. Their values and
            // colours arrive later through renderTopCell.
            registrations.label.text = getString(UiCoreR.string.registrations_title)
            bonusSum.label.text = getString(UiCoreR.string.bonus_sum_title)
            companyProfit.label.text = getString(UiCoreR.string.company_profit_title)
            commissionRs.label.text = getString(UiCoreR.string.comission_rs_title)
            commissionCpa.label.text = getString(UiCoreR.string.cpa_title)
            // The title and the expandable block both call the same toggle, so a tap on either
            // flips the expanded state. The debounced listener helps a quick double tap avoid
            // toggling twice.
            scReportTitle.setDebouncedClickListener { onTitleClick(it) }
            llExpandable.setDebouncedClickListener { onExpandClick(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.fullReportList.setAdapter(null)
    }

    /**
     * Always false, so this screen asks the base fragment to hide the system bars.
     */
    override val isSystemBarsVisible: Boolean
        get() {
            return false
        }

    override fun injectDependencies() {
        // Looks up the provider in the application's creators map, keyed by the provider class. It
        // throws IllegalStateException if the application is not a ViewModelCreators, the entry is
        // missing, or the created object has the wrong type.
        val deps = ((requireActivity().application as? ViewModelCreators)?.creators
            ?.get(FullReportComponentProvider::class.java)?.get() as? FullReportComponentProvider)
            ?: throw java.lang.IllegalStateException(
                "Cannot create dependency ${FullReportComponentProvider::class.java}"
            )

        // A component is built with this fragment's router, and its inject call fills the @Inject
        // fields.
        deps.createFullReportComponent(getRouter(this))
            .inject(this)
    }

    override fun onInitData() {
        // Each flow runs in its own coroutine in the view lifecycle scope. flowWithLifecycle stops
        // collecting below STARTED and starts again on return, so the binding is only touched
        // while the view exists and is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cells
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::onFullListReportReceived)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUiEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::onUiEvent)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.topCell
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::renderTopCell)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Drives the progress indicator. This is separate from the swipe spinner, which only
            // HideRefresh clears.
            viewModel.refreshing
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.progress.isVisible = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeFilterState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { filterState ->
                    when (filterState) {
                        is ReportFilterState.Content -> {
                            with(binding) {
                                val siteAction = chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                                chipSite.text = filterState.siteChipFilter.text
                                // The clear icon is shown only while the filter is selected, so it
                                // appears only for an applied filter. The same flag marks the chip
                                // as selected.
                                siteAction.isVisible = filterState.siteChipFilter.isSelected
                                chipSite.isSelected = filterState.siteChipFilter.isSelected

                                chipCurrency.text = filterState.currencyChipFilter.text
                                chipCurrency.isSelected = filterState.currencyChipFilter.isSelected

                                val marketingAction = chipMarketing.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                                chipMarketing.text = filterState.marketingIdChipFilter.text
                                marketingAction.isVisible = filterState.marketingIdChipFilter.isSelected
                                chipMarketing.isSelected = filterState.marketingIdChipFilter.isSelected

                                chipPeriod.text = filterState.periodChipFilter.text
                                chipPeriod.isSelected = filterState.periodChipFilter.isSelected
                            }
                        }

                        else -> Unit
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The filter menu item is looked up once, before collecting starts. Each emitted
            // drawable id then replaces its icon.
            binding.toolbar.menu.findItem(R.id.actionFilter).let { menuItem ->
                viewModel.getFilterIconState()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        applyMenuIcon(menuItem, it)
                    }
            }
        }
    }

    private fun expandLayout() {
        binding.llExpandable.expandView()
    }

    /**
     * Replaces the adapter contents on every emission. The no-data text is visible only for an
     * empty list, and bbFullReport is hidden each time.
     */
    private fun onFullListReportReceived(data: List<BaseUiModel>) {
        reportAdapter.setItems(data)
        binding.tvNoData.isVisible = data.isEmpty()
        binding.bbFullReport.isVisible = false
    }

    private fun renderTopCell(model: TopCellFullReportUiModel) {
        with(binding) {
            // The commission sum is used as the title, and its colour is applied further down.
            title.title = model.comissionSum
            title.subtitle = model.subtitle

            // The layout follows the model's expanded flag. Visible and collapsed gives an
            // animated collapse. Visible and expanded, or hidden and collapsed, just sets the
            // visibility. Hidden and expanded posts expandLayout, so the expansion runs on a later
            // main-thread pass rather than inside this call.
            if (llExpandable.isVisible && !model.expanded) {
                llExpandable.collapseView()
            } else if (llExpandable.isVisible || !model.expanded) {
                llExpandable.isVisible = model.expanded
            } else {
                llExpandable.post { expandLayout() }
            }

            // The accordion indicator mirrors the model flag whichever branch ran above.
            accordion.expanded = model.expanded

            registrations.value.text = model.registrations
            bonusSum.value.text = model.bonusSum
            companyProfit.value.text = model.companyProfit
            commissionRs.value.text = model.comissionRs
            commissionCpa.value.text = model.comissionCpa

            // Each colour value is resolved against the view's context. The registrations value
            // keeps its default text colour.
            root.context.let {
                title.setTitleTextColor(
                    ColorStateList.valueOf(
                        ColorResolver.resolveColor(
                            it,
                            model.comissionSumColor
                        )
                    )
                )
                bonusSum.value.setTextColor(ColorResolver.resolveColor(it, model.bonusSumColor))
                companyProfit.value.setTextColor(ColorResolver.resolveColor(it, model.companyProfitColor))
                commissionRs.value.setTextColor(ColorResolver.resolveColor(it, model.comissionRsColor))
                commissionCpa.value.setTextColor(ColorResolver.resolveColor(it, model.comissionCpaColor))
            }
        }
    }

    /**
     * Only the currency chip is wired to this handler.
     */
    private fun onDetailsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onCurrencyClicked()
    }

    private fun onTitleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.toggleExpandedTopCell()
    }

    private fun onExpandClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.toggleExpandedTopCell()
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onBackPressed()
    }

    /**
     * Returns true only for the filter item, which tells the toolbar it was handled. Other items
     * fall through with false.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.actionFilter -> {
            viewModel.onFilterClicked()
            true
        }

        else -> false
    }

    /**
     * The when covers each event. Error and filter events change the no-data text, which is seen
     * only while the list is empty.
     */
    private fun onUiEvent(uiEvent: FullReportViewModel.UiEvent) {
        when (uiEvent) {
            FullReportViewModel.UiEvent.ShowPleaseWaitReportInProgressMessage -> {
                showMessage(message = getString(UiCoreR.string.report_in_progress_pls_wait_title))
            }

            FullReportViewModel.UiEvent.ShowErrorReportInProgressMessage -> {
                showMessage(message = getString(UiCoreR.string.error_report_in_progress_snack_text))
            }

            // A general error shows a message and also resets the empty text to the plain
            // empty-report title.
            FullReportViewModel.UiEvent.ShowErrorMessage -> {
                showMessage(message = getString(UiCoreR.string.common_error_text))
                binding.tvNoData.setText(getString(UiCoreR.string.empty_report_title))
            }

            // No message is shown here; only the empty text changes, to the filter-specific title.
            FullReportViewModel.UiEvent.ShowFiltersIncorrectMessage -> {
                binding.tvNoData.setText(getString(UiCoreR.string.empty_report_by_filters_title))
            }

            // Stops the pull-to-refresh spinner started by the user's swipe.
            FullReportViewModel.UiEvent.HideRefresh -> {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Shown over the root view with no action button and the controller's custom duration.
     */
    private fun showMessage(message: String) {
        snackbarManager.show(
            anchor = binding.root,
            title = message,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration
        )
    }

    /**
     * Called from the swipe-refresh listener set up in onInitView.
     */
    private fun onRefresh() {
        viewModel.reloadReport()
    }

    private fun onThirdChipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onPeriodClicked()
    }

    private fun onSecondChipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onSiteClicked()
    }

    /**
     * Called from the site chip's action icon. It calls a different view-model method from a tap
     * on the chip body.
     */
    private fun onSecondChipActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onSiteFilterCleared()
    }

    private fun onFirstChipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onMarketingIdClicked()
    }

    private fun onFirstChipActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onMarketingIdCleared()
    }

    /**
     * setIcon takes the drawable resource id straight from the filter icon flow.
     */
    private fun applyMenuIcon(menuItem: MenuItem, @DrawableRes iconId: Int) {
        menuItem.setIcon(iconId)
    }

    /**
     * Reads the lateinit viewModelFactory, so calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)

    /**
     * Each item callback from the adapter passes its argument straight to markSelectedReport.
     */
    private fun createReportAdapter() = FullReportAdapter { viewModel.markSelectedReport(it) }

    companion object {
        /**
         * Returns a new fragment with no arguments; all of its data comes from the injected view
         * model.
         */
        fun createInstance() = FullReportFragment()
    }
}
