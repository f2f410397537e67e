/*
 * Shows a players report screen. It turns taps on the filter chips, toolbar, summary cell and
 * swipe-to-refresh into PlayersReportViewModel calls, and draws the view model's flows back into
 * the views. injectDependencies must fill the lateinit fields before the view model is first read,
 * because the viewModels delegate builds its factory from the injected viewModelFactory.
 * onInitView attaches the listeners and the adapter. onInitData starts six lifecycle-bound
 * collectors: list items, one-off events, the summary cell, loading progress, chip filter state
 * and the toolbar filter icon.
 */
package com.dordenex.reports.impl.presentation.players_report

import playersreport.ui.PlayersReportAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import cells.setCellCorners
import clicks.setSafeClickListener
import com.dordenex.reports.impl.R
import reports.binding.PlayerReportBinding
import com.dordenex.reports.impl.presentation.models.ReportFilterState.Content
import com.dordenex.reports.impl.presentation.players_report.PlayersReportViewModel.ViewEvent as UiEvent
import com.dordenex.routing.getRouter
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as UiCoreR
import com.dordenex.ui_core.model.CellCornersType
import app.reports.di3.PlayersReportComponentProvider
import app.reports.di3.PlayersReportViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UikitR
import resources.DrawableResources
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

class PlayersReportFragment : BaseFragment(R.layout.fragment_players_report) {

    /**
     * Builds a fresh instance with no arguments bundle, so everything the screen shows comes from
     * the view model's flows.
     */
    companion object Factory {
        fun createFragment(): PlayersReportFragment {
            return PlayersReportFragment()
        }
    }

    /**
     * Reading this before injectDependencies has set it throws
     * UninitializedPropertyAccessException, so createViewModelFactory must only run after
     * injection.
     */
    @Inject
    lateinit var viewModelFactory: PlayersReportViewModelFactory

    /**
     * Used only by showMessage, for the snackbars raised by view-model events.
     */
    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * The binding is created with PlayerReportBinding::bind from the fragment's inflated layout,
     * so it is only usable while a view exists.
     */
    private val binding: PlayerReportBinding by viewBinding(PlayerReportBinding::bind)

    /**
     * The factory lambda runs on the first access, which happens when onInitData or the adapter
     * first touches viewModel.
     */
    private val viewModel: PlayersReportViewModel by viewModels { createViewModelFactory() }

    /**
     * Lazy, so one adapter is kept per fragment instance and reused when the view is recreated;
     * building it also resolves viewModel through the bound reference.
     */
    private val reportAdapter: PlayersReportAdapter by lazy {
        createReportAdapter()
    }

    /**
     * Wraps the injected factory together with this fragment into the ViewModelProvider.Factory
     * that viewModels expects.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * Row selections in the list go straight to viewModel.onReportSelected.
     */
    private fun createReportAdapter() = PlayersReportAdapter(viewModel::onReportSelected)

    /**
     * Draws the company chip: its text, its clear icon shown only while a value is selected, and
     * its selected state. The !! throws if the chip layout has no UikitR.id.action child.
     */
    private fun bindFirstFilter(filterState: Content) {
        val clearIcon = binding.companyChip.findViewById<ImageView>(UikitR.id.action)!!
        binding.companyChip.text = filterState.companyChipFilter.text
        clearIcon.visibility = if (filterState.companyChipFilter.isSelected) View.VISIBLE else View.GONE
        binding.companyChip.setSelected(filterState.companyChipFilter.isSelected)
    }

    /**
     * Same pattern as the company chip, applied to the country chip and countryChipFilter.
     */
    private fun bindSecondFilter(filterState: Content) {
        val clearIcon = binding.countryChip.findViewById<ImageView>(UikitR.id.action)!!
        binding.countryChip.text = filterState.countryChipFilter.text
        clearIcon.visibility = if (filterState.countryChipFilter.isSelected) View.VISIBLE else View.GONE
        binding.countryChip.setSelected(filterState.countryChipFilter.isSelected)
    }

    /**
     * The currency chip has no clear icon, so only its text and selection are set; onInitView also
     * attaches no clear handler to it.
     */
    private fun bindThirdFilter(filterState: Content) {
        binding.currencyChip.text = filterState.currencyChipFilter.text
        binding.currencyChip.setSelected(filterState.currencyChipFilter.isSelected)
    }

