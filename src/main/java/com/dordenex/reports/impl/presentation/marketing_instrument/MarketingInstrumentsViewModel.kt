/*
 * Drives the marketing-instruments report screen from a single filter state. init registers a
 * router callback for every picker result and fills contentState with default chips and ids.
 * Collecting filterState saves each state and starts loadReport. loadReport generates the report,
 * and handleGeneratedReport fetches it by hash into list rows and the totals cell. The chip
 * handlers open pickers and register callbacks. A picker result rewrites contentState through
 * updateContent, and that change starts a new load. Only one load runs at a time, through the job
 * field, and every failure goes to errorHandler.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import adapter.UiItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.reports.chips.toInstrumentTypeChip
import app.reports.filters.FilterOptionsProvider
import app.ui.cells.ExpandableWithSubtitleUiModel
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
import datasource.UpdateSource
import errors.ErrorHandler
import events.EventFlow
import events.createEventFlow
import filterlabels.currencyLabel
import filterlabels.periodLabel
import filterparams.ReportFilterParamsModel
import formatters.DateFormatter
import formatters.MoneyFormatter
import keys.GalleryPickRequest
import keys.GetCurrencyListingRequest
import keys.MediaTypeListingRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import listings.models.PromoMediaType
import marketing.MarketingInstrumentsFetcher
import marketing.MarketingInstrumentsUseCase
import marketing.model.GenerateMarketingInstrumentsReportParamsModel
import marketing.model.GenerateMarketingInstrumentsReportResultModel
import marketing.model.MarketingInstrumentsReportTotalItemModel
import navigation.ResultCallback
import navigation.Router
import org.melvorix.uikit.R as UikitR
import periods.toTitleRes
import reportresults.MarketingIdResultKey
import reportresults.PeriodResultKey
import reports.dialog.FilterDialogFactory
import reports.dialog.MarketingIdDialogFactory
import reports.dialog.PeriodDialogFactory
import reports.dialog.SubIdDialogFactory
import reports.usecase.BalanceFetcher
import reports.usecase.DetailFetcher
import reports.usecase.ExportFetcher
import reports.usecase.SelectedPeriodProvider
import requests.ReportFilterRequest
import results.SubIdResultKey
import resources.ResourceManager

/**
 * Screen state of the marketing-instruments report, in the pattern of the full and summary reports:
 * the filter is kept in the SavedStateHandle, every filter change generates the report again (one
 * load at a time through job), and one-off messages go out through events. The helper classes of
 * this package (FilterIconFlow, FilterStateUpdater, HideRefreshEmitter, RefreshDelay) work on the
 * members they read here.
 */
class MarketingInstrumentsViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getListingsUseCase: UpdateSource,
    private val getDefaultMarketingPeriodUseCase: SelectedPeriodProvider,
    private val getDefaultSiteListingScenario: ExportFetcher,
    private val getDefaultMediaTypeScenario: BalanceFetcher,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val generateMarketingInstrumentsReportUseCase: MarketingInstrumentsUseCase,
    private val getMarketingInstrumentsReportUseCase: MarketingInstrumentsFetcher,
) : BaseViewModel() {

    /** Read by FilterStateUpdater, which resolves the filter sheet's ids against the listings. */
    val updateSource: UpdateSource get() = getListingsUseCase
    /**
     * Exposed for the helper classes, which build chip texts outside this class.
     */
    val resourceProvider: ResourceManager get() = resourceManager

    /**
     * Tied to viewModelScope, so emissions stop when the view model is cleared.
     */
    private val eventFlow: EventFlow<Event> = createEventFlow(viewModelScope)
    val events: Flow<Event> get() = eventFlow

    /** The running report load; each new load cancels it first. */
    private var job: Job? = null

    /**
     * Holds the concrete row type so onReportItemClicked can copy the expanded flag. The screen
     * only sees the rows as UiItem.
     */
    private val reportItemsState = MutableStateFlow<List<ExpandableWithSubtitleUiModel>>(emptyList())
    val reportItems: Flow<List<UiItem>> get() = reportItemsState

    /** Written by FilterStateUpdater too; true while a report is loading. */
    val isRefreshing = MutableStateFlow(false)
    /**
     * The same flow as isRefreshing, exposed read-only for the screen.
     */
    val progressVisible: Flow<Boolean> get() = isRefreshing

    /** Restored from saved state; Empty until the defaults load. Written by FilterStateUpdater too. */
    val contentState = MutableStateFlow<ReportFilterState>(
        savedStateHandle.get<ReportFilterState>(KEY_REPORT_FILTER_STATE) ?: ReportFilterState.Empty,
    )

    /** Every state is saved, and every non-Empty one generates the report, while collected. */
    val filterState: Flow<ReportFilterState> = contentState.onEach { state ->
        savedStateHandle[KEY_REPORT_FILTER_STATE] = state
        // Empty is skipped, so no report is generated before the defaults exist. onEach only runs
        // while filterState is collected. A MutableStateFlow does not emit a value equal to the
        // current one, so an update that produces an equal Content starts no new load.
        if (state != ReportFilterState.Empty) {
            loadReport()
        }
    }

    /**
     * Derives the toolbar filter icon from contentState, using this view model's members.
     */
    val filterIcon: Flow<Int> = FilterIconFlow(contentState, this)

    /**
     * Falls back to the empty model while the state is Empty, so callers reading it before the
     * defaults load get the empty model's ids and dates.
     */
    val currentFilterModel: ReportFilterModel
        get() = (contentState.value as? ReportFilterState.Content)?.reportFilter ?: ReportFilterModel.empty()

    /**
     * Starts with the same zero values that clearReport writes, so the totals look the same before
     * the first load and after a failed one.
     */
    private val topCell = MutableStateFlow(
        TopCellMarketingInstrumentsUiModel(
            subtitle = resourceManager.getString(R.string.all_profit),
            comissionSum = MoneyFormatter.format(0.0, ""),
            comissionSumColor = UikitR.attr.uikitTextPrimary,
            registrations = "0",
            accountsWithDeposit = "0",
            depositSum = MoneyFormatter.format(0.0, ""),
            companyProfit = MoneyFormatter.format(0.0, ""),
            companyProfitColor = UikitR.attr.uikitSecondary,
            comissionRs = MoneyFormatter.format(0.0, ""),
            comissionRsColor = UikitR.attr.uikitSecondary,
            comissionCpa = MoneyFormatter.format(0.0, ""),
            comissionCpaColor = UikitR.attr.uikitSecondary,
            expanded = false,
        ),
    )
    val topCellState: Flow<TopCellMarketingInstrumentsUiModel> get() = topCell

    /**
     * The first lambda receives a failure and also shows the report-in-progress message. The
     * second resets the refreshing flag.
     */
    init {
        viewModelScope.launchWithCatch(
            { throwable -> errorHandler.handle(throwable) { _, _ -> showReportInProgress() } },
            { isRefreshing.value = false },
        ) {
            isRefreshing.value = true
            // Read before loadDefaultFilters runs. On a fresh start it is the empty model, and the
            // currency, site and media-type callbacks below build their filter on that copy.
            val reportFilter = currentFilterModel
            // Callbacks for every result key are registered before any dialog is opened from this
            // instance, so a result that arrives early is still handled.
            requestPeriodResult()
            requestMarketingIdResult()
            requestSubIdResult()
            requestFilterResult()
            requestCurrencyResult(reportFilter)
            requestSiteResult(reportFilter)
            requestMediaTypeResult(reportFilter)
            // Runs last, after all callbacks are in place. Setting contentState here is what
            // triggers the first report through filterState.
            loadDefaultFilters()
        }
    }

    /**
     * Hands out the mutable flow itself, not the read-only events view.
     */
    fun eventCollector(): EventFlow<Event> = eventFlow

    /**
     * The icon is active when any chip differs from its default; null (skipped) when the defaults
     * can't be read.
     */
    suspend fun mapFilterIcon(state: ReportFilterState): Int? = try {
        // Any state that is not Content, including Empty, gets the inactive icon.
        if (state !is ReportFilterState.Content) {
            UikitR.drawable.ic_glyph_filter_line_inactive
        } else {
            // The currency is compared by label text. The default is fetched again on every call,
            // so a changed default can change the icon without the state changing.
            val isCurrencySelected =
                state.currencyChipFilter.value != currencyLabel(getDefaultCurrencyListingScenario.fetchDetails(), resourceManager)
            // The period is also compared by label, against the default period's label.
            val isPeriodSelected =
                state.periodChipFilter.value != periodLabel(getDefaultMarketingPeriodUseCase(), resourceManager)
            if (state.siteChipFilter.selected || state.marketingIdChipFilter.selected || state.mediaTypeChipFilter.selected ||
                state.subIdChipFilter.selected || isCurrencySelected || isPeriodSelected
            ) {
                // One selected chip or one non-default label is enough to make the icon active.
                UikitR.drawable.ic_glyph_filter_line_active
            } else {
                UikitR.drawable.ic_glyph_filter_line_inactive
            }
        }
    } catch (cancellation: CancellationException) {
        // Rethrown so cancellation stops the collecting coroutine instead of being reported as an
        // error.
        throw cancellation
    } catch (throwable: Throwable) {
        errorHandler.handle(throwable)
        // Null is returned after the error is handled.
        null
    }

    /** A custom period shows its dates, any other its title. */
    fun formatPeriod(period: ReportPeriod, startDate: String, endDate: String): String =
        if (period == ReportPeriod.CUSTOM) {
            // Only CUSTOM puts the dates into the text. Every other period uses the title resource
            // chosen by toTitleRes.
            resourceManager.getFormattedString(R.string.start_end_period_title, startDate, endDate)
        } else {
            resourceManager.getString(toTitleRes(period))
        }

    fun onBackClick() {
        // Leaves the screen through the router; nothing in the filter state is cleared.
        router.exit()
    }

    fun onFilterClick() {
        // Passes the current filter so the filter sheet opens with it.
        router.navigateTo(FilterDialogFactory(ReportTypeUiEnum.MARKETING_INSTRUMENTS, currentFilterModel))
        // The callback is registered again each time the sheet is opened, after navigating.
        requestFilterResult()
    }

    /** Marketing-instrument chip: opens the marketing-id input. */
    fun onDateRangeClick() {
        // Opens the marketing-id input, then registers for its result.
        router.navigateTo(MarketingIdDialogFactory())
        requestMarketingIdResult()
    }

    /** Currency chip. */
    fun onCompanyClick() {
        val reportFilter = currentFilterModel
        // The current currency id is passed to the picker. The filter captured on the line above
        // is the one the result is applied on.
        router.navigateTo(settingsReportsScreenFactory.createCurrencyDialog(reportFilter.currencyId))
        requestCurrencyResult(reportFilter)
    }

    /** Instrument-type chip. */
    fun onDepositClick() {
        val reportFilter = currentFilterModel
        // The current instrument type id is passed to the picker with a false flag.
        router.navigateTo(settingsReportsScreenFactory.mediaTypePicker(reportFilter.instrumentTypeId, false))
        requestMediaTypeResult(reportFilter)
    }

    /** Sub-id chip. */
    fun onSumClick() {
        // Opens the sub-id dialog, then registers for its result.
        router.navigateTo(SubIdDialogFactory())
        requestSubIdResult()
    }

    /** Period chip. */
    fun onFifthCellClick() {
        val reportFilter = currentFilterModel
        // The dialog starts from the filter's current dates and period.
        router.navigateTo(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = reportFilter.startDate,
                    endDate = reportFilter.endDate,
                    reportPeriod = reportFilter.reportPeriod,
                ),
            ),
        )
        // The period result is applied on the filter current when it arrives, not on the one
        // captured above.
        requestPeriodResult()
    }

    /** Site chip. */
    fun onSixthCellClick() {
        val reportFilter = currentFilterModel
        // The current site id is passed to the site dialog with two false flags.
        router.navigateTo(settingsReportsScreenFactory.createSiteDialog(reportFilter.siteId, false, false))
        // The result is applied on the filter captured here.
        requestSiteResult(reportFilter)
    }

    /** Clears the marketing id. */
    fun onFirstCellClick() = updateContent { content ->
        content.copy(
            marketingIdChipFilter = ReportFilterChipModel(false, resourceManager.getString(R.string.marketing_instrument_id_title)),
            reportFilter = currentFilterModel.copy(marketingId = ""),
        )
    }

    /** Clears the site. */
    fun onSecondCellClick() = updateContent { content ->
        content.copy(
            siteChipFilter = ReportFilterChipModel(false, resourceManager.getString(R.string.site_title)),
            reportFilter = currentFilterModel.copy(siteId = -1L),
        )
    }

    /** Clears the instrument type. */
    fun onThirdCellClick() = updateContent { content ->
        content.copy(
            mediaTypeChipFilter = ReportFilterChipModel(false, resourceManager.getString(R.string.instrument_type_title)),
            reportFilter = currentFilterModel.copy(instrumentTypeId = -1L),
        )
    }

    /** Clears the sub-id. */
    fun onFourthCellClick() = updateContent { content ->
        content.copy(
            subIdChipFilter = ReportFilterChipModel(false, resourceManager.getString(R.string.sub_id)),
            reportFilter = currentFilterModel.copy(subId = ""),
        )
    }

    /** The download bar is never shown on this screen; its button only refreshes after a pause. */
    fun onDownloadClick() {
        // Runs outside job, so it neither cancels nor is cancelled by a report load.
        viewModelScope.launchWithCatch(
            { error -> errorHandler.handle(error) },
            { isRefreshing.value = false },
        ) {
            isRefreshing.value = true
            // The refreshing flag stays true until RefreshDelay returns. The second lambda then
            // clears it.
            RefreshDelay()(this)
        }
    }

    fun onTitleClick() {
        // Only the flag is flipped; every total stays as it was.
        topCell.update { it.copy(expanded = !it.expanded) }
    }

    /** Flips the expansion of the row with this id. */
    fun onReportItemClicked(id: Long) {
        // Row ids are list indices set in handleGeneratedReport. For example, a click on the third
        // row passes 2, and only that row is copied.
        reportItemsState.update { items -> items.map { if (it.id == id) it.copy(expanded = !it.expanded) else it } }
    }

    /** Pull to refresh: generates again with the current filter; the swipe indicator hides at the end. */
    fun onRefresh() {
        // Cancels a running load so only the latest refresh writes rows and totals.
        if (job?.isActive == true) job?.cancel()
        // The finish step does not reset isRefreshing; it runs HideRefreshEmitter in its own
        // coroutine.
        job = viewModelScope.launchWithCatch(
            { e -> errorHandler.handle(e) { _, _ -> showReportInProgress() } },
            { launchSafely { HideRefreshEmitter(this@MarketingInstrumentsViewModel)() } },
        ) {
            // If this replaces an Empty state and filterState is collected, the collector's
            // loadReport can cancel this job and start its own load.
            loadDefaultFilters()
            handleGeneratedReport(generateMarketingInstrumentsReportUseCase.generateReport(buildParams()))
        }
    }

    /**
     * Updates are dropped while the state is Empty. MutableStateFlow.update can run the block more
     * than once when writes race, so the block must not have side effects.
     */
    private fun updateContent(block: (ReportFilterState.Content) -> ReportFilterState.Content) {
        contentState.update { current -> if (current is ReportFilterState.Content) block(current) else current }
    }

    private fun loadReport() {
        // Same cancel-then-replace rule as onRefresh; the job field always holds the newest load.
        if (job?.isActive == true) job?.cancel()
        job = viewModelScope.launchWithCatch(
            { e ->
                clearReport()
                // Rows and totals are cleared before the error is handled, so stale data never
                // stays next to an error.
                errorHandler.handle(e) { _, _ -> showReportInProgress() }
            },
            { isRefreshing.value = false },
        ) {
            isRefreshing.value = true
            // Emitted before generation starts, so the message appears while the request runs.
            eventFlow.emit(Event.ShowPleaseWaitReportInProgressMessage)
            handleGeneratedReport(generateMarketingInstrumentsReportUseCase.generateReport(buildParams()))
        }
    }

    private suspend fun handleGeneratedReport(result: GenerateMarketingInstrumentsReportResultModel) {
        // Only a ready report with a hash is fetched; anything else clears the rows and totals.
        if (result.status != ReportGenerationStatus.SUCCESS || result.hash.isEmpty()) {
            // Clears rows and totals, then shows the error message and stops without fetching.
            clearReport()
            eventFlow.emit(Event.ShowErrorMessage)
            return
        }
        // The report is fetched by the hash returned from generation.
        val report = getMarketingInstrumentsReportUseCase.fetchByHash(result.hash)
        // The currency chip label is used as the money suffix. It is empty when the state is not
        // Content.
        val currency = currentCurrencyLabel()
        // Rows get their index as id. For three items, CellCornersType.of receives (0,2), (1,2)
        // and (2,2). An empty mediaName falls back to the media id, so id 42 shows "42".
        reportItemsState.value = report.items.mapIndexed { index, item ->
            ExpandableWithSubtitleUiModel(
                id = index.toLong(),
                title = item.mediaName.ifEmpty { item.mediaId.toString() },
                subtitle = item.siteName,
                corners = CellCornersType.of(index, report.items.size - 1),
                expanded = false,
                subItemList = buildSubItems(item, currency),
            )
        }
        // An empty list is no error: the totals are still shown and the empty text tells why.
        if (report.items.isEmpty()) {
            // Only a message is emitted here; the totals below are still written.
            eventFlow.emit(Event.ShowFiltersIncorrectMessage)
        }
        val total = report.total
        // copy keeps the subtitle and the expanded flag; only amounts, counts and their colors
        // change.
        topCell.value = topCell.value.copy(
            comissionSum = MoneyFormatter.format(total.commissionTotal, currency),
            comissionSumColor = ColorResolver.primaryColorRes(total.commissionTotal),
            registrations = total.registrations.toString(),
            accountsWithDeposit = total.accountsWithDeposits.toString(),
            depositSum = MoneyFormatter.format(total.depositsAmount, currency),
            companyProfit = MoneyFormatter.format(total.profit, currency),
            companyProfitColor = ColorResolver.colorRes(total.profit),
            comissionRs = MoneyFormatter.format(total.commission, currency),
            comissionRsColor = ColorResolver.colorRes(total.commission),
            comissionCpa = MoneyFormatter.format(total.cpa, currency),
            comissionCpaColor = ColorResolver.colorRes(total.cpa),
        )
    }

    /** Zero totals (the expanded flag stays) and no rows. */
    private fun clearReport() {
        // Writes empty rows first, then the zero totals. The expanded flag and subtitle come
        // through copy unchanged.
        reportItemsState.value = emptyList()
        topCell.value = topCell.value.copy(
            comissionSum = MoneyFormatter.format(0.0, ""),
            comissionSumColor = UikitR.attr.uikitTextPrimary,
            registrations = "0",
            accountsWithDeposit = "0",
            depositSum = MoneyFormatter.format(0.0, ""),
            companyProfit = MoneyFormatter.format(0.0, ""),
            companyProfitColor = UikitR.attr.uikitSecondary,
            comissionRs = MoneyFormatter.format(0.0, ""),
            comissionRsColor = UikitR.attr.uikitSecondary,
            comissionCpa = MoneyFormatter.format(0.0, ""),
            comissionCpaColor = UikitR.attr.uikitSecondary,
        )
    }

    /**
     * Every row gets the same eight lines in this order. The id and count lines always use the
     * secondary color. The money lines get a color from ColorResolver for each amount.
     */
    private fun buildSubItems(item: MarketingInstrumentsReportTotalItemModel, currency: String): List<SubItemUiModel> = listOf(
        SubItemUiModel(resourceManager.getString(R.string.site_id_title), item.siteId.toString(), UikitR.attr.uikitSecondary),
        SubItemUiModel(resourceManager.getString(R.string.sub_id), item.subId, UikitR.attr.uikitSecondary),
        SubItemUiModel(resourceManager.getString(R.string.registrations_title), item.registrations.toString(), UikitR.attr.uikitSecondary),
        SubItemUiModel(resourceManager.getString(R.string.accounts_with_deposit_title), item.accountsWithDeposits.toString(), UikitR.attr.uikitSecondary),
        SubItemUiModel(resourceManager.getString(R.string.deposit_sum_title), MoneyFormatter.format(item.depositsAmount, currency), ColorResolver.colorRes(item.depositsAmount)),
        SubItemUiModel(resourceManager.getString(R.string.company_profit_title), MoneyFormatter.format(item.profit, currency), ColorResolver.colorRes(item.profit)),
        SubItemUiModel(resourceManager.getString(R.string.comission_rs_title), MoneyFormatter.format(item.commission, currency), ColorResolver.colorRes(item.commission)),
        SubItemUiModel(resourceManager.getString(R.string.cpa_title), MoneyFormatter.format(item.cpa, currency), ColorResolver.colorRes(item.cpa)),
    )

    /**
     * Falls back to an empty string when there is no Content state.
     */
    private fun currentCurrencyLabel(): String =
        (contentState.value as? ReportFilterState.Content)?.currencyChipFilter?.value ?: ""

    private fun showReportInProgress() {
        // Uses a plain launch, not launchSafely, so the message is queued even from inside a
        // failing job's handler.
        viewModelScope.launch { eventFlow.emit(Event.ShowErrorReportInProgressMessage) }
    }

    // Passes a successful result on; a failed result or a failing handler shows an error message.
    private fun <T> handleResult(result: Result<T>, onSuccess: (T) -> Unit) {
        // An exception thrown inside onSuccess is caught and turned into the same error message as
        // a failed result.
        result.fold(
            onSuccess = { value ->
                runCatching { onSuccess(value) }.onFailure { launchSafely { eventFlow.emit(Event.ShowErrorMessage) } }
            },
            onFailure = { launchSafely { eventFlow.emit(Event.ShowErrorMessage) } },
        )
    }

    private fun requestPeriodResult() {
        // The chip text is built by formatPeriod, and the dates are copied onto the filter current
        // when the result arrives.
        router.navigateForResult(PeriodResultKey(), ResultCallback<Result<PeriodParamsModel>> { result ->
            handleResult(result) { period ->
                updateContent { content ->
                    content.copy(
                        periodChipFilter = ReportFilterChipModel(true, formatPeriod(period.reportPeriod, period.startDate, period.endDate)),
                        reportFilter = currentFilterModel.copy(
                            startDate = period.startDate,
                            endDate = period.endDate,
                            reportPeriod = period.reportPeriod,
                        ),
                    )
                }
            }
        })
    }

    private fun requestMarketingIdResult() {
        // Any string the dialog sends becomes both the chip text and the filter value, and the
        // chip is marked selected.
        router.navigateForResult(MarketingIdResultKey(), ResultCallback<Result<String>> { result ->
            handleResult(result) { marketingId ->
                updateContent { content ->
                    content.copy(
                        marketingIdChipFilter = ReportFilterChipModel(true, marketingId),
                        reportFilter = currentFilterModel.copy(marketingId = marketingId),
                    )
                }
            }
        })
    }

    private fun requestSubIdResult() {
        // Works like the marketing id: the chip text and filter value are the sent sub-id.
        router.navigateForResult(SubIdResultKey(), ResultCallback<Result<String>> { result ->
            handleResult(result) { subId ->
                updateContent { content ->
                    content.copy(
                        subIdChipFilter = ReportFilterChipModel(true, subId),
                        reportFilter = currentFilterModel.copy(subId = subId),
                    )
                }
            }
        })
    }

    // The picker's result is applied on the filter captured when it was opened.
    private fun requestCurrencyResult(reportFilter: ReportFilterModel) {
        router.navigateForResult(GetCurrencyListingRequest(), ResultCallback<Result<CurrencyListingModel>> { result ->
            handleResult(result) { currency ->
                updateContent { content ->
                    content.copy(
                        currencyChipFilter = ReportFilterChipModel(true, currency.currency),
                        reportFilter = reportFilter.copy(currencyId = currency.currencyId),
                    )
                }
            }
        })
    }

    private fun requestSiteResult(reportFilter: ReportFilterModel) {
        // The site name becomes the chip text, and the site id is set on the filter captured when
        // the picker was opened.
        router.navigateForResult(GalleryPickRequest(), ResultCallback<Result<MediaInfo>> { result ->
            handleResult(result) { site ->
                updateContent { content ->
                    content.copy(
                        siteChipFilter = ReportFilterChipModel(true, site.siteName),
                        reportFilter = reportFilter.copy(siteId = site.siteId),
                    )
                }
            }
        })
    }

    private fun requestMediaTypeResult(reportFilter: ReportFilterModel) {
        // The chip comes from toInstrumentTypeChip. The id is set on the captured filter.
        router.navigateForResult(MediaTypeListingRequest(), ResultCallback<Result<PromoMediaType>> { result ->
            handleResult(result) { mediaType ->
                updateContent { content ->
                    content.copy(
                        mediaTypeChipFilter = mediaType.toInstrumentTypeChip(resourceManager),
                        reportFilter = reportFilter.copy(instrumentTypeId = mediaType.id),
                    )
                }
            }
        })
    }

    private fun requestFilterResult() {
        // The filter sheet result is registered in init and again on each onFilterClick.
        router.navigateForResult(ReportFilterRequest(), ResultCallback<Result<ReportFilterParamsModel>> { result ->
            handleResult(result) { params ->
                if (job?.isActive == true) job?.cancel()
                job = viewModelScope.launchWithCatch(
                    { e -> errorHandler.handle(e) },
                    { isRefreshing.value = false },
                ) {
                    // FilterStateUpdater runs as the current job, so a later load or refresh
                    // cancels it the same way.
                    FilterStateUpdater(this@MarketingInstrumentsViewModel, params)()
                }
            }
        })
    }

    // Fills in the defaults only when no filter state exists yet.
    private suspend fun loadDefaultFilters() {
        // Once any Content exists, including one restored from saved state, the defaults are never
        // loaded again.
        if (contentState.value == ReportFilterState.Empty) {
            // The four defaults are fetched one after another. If any call fails, the exception
            // leaves this function and contentState stays Empty.
            val period = getDefaultMarketingPeriodUseCase()
            val site = getDefaultSiteListingScenario.fetchExport()
            val mediaType = getDefaultMediaTypeScenario.fetchBalance()
            val currency = getDefaultCurrencyListingScenario.fetchDetails()
            // Marketing id and sub-id start unselected with their title texts. The other chips
            // come from the fetched defaults.
            contentState.value = ReportFilterState.Content.empty().copy(
                currencyChipFilter = currencyChip(currency, resourceManager),
                siteChipFilter = siteChip(site, resourceManager),
                marketingIdChipFilter = ReportFilterChipModel(false, resourceManager.getString(R.string.marketing_instrument_id_title)),
                mediaTypeChipFilter = mediaType.toInstrumentTypeChip(resourceManager),
                subIdChipFilter = ReportFilterChipModel(false, resourceManager.getString(R.string.sub_id)),
                periodChipFilter = periodChip(period, resourceManager),
                reportFilter = ReportFilterModel.empty().copy(
                    currencyId = currency.currencyId,
                    siteId = site.siteId,
                    instrumentTypeId = mediaType.id,
                    startDate = DateFormatter.fromPeriodDate(period.startDate()),
                    endDate = DateFormatter.fromPeriodDate(period.endDate()),
                    reportPeriod = period,
                ),
            )
        }
        // Emitted on every call, even when the defaults were already present.
        eventFlow.emit(Event.ShowPleaseWaitReportInProgressMessage)
    }

    /** Ids are narrowed to Int; -1 and empty texts mean "not filtered". */
    private fun buildParams(): GenerateMarketingInstrumentsReportParamsModel {
        // A site or type id of 0 or less becomes -1. For example, siteId 15 is sent as 15, and
        // siteId 0 or -1 is sent as -1.
        val filter = currentFilterModel
        return GenerateMarketingInstrumentsReportParamsModel(
            startPeriod = DateFormatter.formatStartDate(filter.startDate),
            endPeriod = DateFormatter.formatEndDate(filter.endDate),
            currencyId = filter.currencyId.toInt(),
            siteId = if (filter.siteId > 0) filter.siteId.toInt() else -1,
            marketingId = filter.marketingId,
            mediaTypeId = if (filter.instrumentTypeId > 0) filter.instrumentTypeId.toInt() else -1,
            subId = filter.subId,
        )
    }

    /** One-off messages for the screen. */
    sealed interface Event {
        data object ShowPleaseWaitReportInProgressMessage : Event
        data object ShowErrorReportInProgressMessage : Event
        data object ShowErrorMessage : Event
        data object ShowFiltersIncorrectMessage : Event
        data object HideRefresh : Event
    }

    companion object {
        /**
         * The filter state is saved under this key, so ReportFilterState must be a type
         * SavedStateHandle can store.
         */
        private const val KEY_REPORT_FILTER_STATE = "MARKETING_REPORT_FILTER_STATE_KEY"
    }
}
