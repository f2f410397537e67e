/*
 * Shows a marketing-instruments report screen with a summary block at the top, a row of filter
 * chips and a list of report rows, all driven by MarketingInstrumentsViewModel. injectDependencies
 * fills the @Inject fields from a component the application supplies. onInitView then wires every
 * click, menu item and refresh gesture to a view-model call. onInitData collects the view model's
 * flows while the view is at least STARTED, and each value is pushed into the binding: items go to
 * the adapter, events become snackbars or empty-state text, the top-cell model fills the summary,
 * and filter state sets chip text, selection and clear-icon visibility.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import adapter.MarketingReportAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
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
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.model.CellCornersType
import com.dordenex.ui_core.R
import reports.binding.MarketingReportBinding
import app.reports.di3.MarketingInstrumentsComponentProvider
import app.reports.di3.MarketingInstrumentsViewModelFactory
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

/**
 * Fragment built on the fragment_marketing_instruments layout, whose views are reached through
 * MarketingReportBinding.
 */
class MarketingInstrumentsFragment : BaseFragment(com.dordenex.reports.impl.R.layout.fragment_marketing_instruments) {

    /**
     * Set by injectDependencies; the viewModel delegate only reads it on first access, so the view
     * model must not be touched before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: MarketingInstrumentsViewModelFactory

    /**
     * Also filled by injectDependencies; showMessage is its only user here.
     */
    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Created lazily through a factory that wraps the injected factory together with this
     * fragment, and scoped to the fragment by viewModels.
     */
    private val viewModel: MarketingInstrumentsViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }
    private var expanded: Boolean = false
    private val binding by viewBinding(MarketingReportBinding::bind)

    /**
     * Lazy, so it is built on first access in onInitView and then kept for the fragment's
     * lifetime; row clicks go straight to viewModel.onReportItemClicked.
     */
    private val adapter by lazy { createAdapter() }

    companion object {
        /**
         * Takes no arguments; all screen state comes from the view model.
         */
        fun createInstance(): MarketingInstrumentsFragment = MarketingInstrumentsFragment()
    }

    private fun createAdapter() =
        MarketingReportAdapter(
            viewModel::onReportItemClicked
        )

    /**
     * System-bar visibility follows the expanded flag.
     */
    override val isSystemBarsVisible: Boolean get() = expanded

    /**
     * Only wires input here; no view-model state is read until onInitData.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
            // Returns true only for the filter action, so any other menu item is reported as
            // unhandled.
            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    com.dordenex.reports.impl.R.id.actionFilter -> {
                        viewModel.onFilterClick()
                        return@setOnMenuItemClickListener true
                    }

                    else -> return@setOnMenuItemClickListener false
                }
            }

            // Each chip's inner ImageView with id action gets the same clear glyph; the non-null
            // assertions make a missing action view fail at once with a NullPointerException.
            chipMarketingInstrument.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), org.melvorix.uikit.R.drawable.ic_glyph_clear_android)
            )
            chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), org.melvorix.uikit.R.drawable.ic_glyph_clear_android)
                )
            chipInstrumentType.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), org.melvorix.uikit.R.drawable.ic_glyph_clear_android)
            )
            chipSubId.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
                .findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), org.melvorix.uikit.R.drawable.ic_glyph_clear_android)
                )

            // Taps on each chip's clear icon go to their own view-model callback, separate from
            // the listeners on the chip bodies set below.
            chipMarketingInstrument.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setOnClickListener {
                viewModel.onFirstCellClick()
            }
            chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setOnClickListener {
                viewModel.onSecondCellClick()
            }
            chipInstrumentType.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setOnClickListener {
                viewModel.onThirdCellClick()
            }
            chipSubId.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!.setOnClickListener {
                viewModel.onFourthCellClick()
            }

            chipPeriod.setOnClickListener { viewModel.onFifthCellClick() }
            chipSite.setOnClickListener { viewModel.onSixthCellClick() }

            chipMarketingInstrument.setOnClickListener { viewModel.onDateRangeClick() }
            chipCurrency.setOnClickListener { viewModel.onCompanyClick() }
            chipInstrumentType.setOnClickListener { viewModel.onDepositClick() }
            chipSubId.setOnClickListener { viewModel.onSumClick() }

            marketingReportList.adapter = adapter
            bbDownloadReport.setFirstButtonClickListener { viewModel.onDownloadClick() }

            scReportTitle.setCellCorners(CellCornersType.ALL)

            // The six summary rows share one included layout, so only their titles are set here;
            // their values and colours come later from handleTopCellState.
            registrations.tvTitle.text = getString(R.string.registrations_title)
            accountsWithDeposit.tvTitle.text = getString(R.string.accounts_with_deposit_title)
            depositSum.tvTitle.text = getString(R.string.deposit_sum_title)
            companyProfit.tvTitle.text = getString(R.string.company_profit_overall_title)
            commissionRs.tvTitle.text = getString(R.string.comission_rs_title)
            commissionCpa.tvTitle.text = getString(R.string.cpa_title)

            // Both the title cell and the expandable block report to onTitleClick; the resulting
            // expanded state comes back through topCellState and is applied in handleTopCellState.
            scReportTitle.setOnSafeClickListener { viewModel.onTitleClick() }
            llExpandable.setOnSafeClickListener { viewModel.onTitleClick() }

            // The spinner is stopped only when the view model sends the HideRefresh event.
            swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.marketingReportList.adapter = null
    }

    /**
     * Looks up a creator keyed by the provider class in the application's creators map. If the
     * application is not a ViewModelCreators, the key is missing, or the created object is not a
     * MarketingInstrumentsComponentProvider, it throws IllegalStateException rather than leaving
     * the lateinit fields unset.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        if (application is ViewModelCreators) {
            val creator = application.creators[MarketingInstrumentsComponentProvider::class.java]
            val componentProvider = creator?.get()
            if (componentProvider is MarketingInstrumentsComponentProvider) {
                // The component is built with routing bound to this fragment and injects both
                // @Inject fields.
                componentProvider.createMarketingInstrumentsComponent(FragmentRouting.from(this)).inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${MarketingInstrumentsComponentProvider::class.java}")
    }

    /**
     * Each flow is collected in its own coroutine on the view lifecycle's scope; flowWithLifecycle
     * cancels collection below STARTED and restarts it when the view is started again.
     */
    override fun onInitData() {
        // Looked up once here and reused by the filterIcon collector below.
        val filterMenuItem = binding.toolbar.menu.findItem(com.dordenex.reports.impl.R.id.actionFilter)
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The no-data label is visible exactly when the submitted list is empty.
                viewModel.reportItems.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { itemList ->
                    adapter.submitList(itemList)
                    binding.tvNoData.isVisible = itemList.isEmpty()
                    binding.bbDownloadReport.isVisible = false
                }
            }
            lifecycleScope.launch {
                // Events either show a snackbar or change the wording of the no-data label;
                // whether that label is visible is still decided by the list collector.
                viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    when (it) {
                        is MarketingInstrumentsViewModel.Event.ShowPleaseWaitReportInProgressMessage -> {
                            showMessage(getString(R.string.report_in_progress_pls_wait_title))
                        }
                        is MarketingInstrumentsViewModel.Event.ShowErrorReportInProgressMessage -> {
                            showMessage(getString(R.string.error_report_in_progress_snack_text))
                        }
                        MarketingInstrumentsViewModel.Event.ShowErrorMessage -> {
                            showMessage(getString(R.string.common_error_text))
                            binding.tvNoData.text = getString(R.string.empty_report_title)
                        }
                        MarketingInstrumentsViewModel.Event.ShowFiltersIncorrectMessage -> {
                            binding.tvNoData.text = getString(R.string.empty_report_by_filters_title)
                        }
                        MarketingInstrumentsViewModel.Event.HideRefresh ->
                            binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
            lifecycleScope.launch {
                viewModel.topCellState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    handleTopCellState(it)
                }
            }
            lifecycleScope.launch {
                viewModel.progressVisible.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    binding.progress.isVisible = it
                }
            }
            lifecycleScope.launch {
                // Only Content updates the chips; any other state leaves them as they were.
                viewModel.filterState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                    when (state) {
                        is ReportFilterState.Content -> {
                            // Each apply call touches a different chip, so the order of these
                            // calls does not change the result.
                            applyQuinaryFilter(state)
                            applyPrimaryFilter(state)
                            applyTertiaryFilter(state)
                            applySenaryFilter(state)
                            applySecondaryFilter(state)
                            applyQuaternaryFilter(state)
                        }
                        else ->
                            Unit
                    }
                }
            }
            lifecycleScope.launch {
                // The emitted value is passed straight to setIcon on the filter menu item found
                // above.
                viewModel.filterIcon.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    filterMenuItem.setIcon(it)
                }
            }
        }
    }

    /**
     * Applies one summary model in full: texts, expansion, row values and colours. Example: if
     * llExpandable is visible and model.expanded is false, collapseView runs; if it is hidden and
     * expanded is true, expandView runs after a post; when visibility already matches, isVisible
     * is simply set to the same value.
     */
    private fun handleTopCellState(model: TopCellMarketingInstrumentsUiModel) {
        binding.title.title = model.comissionSum
        binding.title.subtitle = model.subtitle
        when {
            binding.llExpandable.isVisible && !model.expanded -> binding.llExpandable.collapseView()
            !binding.llExpandable.isVisible && model.expanded -> {
                // Expanding is deferred until the layout has been laid out
                binding.llExpandable.post { binding.llExpandable.expandView() }
            }
            else -> {
                binding.llExpandable.isVisible = model.expanded
            }
        }
        // The accordion follows the model at once, even while a posted expand has not run yet.
        binding.accordion.expanded = model.expanded
        binding.registrations.tvValue.text = model.registrations
        binding.accountsWithDeposit.tvValue.text = model.accountsWithDeposit
        binding.depositSum.tvValue.text = model.depositSum
        binding.companyProfit.tvValue.text = model.companyProfit
        binding.commissionRs.tvValue.text = model.comissionRs
        binding.commissionCpa.tvValue.text = model.comissionCpa
        val context = binding.root.context
        // Colour values from the model are resolved against the view's context; the title takes a
        // ColorStateList, the rows take a single colour.
        binding.title.setTitleTextColor(ColorStateList.valueOf(ColorResolver.resolve(context, model.comissionSumColor)))
        binding.companyProfit.tvValue.setTextColor(ColorResolver.resolve(context, model.companyProfitColor))
        binding.commissionRs.tvValue.setTextColor(ColorResolver.resolve(context, model.comissionRsColor))
        binding.commissionCpa.tvValue.setTextColor(ColorResolver.resolve(context, model.comissionCpaColor))
    }

    /**
     * Each message anchors to the root view, carries no action and uses the custom duration.
     */
    private fun showMessage(message: String) {
        snackbarManager.show(
            anchor = binding.root,
            title = message,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration,
        )
    }

    /**
     * Currency and period chips only get text and selection; no clear icon is toggled for them.
     */
    private fun applyPrimaryFilter(filterState: ReportFilterState.Content) {
        binding.chipCurrency.text = filterState.currencyChipFilter.text
        binding.chipCurrency.isSelected = filterState.currencyChipFilter.selected
    }

    /**
     * Instrument-type, marketing-id, site and sub-id chips share one rule: the action icon is
     * visible exactly when the filter is selected.
     */
    private fun applySecondaryFilter(filterState: ReportFilterState.Content) {
        val closeImageView = binding.chipInstrumentType.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
        binding.chipInstrumentType.text = filterState.mediaTypeChipFilter.text
        closeImageView.isVisible = filterState.mediaTypeChipFilter.selected
        binding.chipInstrumentType.isSelected = filterState.mediaTypeChipFilter.selected
    }

    private fun applyTertiaryFilter(filterState: ReportFilterState.Content) {
        val closeImageView = binding.chipMarketingInstrument.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
        binding.chipMarketingInstrument.text = filterState.marketingIdChipFilter.text
        closeImageView.isVisible = filterState.marketingIdChipFilter.selected
        binding.chipMarketingInstrument.isSelected = filterState.marketingIdChipFilter.selected
    }

    private fun applyQuaternaryFilter(filterState: ReportFilterState.Content) {
        binding.chipPeriod.text = filterState.periodChipFilter.text
        binding.chipPeriod.isSelected = filterState.periodChipFilter.selected
    }

    private fun applyQuinaryFilter(filterState: ReportFilterState.Content) {
        val closeImageView = binding.chipSite.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
        binding.chipSite.text = filterState.siteChipFilter.text
        closeImageView.isVisible = filterState.siteChipFilter.selected
        binding.chipSite.isSelected = filterState.siteChipFilter.selected
    }

    /**
     * The sub-id chip follows the same selected-equals-icon-visible rule as the site chip.
     */
    private fun applySenaryFilter(filterState: ReportFilterState.Content) {
        val closeImageView = binding.chipSubId.findViewById<ImageView>(org.melvorix.uikit.R.id.action)!!
        binding.chipSubId.text = filterState.subIdChipFilter.text
        closeImageView.isVisible = filterState.subIdChipFilter.selected
        binding.chipSubId.isSelected = filterState.subIdChipFilter.selected
    }
}