    /**
     * Draws the marketing instrument chip from marketingIdChipFilter, toggling its clear icon with
     * the selection.
     */
    private fun bindFourthFilter(filterState: Content) {
        val clearIcon = binding.marketingInstrumentChip
            .findViewById<ImageView>(UikitR.id.action)!!
        binding.marketingInstrumentChip.text = filterState.marketingIdChipFilter.text
        clearIcon.visibility = if (filterState.marketingIdChipFilter.isSelected) View.VISIBLE else View.GONE
        binding.marketingInstrumentChip.setSelected(filterState.marketingIdChipFilter.isSelected)
    }

    /**
     * The period chip, like currency, has only text and selection and no clearable value.
     */
    private fun bindFifthFilter(filterState: Content) {
        binding.periodChip.text = filterState.periodChipFilter.text
        binding.periodChip.setSelected(filterState.periodChipFilter.isSelected)
    }

    /**
     * Draws the player id chip from playerIdChipFilter; its clear icon is visible only while
     * selected.
     */
    private fun bindSixthFilter(filterState: Content) {
        val clearIcon = binding.playerIdChip
            .findViewById<ImageView>(UikitR.id.action)!!
        binding.playerIdChip.text = filterState.playerIdChipFilter.text
        clearIcon.visibility = if (filterState.playerIdChipFilter.isSelected) View.VISIBLE else View.GONE
        binding.playerIdChip.setSelected(filterState.playerIdChipFilter.isSelected)
    }

    /**
     * Draws the site chip from siteChipFilter, with the same clear icon rule.
     */
    private fun bindSeventhFilter(filterState: Content) {
        val clearIcon = binding.siteChip.findViewById<ImageView>(UikitR.id.action)!!
        binding.siteChip.text = filterState.siteChipFilter.text
        clearIcon.visibility = if (filterState.siteChipFilter.isSelected) View.VISIBLE else View.GONE
        binding.siteChip.setSelected(filterState.siteChipFilter.isSelected)
    }

    /**
     * Draws the sub id chip from subIdChipFilter, with the same clear icon rule.
     */
    private fun bindEighthFilter(filterState: Content) {
        val clearIcon = binding.subIdChip
            .findViewById<ImageView>(UikitR.id.action)!!
        binding.subIdChip.text = filterState.subIdChipFilter.text
        clearIcon.visibility = if (filterState.subIdChipFilter.isSelected) View.VISIBLE else View.GONE
        binding.subIdChip.setSelected(filterState.subIdChipFilter.isSelected)
    }

    /**
     * Shows a snackbar anchored to the root view, with no action button and
     * SnackbarDuration.CustomDuration.
     */
    private fun showMessage(message: String) {
        snackbarManager.show(
            binding.root,
            message,
            SnackbarAction.NoAction,
            SnackbarDuration.CustomDuration
        )
    }

    /**
     * Expand and collapse follow the current visibility. Visible with expanded=false plays
     * collapseView. Not visible with expanded=true posts expandView, so it runs in a later
     * main-thread message instead of inside the collector. Any matching pair only sets visibility,
     * for example GONE with expanded=false stays GONE without animation.
     */
    private fun handleTopCellState(model: TopCellPlayerReportUiModel) = with(binding) {
        title.title = model.amount
        title.subtitle = model.subtitle
        if (expandable.visibility == View.VISIBLE && !model.expanded) {
            expandable.collapseView()
        } else if (expandable.visibility != View.VISIBLE && model.expanded) {
            expandable.post { expandCellLayout() }
        } else {
            expandable.visibility = if (model.expanded) View.VISIBLE else View.GONE
        }
        // The accordion indicator follows model.expanded even while the expand animation is still
        // waiting to run.
        accordion.expanded = model.expanded
        depositSum.tvValue.text = model.depositSum
        profitSum.tvValue.text = model.profitSum
        // The model carries color references, which ColorResolver resolves against the root
        // context; the title takes a ColorStateList, while the sums take a plain color.
        title.setTitleTextColor(ColorStateList.valueOf(ColorResolver.getColor(root.context, model.amountColor)))
        depositSum.tvValue.setTextColor(
            ColorResolver.getColor(
                root.context,
                model.depositSumColor
            )
        )
        profitSum.tvValue.setTextColor(ColorResolver.getColor(root.context, model.profitSumColor))
    }

    private fun expandCellLayout() {
        binding.expandable.expandView()
    }

    /**
     * The view argument in these click handlers is unused; they exist so they fit the
     * View.OnClickListener method references used in onInitView.
     */
    private fun onPeriodClick(view: View) {
        viewModel.onPeriodClick()
    }

    /**
     * Wired to siteChip, so a tap on the site chip body calls onSiteClick.
     */
    private fun onSortClick(view: View) {
        viewModel.onSiteClick()
    }

