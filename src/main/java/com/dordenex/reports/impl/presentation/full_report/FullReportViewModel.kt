/*
 * Drives a full report screen: it keeps the report filter, the per-site report cells, a top totals
 * cell, a refreshing flag and one-off UI events, each exposed as flows. The filter state is
 * restored from the SavedStateHandle, and when it is Empty, default currency, site and period are
 * fetched to fill it. Collecting observeFilterState saves each new filter state and, for any
 * non-Empty state, starts a report load. That load asks generateFullReportUseCase for a generation
 * result, fetches the report by its hash and maps it into cells and totals. Chip clicks open
 * dialogs through the Router and register result callbacks, and those callbacks write the picks
 * back into the filter state. Report and filter jobs share one `job` slot, so starting a new one
 * cancels the one still running.
 */
package com.dordenex.reports.impl.presentation.full_report

import adapter.UiItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.cells.CellExpandableUiModel
import app.ui.cells.SubItemUiModel
import chipmappers.currencyChip
import chipmappers.periodChip
import chipmappers.siteChip
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import reports.usecase.DetailFetcher
import reports.usecase.ExportStatusFetcher
import reports.usecase.ReportPeriodProvider
import errors.ErrorHandler
import events.EventFlow
import events.createEventFlow
import filterlabels.currencyLabel
import filterlabels.periodLabel
import filterparams.ReportFilterParamsModel
import formatters.DateFormatter
import formatters.MoneyFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import datasource.UpdateSource
import navigation.ResultCallback
import navigation.Router
import org.melvorix.uikit.R as UikitR
import periods.toTitleRes
import reportmodels.FullReportParams
import reportmodels.FullReportSiteModel
import reportmodels.GenerateReportModel
import reports.dialog.FilterDialogFactory
import requests.ReportFilterRequest
import reportresults.MarketingIdResultKey
import reportresults.PeriodResultKey
import reports.dialog.MarketingIdDialogFactory
import reports.dialog.PeriodDialogFactory
import report.fetch.ReportStatusPoller
import report.fetch.ReportTokenFetcher
import resources.ResourceManager
import settingsresults.CurrencyFilterFactory
import settingsresults.SiteFilterFactory
import app.reports.filters.FilterOptionsProvider
import reports.ui.TopCellFullReportUiModel

/**
 * Every report request and dialog goes through the injected fetchers and the Router. The
 * SavedStateHandle is the only assisted argument, so the factory supplies it per screen.
 */
class FullReportViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getDefaultSiteListingScenario: ExportStatusFetcher,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultFullReportPeriodUseCase: ReportPeriodProvider,
    private val getListingsUseCase: UpdateSource,
    private val getFullReportUseCase: ReportTokenFetcher,
    private val generateFullReportUseCase: ReportStatusPoller,
) : BaseViewModel() {

    /**
     * Carries one-off messages to the screen, such as errors, please-wait notices and hiding the
     * refresh indicator. It is created in viewModelScope, so it lives as long as this ViewModel.
     */
    private val eventFlow: EventFlow<UiEvent> = createEventFlow(viewModelScope)
    fun getUiEvents(): EventFlow<UiEvent> = eventFlow
    /**
     * Holds the latest report-generation or filter-apply job. reloadReport, loadReport and
     * onFilterResult each cancel it while it is active before storing their own job. The init
     * block's launch is not stored here.
     */
    private var job: Job? = null

    /**
     * Holds the expanded-cell models privately. The screen only sees them as a read-only Flow of
     * UiItem.
     */
    private val cellsState = MutableStateFlow<List<CellExpandableUiModel>>(emptyList())
    val cells: Flow<List<UiItem>>
        get() = cellsState

    /**
     * Starts from the state saved under KEY_REPORT_FILTER_STATE. With nothing saved it is Empty,
     * which is the one case where loadDefaultFilters fills in defaults.
     */
    private val filterState = MutableStateFlow<ReportFilterState>(
        savedStateHandle.get<ReportFilterState>(KEY_REPORT_FILTER_STATE) ?: ReportFilterState.Empty,
    )

    /**
     * Set to true while init, loadReport or onFilterResult work runs. The completion lambda given
     * to launchWithCatch sets it back to false.
     */
    private val refreshingState = MutableStateFlow(false)
    val refreshing: Flow<Boolean>
        get() = refreshingState

    /**
     * These zero amounts with an empty currency label match the ones the failure branch of
     * handleGeneratedReport writes back, so the totals cell shows the same thing before a report
     * arrives as after a failed one. The two sets of values need to be kept alike.
     */
    private val topCellState = MutableStateFlow(
        TopCellFullReportUiModel(
            subtitle = resourceManager.getString(R.string.all_profit),
            comissionSum = MoneyFormatter.format(0.0, ""),
            comissionSumColor = UikitR.attr.uikitTextPrimary,
            registrations = "0",
            bonusSum = MoneyFormatter.format(0.0, ""),
            bonusSumColor = UikitR.attr.uikitSecondary,
            companyProfit = MoneyFormatter.format(0.0, ""),
            companyProfitColor = UikitR.attr.uikitSecondary,
            comissionRs = MoneyFormatter.format(0.0, ""),
            comissionRsColor = UikitR.attr.uikitSecondary,
            comissionCpa = MoneyFormatter.format(0.0, ""),
            comissionCpaColor = UikitR.attr.uikitSecondary,
            expanded = false,
        ),
    )
    val topCell: Flow<TopCellFullReportUiModel>
        get() = topCellState

    init {
        // Failures go to errorHandler, whose callback shows the report-in-progress message. The
        // second lambda clears the refreshing flag.
        viewModelScope.launchWithCatch(
            { throwable ->
                errorHandler.handle(throwable) { _, _ -> showReportInProgress() }
            },
            { refreshingState.value = false },
        ) {
            refreshingState.value = true
            // Takes the filter as it stands now, which is the restored filter or an empty model.
            // The currency and site callbacks registered below apply their picks to this snapshot.
            val reportFilter = currentFilterModel()
            // All four result callbacks are registered before the defaults are loaded, so dialog
            // results can reach this ViewModel from the first screen start.
            requestPeriodResult()
            requestMarketingIdResult()
            requestFilterResult()
            requestCurrencyListing(reportFilter)
            requestSiteResult(reportFilter)
            // If the filter is still Empty, this writes a Content state. Once observeFilterState
            // is collected, that write is what starts the first report load.
            loadDefaultFilters()
        }
    }

    /**
     * Returns the active icon when the filter differs from the defaults, and the inactive icon
     * otherwise. For example, a selected site chip makes it active even if currency and period
     * match their default labels.
     */
    fun getFilterIconState(): Flow<Int> = filterState.mapNotNull { state ->
        try {
            if (state !is ReportFilterState.Content) {
                UikitR.drawable.ic_glyph_filter_line_inactive
            } else {
                val site = state.siteChipFilter.selected
                val marketingId = state.marketingIdChipFilter.selected
                val currency = state.currencyChipFilter
                // The default currency and period are fetched again on every filter emission. The
                // current chip text is compared with the labels those defaults would produce.
                val defaultCurrency = getDefaultCurrencyListingScenario.fetchDetails()
                val defaultPeriod = getDefaultFullReportPeriodUseCase()
                val isCurrencySelected =
                    currency.value != currencyLabel(defaultCurrency, resourceManager)
                val isPeriodSelected =
                    state.periodChipFilter.value != periodLabel(defaultPeriod, resourceManager)
                val isIconActive =
                    site || marketingId || isCurrencySelected || isPeriodSelected
                if (isIconActive) {
                    UikitR.drawable.ic_glyph_filter_line_active
                } else {
                    UikitR.drawable.ic_glyph_filter_line_inactive
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrows cancellation so the Throwable branch below does not swallow the collector's
            // cancellation.
            throw cancellation
        } catch (throwable: Throwable) {
            errorHandler.handle(throwable)
            // Returning null makes mapNotNull skip this state, so a failed lookup emits no icon
            // and leaves the flow running.
            null
        }
    }

    /**
     * The save and the reload only happen while this flow is collected. Because StateFlow drops a
     * value equal to the previous one, writing an unchanged filter does not start another load.
     */
    fun observeFilterState(): Flow<ReportFilterState> = filterState.onEach { state ->
        savedStateHandle[KEY_REPORT_FILTER_STATE] = state
        // Empty has no filter to build report parameters from, so no load starts until defaults or
        // a dialog pick produce Content.
        if (state != ReportFilterState.Empty) {
            loadReport()
        }
    }

    fun onSiteClicked() {
        // This snapshot supplies the preselected siteId for the dialog. It is also the base that
        // applySite copies when the pick comes back.
        val reportFilter = currentFilterModel()
        router.navigateTo(settingsReportsScreenFactory.createSiteDialog(reportFilter.siteId, false, false))
        requestSiteResult(currentReportFilterModel = reportFilter)
    }

    fun onSiteFilterCleared() {
        filterState.update { current ->
            if (current is ReportFilterState.Content) {
                // -1L stands for no site, the same value onFilterResult uses when the chosen site
                // is not in the listings.
                val reportFilter = currentFilterModel().copy(siteId = -1L)
                current.copy(
                    siteChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.site_title),
                    ),
                    reportFilter = reportFilter,
                )
            } else {
                current
            }
        }
    }

    /**
     * Toggles expansion only for cells whose id matches. Cell ids are site ids, so every cell
     * sharing that id flips.
     */
    fun markSelectedReport(selectedReportId: Long) {
        cellsState.update { cellsList ->
            cellsList.map { cell ->
                if (cell.id == selectedReportId) {
                    cell.copy(expanded = !cell.expanded)
                } else {
                    cell
                }
            }
        }
    }

    fun reloadReport() {
        // Only one report job runs at a time; a reload cancels whatever load is still in flight.
        if (job?.isActive == true) job?.cancel()

        // Unlike loadReport, this neither sets refreshingState nor resets it. On completion it
        // emits HideRefresh so the screen can end its own pull-to-refresh indicator.
        job = viewModelScope.launchWithCatch(
            { e ->
                errorHandler.handle(e) { _, _ -> showReportInProgress() }
            },
            { hideRefreshOnCancel() },
        ) {
            // Fills in defaults if the filter is still Empty and emits the please-wait message
            // before the report is requested.
            loadDefaultFilters()
            val generateReportModel = generateFullReportUseCase.generateReport(buildFullReportParams())
            handleGeneratedReport(generateReportModel)
        }
    }

    fun onMarketingIdClicked() {
        router.navigateTo(MarketingIdDialogFactory())
        // Registers the callback that applies the returned marketing id through applyMarketingId.
        requestMarketingIdResult()
    }

    fun onMarketingIdCleared() {
        filterState.update { current ->
            if (current is ReportFilterState.Content) {
                // An empty string means no marketing id; onFilterResult treats an empty id the
                // same way, as an unselected chip.
                val reportFilter = currentFilterModel().copy(marketingId = "")
                current.copy(
                    marketingIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.marketing_instrument_id_title),
                    ),
                    reportFilter = reportFilter,
                )
            } else {
                current
            }
        }
    }

    fun onPeriodClicked() {
        // The dialog is seeded with the current start date, end date and period choice, so it
        // opens on what is already applied.
        val reportFilter = currentFilterModel()
        router.navigateTo(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = reportFilter.startDate,
                    endDate = reportFilter.endDate,
                    reportPeriod = reportFilter.reportPeriod,
                ),
            ),
        )
        requestPeriodResult()
    }

    fun onFilterClicked() {
        // The filter dialog gets the FULL report type and the whole current filter model. Its
        // result comes back through requestFilterResult and onFilterResult.
        router.navigateTo(
            FilterDialogFactory(
                ReportTypeUiEnum.FULL,
                currentFilterModel(),
            ),
        )
        requestFilterResult()
    }

    fun onCurrencyClicked() {
        val reportFilter = currentFilterModel()
        router.navigateTo(
            settingsReportsScreenFactory.createCurrencyDialog(reportFilter.currencyId),
        )
        // Passes the same snapshot used to seed the dialog, so the returned currency is copied
        // onto that filter model.
        requestCurrencyListing(currentReportFilterModel = reportFilter)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun toggleExpandedTopCell() {
        topCellState.update { state ->
            state.copy(expanded = !state.expanded)
        }
    }

    private fun requestMarketingIdResult() {
        router.navigateForResult(
            MarketingIdResultKey(),
            ResultCallback<Result<String>> { result ->
                handleResult(result) { marketingId ->
                    applyMarketingId(marketingId)
                }
            },
        )
    }

    // Passes a successful result on; a failed result or a failing handler shows an error message.
    private fun <T> handleResult(result: Result<T>, onSuccess: (T) -> Unit) {
        // A failed Result and an exception thrown while applying a success both end in the same
        // ShowErrorMessage event.
        result.fold(
            onSuccess = { value ->
                runCatching { onSuccess(value) }
                    .onFailure {
                        // The emission is launched in a coroutine because handleResult itself does
                        // not suspend and is called from router callbacks.
                        launchSafely { eventFlow.emit(UiEvent.ShowErrorMessage) }
                    }
            },
            onFailure = {
                launchSafely { eventFlow.emit(UiEvent.ShowErrorMessage) }
            },
        )
    }

    private fun applyMarketingId(marketingId: String) {
        filterState.update { current ->
            if (current is ReportFilterState.Content) {
                // The base filter is read from filterState.value through currentFilterModel, not
                // from the snapshot passed to update.
                val reportFilter = currentFilterModel().copy(marketingId = marketingId)
                current.copy(
                    marketingIdChipFilter = ReportFilterChipModel(
                        selected = true,
                        value = marketingId,
                    ),
                    reportFilter = reportFilter,
                )
            } else {
                current
            }
        }
    }

    /**
     * Called for every non-Empty filter state seen by observeFilterState, so each applied filter
     * change cancels the previous load and starts a new one.
     */
    private fun loadReport() {
        if (job?.isActive == true) job?.cancel()

        job = viewModelScope.launchWithCatch(
            { e ->
                errorHandler.handle(e) { _, _ -> showReportInProgress() }
            },
            { refreshingState.value = false },
        ) {
            refreshingState.value = true
            // The please-wait message is sent before the request, because generating the report
            // can take a while.
            eventFlow.emit(UiEvent.ShowPleaseWaitReportInProgressMessage)
            val generateReportModel = generateFullReportUseCase.generateReport(buildFullReportParams())
            handleGeneratedReport(generateReportModel)
        }
    }

    /**
     * A result counts as a success only with status SUCCESS and a non-empty hash. Anything else
     * clears the cells, zeroes the totals and emits ShowErrorMessage.
     */
    private suspend fun handleGeneratedReport(generateReportModel: GenerateReportModel) {
        if (generateReportModel.status == ReportGenerationStatus.SUCCESS &&
            generateReportModel.hash.isNotEmpty()
        ) {
            val reportModel = getFullReportUseCase.fetchReportByHash(generateReportModel.hash)

            cellsState.value = reportModel.sites.mapIndexed { index, fullReportSite ->
                CellExpandableUiModel(
                    id = fullReportSite.siteId,
                    title = fullReportSite.siteTitle,
                    corners = CellCornersType.of(index, reportModel.sites.size - 1),
                    expanded = false,
                    subItemList = buildCellSubItems(fullReportSite = fullReportSite),
                )
            }

            // An empty site list still takes the success path: the cells are cleared and the
            // totals are shown, and the screen is also told the filters matched nothing.
            if (reportModel.sites.isEmpty()) {
                eventFlow.emit(UiEvent.ShowFiltersIncorrectMessage)
            }

            val reportModelTotals = reportModel.totals

            // Every amount is suffixed with the current currency chip text. The commission sum
            // takes its color from primaryColorRes, while the other amounts use colorRes.
            topCellState.value = topCellState.value.copy(
                comissionSum = MoneyFormatter.format(reportModelTotals.commissionSum, currentCurrencyLabel()),
                comissionSumColor = ColorResolver.primaryColorRes(reportModelTotals.commissionSum),
                registrations = reportModelTotals.registrations.toString(),
                bonusSum = MoneyFormatter.format(reportModelTotals.bonusSum, currentCurrencyLabel()),
                bonusSumColor = ColorResolver.colorRes(reportModelTotals.bonusSum),
                companyProfit = MoneyFormatter.format(reportModelTotals.companyProfit, currentCurrencyLabel()),
                companyProfitColor = ColorResolver.colorRes(reportModelTotals.companyProfit),
                comissionRs = MoneyFormatter.format(reportModelTotals.commissionRs, currentCurrencyLabel()),
                comissionRsColor = ColorResolver.colorRes(reportModelTotals.commissionRs),
                comissionCpa = MoneyFormatter.format(reportModelTotals.commissionCpa, currentCurrencyLabel()),
                comissionCpaColor = ColorResolver.colorRes(reportModelTotals.commissionCpa),
            )
        } else {
            // These zero values must stay in step with the initial topCellState.
            cellsState.value = emptyList()

            topCellState.value = topCellState.value.copy(
                comissionSum = MoneyFormatter.format(0.0, ""),
                comissionSumColor = UikitR.attr.uikitTextPrimary,
                registrations = "0",
                bonusSum = MoneyFormatter.format(0.0, ""),
                bonusSumColor = UikitR.attr.uikitSecondary,
                companyProfit = MoneyFormatter.format(0.0, ""),
                companyProfitColor = UikitR.attr.uikitSecondary,
                comissionRs = MoneyFormatter.format(0.0, ""),
                comissionRsColor = UikitR.attr.uikitSecondary,
                comissionCpa = MoneyFormatter.format(0.0, ""),
                comissionCpaColor = UikitR.attr.uikitSecondary,
            )
            eventFlow.emit(UiEvent.ShowErrorMessage)
        }
    }

    /**
     * Used as the errorHandler callback from the report jobs and init. It launches on its own
     * because that callback does not suspend.
     */
    private fun showReportInProgress() {
        viewModelScope.launch {
            eventFlow.emit(UiEvent.ShowErrorReportInProgressMessage)
        }
    }

    /**
     * Falls back to an empty model while the state is not Content, so callers always get a filter
     * model.
     */
    private fun currentFilterModel(): ReportFilterModel =
        (filterState.value as? ReportFilterState.Content)?.reportFilter ?: ReportFilterModel.empty()

    /**
     * Builds five rows per site: id, registrations, bonus sum, company profit and commission sum.
     * Id and registrations always use the secondary color. The three money rows take a color from
     * ColorResolver based on their value and carry the currency chip text.
     */
    private fun buildCellSubItems(fullReportSite: FullReportSiteModel): List<SubItemUiModel> {
        val currencyRes = currentCurrencyLabel()

        val subItemAdapterList = listOf(
            SubItemUiModel(
                title = resourceManager.getString(R.string.site_id_title),
                value = fullReportSite.siteId.toString(),
                valueColorAttrRes = UikitR.attr.uikitSecondary,
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.registrations_title),
                value = fullReportSite.registrations.toString(),
                valueColorAttrRes = UikitR.attr.uikitSecondary,
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.bonus_sum_title),
                value = MoneyFormatter.format(fullReportSite.bonusSum, currencyRes),
                valueColorAttrRes = ColorResolver.colorRes(fullReportSite.bonusSum),
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.company_profit_title),
                value = MoneyFormatter.format(fullReportSite.companyProfit, currencyRes),
                valueColorAttrRes = ColorResolver.colorRes(fullReportSite.companyProfit),
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.sum_of_comission_title),
                value = MoneyFormatter.format(fullReportSite.commissionSum, currencyRes),
                valueColorAttrRes = ColorResolver.colorRes(fullReportSite.commissionSum),
            ),
        )

        return subItemAdapterList
    }

    /**
     * The callback applies the returned currency to the filter snapshot taken when the dialog
     * opened.
     */
    private fun requestCurrencyListing(currentReportFilterModel: ReportFilterModel) {
        router.navigateForResult(
            CurrencyFilterFactory(),
            ResultCallback<Result<CurrencyListingModel>> { result ->
                handleResult(result) { currencyListingModel ->
                    applyCurrency(currentReportFilterModel, currencyListingModel)
                }
            },
        )
    }

    /**
     * Returns the currency chip text, or an empty string before the filter holds Content. That
     * text is the currency label used on every formatted amount.
     */
    private fun currentCurrencyLabel(): String =
        (filterState.value as? ReportFilterState.Content)?.currencyChipFilter?.value ?: ""

    private fun applyCurrency(
        currentReportFilterModel: ReportFilterModel,
        currencyListingModel: CurrencyListingModel,
    ) {
        filterState.update { current ->
            if (current is ReportFilterState.Content) {
                // The new filter is copied from the snapshot, not from the current state. Any
                // field changed between opening the dialog and picking, such as the period, takes
                // the snapshot's value again.
                val reportFilter = currentReportFilterModel.copy(currencyId = currencyListingModel.currencyId)
                current.copy(
                    currencyChipFilter = ReportFilterChipModel(
                        selected = true,
                        value = currencyListingModel.currency,
                    ),
                    reportFilter = reportFilter,
                )
            } else {
                current
            }
        }
    }

    /**
     * The callback applies the returned site to the filter snapshot taken when the dialog opened.
     */
    private fun requestSiteResult(currentReportFilterModel: ReportFilterModel) {
        router.navigateForResult(
            SiteFilterFactory(),
            ResultCallback<Result<MediaInfo>> { result ->
                handleResult(result) { siteListingModel ->
                    applySite(currentReportFilterModel, siteListingModel)
                }
            },
        )
    }

    private fun applySite(reportFilter: ReportFilterModel, siteListingModel: MediaInfo) {
        filterState.update { current ->
            if (current is ReportFilterState.Content) {
                // As with currency, the site id is written onto the snapshot model, so the other
                // fields come from the moment the dialog opened.
                val currentReportFilter = reportFilter.copy(siteId = siteListingModel.siteId)
                current.copy(
                    siteChipFilter = ReportFilterChipModel(
                        selected = true,
                        value = siteListingModel.siteName,
                    ),
                    reportFilter = currentReportFilter,
                )
            } else {
                current
            }
        }
    }

    /**
     * Passed as the completion lambda of reloadReport.
     */
    private fun hideRefreshOnCancel() {
        launchSafely { eventFlow.emit(UiEvent.HideRefresh) }
    }

    /**
     * The callback applies the returned period through applyPeriod.
     */
    private fun requestPeriodResult() {
        router.navigateForResult(
            PeriodResultKey(),
            ResultCallback<Result<PeriodParamsModel>> { result ->
                handleResult(result) { periodParamsModel ->
                    applyPeriod(periodParamsModel)
                }
            },
        )
    }

    private fun applyPeriod(periodParamsModel: PeriodParamsModel) {
        filterState.update { current ->
            if (current is ReportFilterState.Content) {
                val currentReportFilter = currentFilterModel().copy(
                    startDate = periodParamsModel.startDate,
                    endDate = periodParamsModel.endDate,
                    reportPeriod = periodParamsModel.reportPeriod,
                )
                // A CUSTOM period shows its start and end dates in a formatted string. Any other
                // period shows its title resource from toTitleRes.
                val periodTitle = if (periodParamsModel.reportPeriod == ReportPeriod.CUSTOM) {
                    resourceManager.getFormattedString(
                        R.string.start_end_period_title,
                        periodParamsModel.startDate,
                        periodParamsModel.endDate,
                    )
                } else {
                    resourceManager.getString(toTitleRes(periodParamsModel.reportPeriod))
                }
                // The period chip is always marked selected, even when the default period is
                // picked again.
                current.copy(
                    periodChipFilter = ReportFilterChipModel(
                        selected = true,
                        value = periodTitle,
                    ),
                    reportFilter = currentReportFilter,
                )
            } else {
                current
            }
        }
    }

    private fun requestFilterResult() {
        router.navigateForResult(
            ReportFilterRequest(),
            ResultCallback<Result<ReportFilterParamsModel>> { result ->
                handleResult(result) { reportFilterParamsModel ->
                    onFilterResult(reportFilterParamsModel)
                }
            },
        )
    }

    /**
     * Rebuilds the whole filter state from the dialog result. The Content write then triggers a
     * report load through observeFilterState. Failures here go to errorHandler without the
     * report-in-progress message.
     */
    private fun onFilterResult(reportFilterParamsModel: ReportFilterParamsModel) {
        if (job?.isActive == true) job?.cancel()

        job = viewModelScope.launchWithCatch(
            { e -> errorHandler.handle(e) },
            { refreshingState.value = false },
        ) {
            refreshingState.value = true
            // Ids coming back from the dialog are looked up in the listings to get display names
            // for the chips.
            val listings = getListingsUseCase.fetchListings(false)
            val reportFilter = reportFilterParamsModel.reportFilterModel
            // A site or currency id missing from the listings leaves that chip unselected with its
            // default title, and its id becomes -1L below.
            val site = listings.sites.firstOrNull { it.siteId == reportFilter.siteId }
            val currency = listings.currencies.firstOrNull { it.currencyId == reportFilter.currencyId }

            filterState.value = ReportFilterState.Content.empty().copy(
                currencyChipFilter = if (currency != null) {
                    ReportFilterChipModel(selected = true, value = currency.currency)
                } else {
                    ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.currency_title),
                    )
                },
                siteChipFilter = if (site != null) {
                    ReportFilterChipModel(selected = true, value = site.siteName)
                } else {
                    ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.site_title),
                    )
                },
                marketingIdChipFilter = if (reportFilter.marketingId.isNotEmpty()) {
                    ReportFilterChipModel(selected = true, value = reportFilter.marketingId)
                } else {
                    ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.marketing_instrument_id_title),
                    )
                },
                periodChipFilter = ReportFilterChipModel(
                    selected = true,
                    value = if (reportFilter.reportPeriod == ReportPeriod.CUSTOM) {
                        resourceManager.getFormattedString(
                            R.string.start_end_period_title,
                            reportFilter.startDate,
                            reportFilter.endDate,
                        )
                    } else {
                        resourceManager.getString(toTitleRes(reportFilter.reportPeriod))
                    },
                ),
                reportFilter = currentFilterModel().copy(
                    currencyId = currency?.currencyId ?: -1L,
                    siteId = site?.siteId ?: -1L,
                    marketingId = reportFilter.marketingId,
                    startDate = reportFilter.startDate,
                    endDate = reportFilter.endDate,
                    reportPeriod = reportFilter.reportPeriod,
                ),
            )
        }
    }

    // Fills in the default filters only when no filter state exists yet.
    private suspend fun loadDefaultFilters() {
        if (filterState.value == ReportFilterState.Empty) {
            val defaultPeriod = getDefaultFullReportPeriodUseCase()
            val site = getDefaultSiteListingScenario.fetchExportStatus()
            val currency = getDefaultCurrencyListingScenario.fetchDetails()

            // The default period's start and end are converted with DateFormatter.fromPeriodDate
            // into the same date form the period dialog returns.
            filterState.value = ReportFilterState.Content.empty().copy(
                currencyChipFilter = currencyChip(currency, resourceManager),
                siteChipFilter = siteChip(site, resourceManager),
                marketingIdChipFilter = ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.marketing_instrument_id_title),
                ),
                periodChipFilter = periodChip(defaultPeriod, resourceManager),
                reportFilter = ReportFilterModel.empty().copy(
                    currencyId = currency.currencyId,
                    siteId = site.siteId,
                    startDate = DateFormatter.fromPeriodDate(defaultPeriod.startDate()),
                    endDate = DateFormatter.fromPeriodDate(defaultPeriod.endDate()),
                    reportPeriod = defaultPeriod,
                ),
            )
        }
        // Emitted whether or not defaults were filled in, so every caller sends the please-wait
        // message at this point.
        eventFlow.emit(UiEvent.ShowPleaseWaitReportInProgressMessage)
    }

    /**
     * Builds the request from the current filter. The Long ids are narrowed with toInt, so the -1L
     * used for no site or no currency is sent as -1.
     */
    private fun buildFullReportParams(): FullReportParams {
        val reportFilter = currentFilterModel()
        return FullReportParams(
            DateFormatter.formatStartDate(reportFilter.startDate),
            DateFormatter.formatEndDate(reportFilter.endDate),
            reportFilter.currencyId.toInt(),
            reportFilter.siteId.toInt(),
            reportFilter.marketingId,
        )
    }

    /**
     * One-off messages for the screen, emitted through eventFlow.
     */
    sealed interface UiEvent {
        data object ShowErrorMessage : UiEvent
        data object ShowErrorReportInProgressMessage : UiEvent
        data object ShowFiltersIncorrectMessage : UiEvent
        data object ShowPleaseWaitReportInProgressMessage : UiEvent
        data object HideRefresh : UiEvent
    }

    companion object {
        /**
         * The key under which each filter state is written to and restored from the
         * SavedStateHandle.
         */
        private const val KEY_REPORT_FILTER_STATE = "REPORT_FILTER_STATE_KEY"
    }
}