    /**
     * Wired to marketingInstrumentChip.
     */
    private fun onTypeClick(view: View) {
        viewModel.onMarketingIdClick()
    }

    /**
     * Wired to currencyChip.
     */
    private fun onFirstFilterClick(view: View) {
        viewModel.onCurrencyClick()
    }

    /**
     * Wired to subIdChip.
     */
    private fun onSecondFilterClick(view: View) {
        viewModel.onSubIdClick()
    }

    /**
     * Wired to playerIdChip.
     */
    private fun onThirdFilterClick(view: View) {
        viewModel.onPlayerIdClick()
    }

    /**
     * Wired to companyChip.
     */
    private fun onFourthFilterClick(view: View) {
        viewModel.onCompanyClick()
    }

    /**
     * Wired to countryChip.
     */
    private fun onFifthFilterClick(view: View) {
        viewModel.onCountryClick()
    }

    /**
     * The bottom bar's first button asks the view model to generate the report.
     */
    private fun onApplyClick(view: View) {
        viewModel.onGenerateClick()
    }

    /**
     * The report title cell and the expandable area (onExpandableClick) both call onExpandClick;
     * the result comes back through the summary cell flow into handleTopCellState.
     */
    private fun onSettingsCellClick(view: View) {
        viewModel.onExpandClick()
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackClicked()
    }

    private fun onExpandableClick(view: View) {
        viewModel.onExpandClick()
    }

    /**
     * Pull-to-refresh regenerates the report; the swipe spinner stops only when the view model
     * sends HideRefresh.
     */
    private fun onRefresh() {
        viewModel.onGenerateClick()
    }

    /**
     * Only actionFilter is handled and returns true; any other item returns false, so the toolbar
     * treats it as not handled.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionFilter -> {
                viewModel.onReportTypeClick()
                return true
            }
        }
        return false
    }

    /**
     * Attached to the marketing instrument chip's clear icon.
     */
    private fun onClearFirstFilter(view: View) {
        viewModel.onMarketingIdCleared()
    }

    /**
     * Attached to the site chip's clear icon.
     */
    private fun onClearSecondFilter(view: View) {
        viewModel.onSiteCleared()
    }

    /**
     * Attached to the company chip's clear icon.
     */
    private fun onClearThirdFilter(view: View) {
        viewModel.onCompanyCleared()
    }

    /**
     * Attached to the country chip's clear icon.
     */
    private fun onClearFourthFilter(view: View) {
        viewModel.onCountryCleared()
    }

    /**
     * Attached to the player id chip's clear icon.
     */
    private fun onClearFifthFilter(view: View) {
        viewModel.onPlayerIdCleared()
    }

    /**
     * Attached to the sub id chip's clear icon.
     */
    private fun onClearSixthFilter(view: View) {
        viewModel.onSubIdCleared()
    }

    /**
     * The six clearable chips get a clear glyph in their UikitR.id.action icon. Each icon has its
     * own click listener, so a tap on it reaches the clear handler rather than the chip's
     * listener. Currency and period get no clear icon.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            toolbar.setOnMenuItemClickListener { item -> this@PlayersReportFragment.onMenuItemSelected(item) }
            marketingInstrumentChip.findViewById<ImageView>(UikitR.id.action)!!
                .setImageDrawable(
                    DrawableResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android)
                )
            siteChip.findViewById<ImageView>(UikitR.id.action)!!.findViewById<ImageView>(UikitR.id.action)!!
                .setImageDrawable(
                    DrawableResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android)
                )
            companyChip.findViewById<ImageView>(UikitR.id.action)!!.findViewById<ImageView>(UikitR.id.action)!!
                .setImageDrawable(
                    DrawableResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android)
                )
            countryChip.findViewById<ImageView>(UikitR.id.action)!!.findViewById<ImageView>(UikitR.id.action)!!
                .setImageDrawable(
                    DrawableResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android)
                )
            playerIdChip.findViewById<ImageView>(UikitR.id.action)!!.setImageDrawable(
                DrawableResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android)
            )
            subIdChip.findViewById<ImageView>(UikitR.id.action)!!.findViewById<ImageView>(UikitR.id.action)!!
                .setImageDrawable(
                    DrawableResources.getDrawable(requireContext(), UikitR.drawable.ic_glyph_clear_android)
                )
            // Clear handlers are numbered by wiring order, not by the bind methods: first is
            // marketing instrument and sixth is sub id.
            marketingInstrumentChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener(::onClearFirstFilter)
            siteChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener(::onClearSecondFilter)
            companyChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener(::onClearThirdFilter)
            countryChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener(::onClearFourthFilter)
            playerIdChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener(::onClearFifthFilter)
            subIdChip.findViewById<ImageView>(UikitR.id.action)!!.setOnClickListener(::onClearSixthFilter)
            periodChip.setOnClickListener(::onPeriodClick)
            siteChip.setOnClickListener(::onSortClick)
            marketingInstrumentChip.setOnClickListener(::onTypeClick)
            currencyChip.setOnClickListener(::onFirstFilterClick)
            subIdChip.setOnClickListener(::onSecondFilterClick)
            playerIdChip.setOnClickListener(::onThirdFilterClick)
            companyChip.setOnClickListener(::onFourthFilterClick)
            countryChip.setOnClickListener(::onFifthFilterClick)
            // This attaches the fragment-scoped adapter; onDestroyView detaches it again.
            playerReportList.adapter = reportAdapter
            bottomBar.setFirstButtonClickListener(::onApplyClick)
            reportTitle.setCellCorners(CellCornersType.ALL)
            depositSum.tvTitle.setText(getString(UiCoreR.string.deposit_sum_title))
            profitSum.tvTitle.setText(getString(UiCoreR.string.profit_sum_title))
            // The title cell and the expandable area use setSafeClickListener, while the chips and
            // toolbar use plain listeners.
            reportTitle.setSafeClickListener { onSettingsCellClick(it) }
            expandable.setSafeClickListener { onExpandableClick(it) }
            swipeRefresh.setOnRefreshListener(::onRefresh)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.playerReportList.adapter = null
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        val creator = application as? ViewModelCreators
        if (creator != null) {
            val component = creator.creators.get(PlayersReportComponentProvider::class.java)?.get()
                as? PlayersReportComponentProvider
            if (component != null) {
                component.createPlayersReportComponent(getRouter(this)).inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + PlayersReportComponentProvider::class.java)
    }

    /**
     * Each flow gets its own launch because collect suspends until its scope is cancelled, so a
     * second collect in the same coroutine would never start. flowWithLifecycle stops collecting
     * below STARTED and collects again on return.
     */
    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getItems().flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect { report ->
                reportAdapter.setItems(report)
                // The empty-state text is visible only for an empty list; the bottom bar is set to
                // GONE on every item emission.
                binding.noDataText.visibility = if (report.isEmpty()) View.VISIBLE else View.GONE
                binding.bottomBar.visibility = View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        // Besides the snackbar, this swaps the empty-state text, which shows only
                        // while the items collector has found the list empty.
                        UiEvent.ShowErrorMessage -> {
                            showMessage(getString(UiCoreR.string.common_error_text))
                            binding.noDataText.setText(getString(UiCoreR.string.empty_report_title))
                        }

                        UiEvent.ShowPleaseWaitReportInProgressMessage -> {
                            showMessage(getString(UiCoreR.string.report_in_progress_pls_wait_title))
                        }

                        UiEvent.ShowErrorReportInProgressMessage -> {
                            showMessage(getString(UiCoreR.string.error_report_in_progress_snack_text))
                        }

                        // Only the empty-state text changes here, and no snackbar is shown.
                        UiEvent.ShowFiltersIncorrectMessage -> {
                            binding.noDataText.setText(getString(UiCoreR.string.empty_report_by_filters_title))
                        }

                        // This is the only place the swipe spinner is cleared; the separate
                        // progress view follows getRefreshFlow.
                        UiEvent.HideRefresh -> {
                            binding.swipeRefresh.isRefreshing = false
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTopCellFlow().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { topCellPlayerReportUiModel ->
                handleTopCellState(topCellPlayerReportUiModel)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRefreshFlow().flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect { isLoading ->
                binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilterState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { filterState ->
                    if (filterState is Content) {
                        bindSeventhFilter(filterState)
                        bindThirdFilter(filterState)
                        bindFourthFilter(filterState)
                        bindEighthFilter(filterState)
                        bindSixthFilter(filterState)
                        bindFirstFilter(filterState)
                        bindSecondFilter(filterState)
                        bindFifthFilter(filterState)
                    }
                }
        }

        // The menu item is looked up once, outside the collector, and reused for every icon
        // emission.
        val item = binding.toolbar.menu.findItem(R.id.actionFilter)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilterIconState().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { icon ->
                item.setIcon(icon)
            }
        }
    }

    /**
     * Declares that this screen does not want the system bars visible.
     */
    override val isSystemBarsVisible: Boolean = false
}
