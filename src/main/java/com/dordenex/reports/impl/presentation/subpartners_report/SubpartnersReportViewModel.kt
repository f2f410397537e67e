/*
 * Drives a sub-partner report screen: it keeps the chosen filters in one state flow, turns them
 * into report requests and publishes the report totals, an expandable row per sub-partner, a
 * loading flag and one-off UI events. At startup it registers result listeners for the period,
 * report-params, currency and date-range screens, then fills default filters when none were
 * restored from the saved state. Each filter result rewrites the filter state only while it holds
 * content. Once a collector of getFilterState sees content, it saves the state and reloads the
 * report. Report loads share one job, so a new request cancels a running one; a load first
 * generates the report, then fetches it by the returned hash and maps it to UI models.
 */
package com.dordenex.reports.impl.presentation.subpartners_report

import adapter.UiItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.cells.CellExpandableUiModel
import app.ui.cells.SubItemUiModel
import app.reports.chips.toReportTypeChip
import app.reports.chips.toReportPeriodChip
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
import currencyrequests.GetCurrencyListingRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import reports.dialog.CalendarDialogFactory
import reports.dialog.FilterDialogFactory
import reports.dialog.PeriodDialogFactory
import errors.ErrorHandler
import eventflow.EventFlow
import eventflow.eventFlow
import reports2.ReportFilterParams
import app.reports.filters.FilterOptionsProvider
import formatting.MoneyFormatter
import formatting.ReportParamsFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.CurrencyListingModel
import navigation.ResultCallback
import navigation.Router
import org.melvorix.uikit.R as UiKitR
import reports.usecase.DefaultPeriodProvider
import reports.usecase.DetailFetcher
import filterlabels.currencyLabel
import filterlabels.periodLabel
import app.reports.model.GenerateSubPartnerReportModel
import app.reports.model.ReportParams
import app.reports.model.SubPartnerReportItem
import lanvorio.periodTitleRes
import reportrequests.GetDateRangeRequest
import reportrequests.GetPeriodRequest
import reportrequests.GetReportParamsRequest
import resources.ResourceManager
import app.reports.domain.SubPartnersReportFetcher
import app.reports.domain.SubPartnersReportUseCase

/**
 * Assisted-injected view model; the SavedStateHandle is supplied per screen and holds the filter
 * state across process recreation under SUB_REPORT_FILTER_STATE_KEY.
 */
class SubpartnersReportViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getListingsUseCase: UpdateSource,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultSubPartnerPeriodUseCase: DefaultPeriodProvider,
    private val generateSubPartnerPeriodUseCase: SubPartnersReportUseCase,
    private val getSubPartnerReportUseCase: SubPartnersReportFetcher,
) : BaseViewModel() {

    /**
     * The one report job shared by refreshReport, startReportGeneration and loadReport; each of
     * them cancels it while it is still active before storing its own job, so at most one of them
     * runs at a time.
     */
    private var reportJob: Job? = null

    /**
     * Starting value for subPartnerItems, so the row list is empty until applyReport fills it.
     */
    private val subPartners: List<CellExpandableUiModel> = emptyList()

    /**
     * Totals card state; it starts at zero amounts with an empty currency code and collapsed, and
     * only applyReport and resetReportState change the amounts and colors, while the subtitle
     * stays fixed.
     */
    private val reportState: MutableStateFlow<TopCellSubPartnersReportUiModel> = MutableStateFlow(
        TopCellSubPartnersReportUiModel(
            subtitle = resourceManager.getString(R.string.all_deposit_sum_title),
            amount = MoneyFormatter.format(0.0, ""),
            amountColor = UiKitR.attr.uikitTextPrimary,
            profit = MoneyFormatter.format(0.0, ""),
            profitColor = UiKitR.attr.uikitSecondary,
            cpaComission = MoneyFormatter.format(0.0, ""),
            cpaComissionColor = UiKitR.attr.uikitSecondary,
            referalComission = MoneyFormatter.format(0.0, ""),
            referalComissionColor = UiKitR.attr.uikitSecondary,
            expanded = false
        )
    )
    private val subPartnerItems: MutableStateFlow<List<CellExpandableUiModel>> =
        MutableStateFlow(subPartners)
    /**
     * One-off UI events bound to viewModelScope, emitted from coroutines or through launchSafely
     * when called from non-suspending code.
     */
    private val events: EventFlow<UiEvent> = eventFlow(viewModelScope)

    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Restored from the saved state when present, otherwise Empty; Empty is the signal that
     * loadDefaultFilters still has to build the defaults.
     */
    private val filterState: MutableStateFlow<ReportFilterState> =
        MutableStateFlow(savedStateHandle.get<ReportFilterState>(SUB_REPORT_FILTER_STATE_KEY) ?: ReportFilterState.Empty)

    init {
        // Startup: the filter snapshot is taken before any defaults are built, so on a first start
        // the currency and date-range listeners hold an empty filter model, which their apply
        // methods later copy from. Listeners are registered before loadDefaultFilters, and any
        // failure goes to onLoadError while loading is cleared in the finally block.
        viewModelScope.launchWithCatch(
            catchBlock = ::onLoadError,
            finallyBlock = { loading.value = false },
            tryBlock = {
                loading.value = true
                val reportFilter = currentFilterModel()
                openPeriodFilter()
                openReportParamsFilter()
                openCurrencyFilter(reportFilter)
                openDateRangeFilter(reportFilter)
                loadDefaultFilters()
            },
        )
    }

    /**
     * mapNotNull drops the null that getFilterIcon returns on failure, so a failed lookup leaves
     * the last icon in place instead of emitting a value.
     */
    fun getFilterIconState(): Flow<Int> = filterState.mapNotNull { state -> getFilterIcon(state) }

    // Persists every filter change and reloads the report once filters are set.
    fun getFilterState(): Flow<ReportFilterState> = filterState.onEach { state ->
        savedStateHandle[SUB_REPORT_FILTER_STATE_KEY] = state
        // Every reload goes through loadReport, which cancels a report job that is still running,
        // so a burst of filter changes leaves only the newest request alive; the side effect runs
        // once per collector, since onEach is attached to the returned flow.
        if (state != ReportFilterState.Empty) {
            loadReport()
        }
    }

    fun getLoading(): Flow<Boolean> = loading

    fun getReportState(): Flow<TopCellSubPartnersReportUiModel> = reportState

    fun getEvents(): EventFlow<UiEvent> = events

    fun getSubPartnerItems(): Flow<List<UiItem>> = subPartnerItems

    /**
     * Shows the report-in-progress message for the error via errorHandler's callback; its two
     * callback arguments are ignored.
     */
    private fun onLoadError(error: Throwable) {
        errorHandler.handle(error) { _, _ ->
            showErrorReportInProgressMessage()
        }
    }

    fun goBack() {
        router.back()
    }

    /**
     * Only toggles the loading flag: it is set before the launch so the UI reacts at once, then
     * cleared in the finally block after a 3000 ms pause; no data is fetched.
     */
    fun refreshWithDelay() {
        loading.value = true
        viewModelScope.launchWithCatch(
            catchBlock = { error -> error.printStackTrace() },
            finallyBlock = { loading.value = false },
            tryBlock = {
                delay(3000)
            },
        )
    }

    /**
     * Sends the current currency id to the currency screen, then registers a new currency listener
     * holding the same filter snapshot, which applyCurrencyResult copies from.
     */
    fun onCurrencyClicked() {
        val reportFilter = currentFilterModel()
        router.navigateTo(settingsReportsScreenFactory.currencyScreen(reportFilter.currencyId))

        openCurrencyFilter(reportFilter)
    }

    /**
     * Opens the filter dialog for the SUB_PARTNERS type with the live filter, then re-registers
     * the report-params listener whose result rebuilds the whole filter state.
     */
    fun onReportTypeClicked() {
        router.navigateTo(FilterDialogFactory(ReportTypeUiEnum.SUB_PARTNERS, currentFilterModel()))
        openReportParamsFilter()
    }

    /**
     * The dialog starts from the current start date, end date and period, and the period listener
     * is registered again after navigation.
     */
    fun onPeriodClicked() {
        val reportFilter = currentFilterModel()
        router.navigateTo(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = reportFilter.startDate,
                    endDate = reportFilter.endDate,
                    reportPeriod = reportFilter.reportPeriod,
                )
            )
        )
        openPeriodFilter()
    }

    /**
     * Pull-to-refresh path: loadDefaultFilters fills defaults only when the state is Empty but
     * always emits the please-wait event, then the report is generated from the live filter.
     * HideRefresh is sent in the finally block, so the refresh indicator is dismissed on success,
     * failure or cancellation.
     */
    fun refreshReport() {
        reportJob?.takeIf { it.isActive }?.cancel()
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onLoadReportError,
            finallyBlock = { launchSafely { events.emit(UiEvent.HideRefresh) } },
            tryBlock = {
                loadDefaultFilters()
                applyReport(generateSubPartnerPeriodUseCase.generateReport(buildRequestParams()))
            },
        )
    }

    /**
     * No-op unless the state holds content; it clears only the registration date and resets the
     * chip to the unselected title, and the resulting state change triggers a reload through
     * getFilterState.
     */
    fun clearDateFilter() {
        filterState.update { state ->
            if (state !is ReportFilterState.Content) return@update state
            state.copy(
                reportFilter = currentFilterModel().copy(registrationDate = ""),
                registrationDateChipFilter = ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.registration_date_title)
                )
            )
        }
    }

    /**
     * The snapshot is taken before navigation, and applyDateRange later copies from it, not from
     * the filter current at that time.
     */
    fun onRegistrationDateClicked() {
        val model = currentFilterModel()
        router.navigateTo(CalendarDialogFactory(true))
        openDateRangeFilter(model)
    }

    /**
     * Row ids are list indices set by applyReport, so an id picks the row at that position; an
     * unknown id leaves every row as it was.
     */
    fun selectReport(selectedReportId: Long) = subPartnerItems.update { list ->
        list.map {
            if (it.id == selectedReportId) it.copy(expanded = !it.expanded) else it
        }
    }

    fun toggleTotalsVisibility() {
        reportState.update { it.copy(expanded = !it.expanded) }
    }

    /**
     * Result listener for the report-params screen; the callback only forwards to
     * onReportParamsResult.
     */
    private fun openReportParamsFilter() {
        router.openForResult(GetReportParamsRequest(), ResultCallback { result: Result<Any?> ->
            onReportParamsResult(result)
        })
    }

    /**
     * A result that is not a ReportFilterParams fails inside handleResult and becomes
     * ShowErrorMessage instead of starting generation.
     */
    private fun onReportParamsResult(result: Result<Any?>) {
        handleResult<ReportFilterParams>(result) { reportFilterParams ->
            startReportGeneration(reportFilterParams)
        }
    }

    /**
     * Rebuilds the filter state from scratch out of the dialog result, replacing every chip at
     * once, and that state change then triggers a reload through getFilterState.
     */
    private fun startReportGeneration(reportFilterParams: ReportFilterParams) {
        reportJob?.takeIf { it.isActive }?.cancel()
        // The currency is resolved against the fetched listings by id; for example, an id that is
        // not in the list gives currencyId -1 and an unselected currency chip showing the plain
        // title.
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onGenerateError,
            finallyBlock = { loading.value = false },
            tryBlock = {
                loading.value = true
                val reportFilter = reportFilterParams.reportFilterModel
                val currency = getListingsUseCase.fetchListings(false).currencies
                    .firstOrNull { it.currencyId == reportFilter.currencyId }
                val registrationDate = reportFilter.registrationDate
                filterState.value = ReportFilterState.Content.empty().copy(
                    currencyChipFilter = if (currency != null) {
                        // The chip shows the listing's currency text, which currentCurrencyCode
                        // later passes to MoneyFormatter.
                        ReportFilterChipModel(selected = true, value = currency.currency)
                    } else {
                        // Fallback when no listing matches the id.
                        ReportFilterChipModel(
                            selected = false,
                            value = resourceManager.getString(R.string.currency_title),
                        )
                    },
                    periodChipFilter = ReportFilterChipModel(
                        selected = true,
                        value = formatPeriod(
                            period = reportFilter.reportPeriod,
                            startDate = reportFilter.startDate,
                            endDate = reportFilter.endDate,
                        ),
                    ),
                    registrationDateChipFilter = ReportFilterChipModel(
                        selected = registrationDate.isNotEmpty(),
                        value = registrationDate.ifEmpty {
                            // An empty registration date leaves the chip unselected with the
                            // title; a non-empty one selects it and shows the date string itself.
                            resourceManager.getString(R.string.registration_date_title)
                        },
                    ),
                    reportFilter = currentFilterModel().copy(
                        currencyId = currency?.currencyId ?: -1L,
                        registrationDate = registrationDate,
                        startDate = reportFilter.startDate,
                        endDate = reportFilter.endDate,
                        reportPeriod = reportFilter.reportPeriod,
                    ),
                )
            },
        )
    }

    /**
     * Generation-setup failures go to errorHandler without the report-in-progress message the
     * other handlers show.
     */
    private fun onGenerateError(error: Throwable) {
        errorHandler.handle(error)
    }

    /**
     * Result listener for the period screen; results reach applyPeriodFilter through handleResult.
     */
    private fun openPeriodFilter() {
        router.openForResult(GetPeriodRequest(), ResultCallback { result: Result<Any?> ->
            onPeriodResult(result)
        })
    }

    private fun onPeriodResult(result: Result<Any?>) {
        handleResult<PeriodParamsModel>(result) { period ->
            applyPeriodFilter(period)
        }
    }

    /**
     * Unlike the currency and date-range handlers, this copies from the live filter model, so
     * other fields chosen since registration are kept; an Empty state ignores the result.
     */
    private fun applyPeriodFilter(periodModel: PeriodParamsModel) {
        filterState.update { state ->
            if (state !is ReportFilterState.Content) return@update state
            state.copy(
                reportFilter = currentFilterModel().copy(
                    startDate = periodModel.startDate,
                    endDate = periodModel.endDate,
                    reportPeriod = periodModel.reportPeriod,
                ),
                periodChipFilter = ReportFilterChipModel(
                    selected = true,
                    value = formatPeriod(
                        period = periodModel.reportPeriod,
                        startDate = periodModel.startDate,
                        endDate = periodModel.endDate,
                    ),
                ),
            )
        }
    }

    /**
     * The reportFilter captured here is the base copied by applyDateRange when the result arrives.
     */
    private fun openDateRangeFilter(reportFilter: ReportFilterModel) {
        router.openForResult(GetDateRangeRequest(), ResultCallback { result: Result<Any?> ->
            onDateRangeResult(reportFilter, result)
        })
    }

    private fun onDateRangeResult(reportFilter: ReportFilterModel, result: Result<Any?>) {
        handleResult<PeriodParamsModel>(result) { dateRange ->
            applyDateRange(reportFilter, dateRange)
        }
    }

    /**
     * Only the start of the returned range is used, as the registration date, and the chip is
     * marked selected with that same string.
     */
    private fun applyDateRange(
        reportFilter: ReportFilterModel,
        dateRange: PeriodParamsModel,
    ) {
        filterState.update { state ->
            if (state !is ReportFilterState.Content) return@update state
            state.copy(
                reportFilter = reportFilter.copy(registrationDate = dateRange.startDate),
                registrationDateChipFilter = ReportFilterChipModel(
                    selected = true,
                    value = dateRange.startDate
                ),
            )
        }
    }

    /**
     * Result listener for the currency screen; the captured reportFilter is the base copied by
     * applyCurrencyResult.
     */
    private fun openCurrencyFilter(reportFilter: ReportFilterModel) {
        router.openForResult(GetCurrencyListingRequest(), ResultCallback { result: Result<Any?> ->
            onCurrencyResult(reportFilter, result)
        })
    }

    private fun onCurrencyResult(reportFilter: ReportFilterModel, result: Result<Any?>) {
        handleResult<CurrencyListingModel>(result) { model ->
            applyCurrencyResult(reportFilter, model)
        }
    }

    /**
     * Only currencyId changes on the captured model; the chip shows model.currency, which also
     * becomes the currency code used in formatting.
     */
    private fun applyCurrencyResult(
        reportFilter: ReportFilterModel,
        model: CurrencyListingModel,
    ) {
        filterState.update { state ->
            if (state !is ReportFilterState.Content) return@update state
            state.copy(
                reportFilter = reportFilter.copy(currencyId = model.currencyId),
                currencyChipFilter = ReportFilterChipModel(
                    selected = true,
                    value = model.currency,
                )
            )
        }
    }

    // Passes a successful screen result on; a failed result or a failing block shows an error message.
    private fun <T> handleResult(result: Result<Any?>, successBlock: (T) -> Unit) {
        // Both a failed screen result and a failure inside the success block end in the same
        // ShowErrorMessage event.
        if (result.isSuccess) {
            runCatching {
                // The cast is unchecked, so a value of another type only fails when the typed
                // block receives it; that happens inside runCatching and so also ends in
                // ShowErrorMessage.
                @Suppress("UNCHECKED_CAST")
                successBlock(result.getOrThrow() as T)
            }.onFailure {
                launchSafely { events.emit(UiEvent.ShowErrorMessage) }
            }
        } else {
            launchSafely { events.emit(UiEvent.ShowErrorMessage) }
        }
    }

    /**
     * Catch block of refreshReport; the totals are left as they were.
     */
    private fun onLoadReportError(throwable: Throwable) {
        errorHandler.handle(throwable) { _, _ ->
            showErrorReportInProgressMessage()
        }
    }

    /**
     * Catch block of loadReport; the totals are zeroed before the error is handled, while the row
     * list keeps its last value.
     */
    private fun onReportGenerationError(error: Throwable) {
        resetReportState()
        errorHandler.handle(error) { _, _ ->
            showErrorReportInProgressMessage()
        }
    }

    /**
     * Falls back to an empty model whenever the state is not Content, so callers never see null.
     */
    private fun currentFilterModel(): ReportFilterModel =
        (filterState.value as? ReportFilterState.Content)?.reportFilter
            ?: ReportFilterModel.empty()

    /**
     * CUSTOM periods show both date strings in the start-end template; every other period shows
     * the fixed title from periodTitleRes.
     */
    private fun formatPeriod(
        period: ReportPeriod,
        startDate: String,
        endDate: String,
    ): String = when (period) {
        ReportPeriod.CUSTOM ->
            resourceManager.formatString(R.string.start_end_period_title, startDate, endDate)

        else ->
            resourceManager.getString(periodTitleRes(period))
    }

    // The filter icon is active when any filter differs from its default value.
    private suspend fun getFilterIcon(state: ReportFilterState): Int? =
        runCatching {
            // Empty or other non-content states always show the inactive icon.
            if (state !is ReportFilterState.Content) {
                UiKitR.drawable.ic_glyph_filter_line_inactive
            } else {
                // Compares chip labels, not ids: the currency chip text is checked against the
                // label built from the default currency, and the period chip text against the
                // default period's label.
                val registrationDateChecked = state.registrationDateChipFilter.selected
                val currency = state.currencyChipFilter.value
                // Fetched again for every emitted state, so each filter change costs one
                // default-currency lookup.
                val defaultCurrency = getDefaultCurrencyListingScenario.fetchDetails()
                val currencyChanged = currency != currencyLabel(defaultCurrency, resourceManager)
                val periodChanged = state.periodChipFilter.value !=
                    periodLabel(getDefaultSubPartnerPeriodUseCase(), resourceManager)
                // The icon is active if the registration date is selected or either label differs,
                // for example a default period with a chosen registration date still gives the
                // active icon.
                if (!registrationDateChecked && !currencyChanged && !periodChanged) {
                    UiKitR.drawable.ic_glyph_filter_line_inactive
                } else {
                    UiKitR.drawable.ic_glyph_filter_line_active
                }
            }
        }.onFailure { errorHandler.handle(it) }.getOrNull()

    /**
     * Builds defaults only from the Empty state, so a restored or user-set filter is never
     * overwritten; the please-wait event below is emitted in both cases.
     */
    private suspend fun loadDefaultFilters() {
        if (filterState.value == ReportFilterState.Empty) {
            val period = getDefaultSubPartnerPeriodUseCase()
            val currency = getDefaultCurrencyListingScenario.fetchDetails()
            // Period dates come from the default period's startDate and endDate, formatted by
            // ReportParamsFormatter, with no registration date selected.
            filterState.value = ReportFilterState.Content.empty().copy(
                currencyChipFilter = currency.toReportTypeChip(resourceManager),
                periodChipFilter = period.toReportPeriodChip(resourceManager),
                registrationDateChipFilter = ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.registration_date_title),
                ),
                reportFilter = ReportFilterModel.empty().copy(
                    currencyId = currency.currencyId,
                    startDate = ReportParamsFormatter.formatDate(period.startDate()),
                    endDate = ReportParamsFormatter.formatDate(period.endDate()),
                    reportPeriod = period,
                ),
            )
        }
        events.emit(UiEvent.ShowPleaseWaitReportInProgressMessage)
    }

    /**
     * Cancels any running report job first, then marks loading and announces the wait before
     * generating from the live filter.
     */
    private fun loadReport() {
        reportJob?.takeIf { it.isActive }?.cancel()
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onReportGenerationError,
            finallyBlock = { loading.value = false },
            tryBlock = {
                loading.value = true
                events.emit(UiEvent.ShowPleaseWaitReportInProgressMessage)
                applyReport(generateSubPartnerPeriodUseCase.generateReport(buildRequestParams()))
            },
        )
    }

    /**
     * Generation status and hash are checked before any fetch: a non-success status or an empty
     * hash clears the rows, zeroes the totals and emits ShowErrorMessage without calling
     * fetchByHash.
     */
    private suspend fun applyReport(reportModel: GenerateSubPartnerReportModel) {
        if (reportModel.status != ReportGenerationStatus.SUCCESS || reportModel.hash.isEmpty()) {
            subPartnerItems.value = emptyList()
            resetReportState()
            events.emit(UiEvent.ShowErrorMessage)
            return
        }
        val report = getSubPartnerReportUseCase.fetchByHash(reportModel.hash)

        // Ids are the row positions, which selectReport relies on, and corners come from the
        // position against the last index; for three rows the call gets (0,2), (1,2) and (2,2).
        subPartnerItems.value = report.subPartnerReport.mapIndexed { index, item ->
            CellExpandableUiModel(
                id = index.toLong(),
                title = item.siteName,
                corners = CellCornersType.forPosition(index, report.subPartnerReport.size - 1),
                expanded = false,
                subItemList = buildSubPartnerDetails(item),
            )
        }
        // An empty report is not an error: the rows are cleared, the message is shown and the
        // totals below are still written.
        if (report.subPartnerReport.isEmpty()) {
            events.emit(UiEvent.ShowFiltersIncorrectMessage)
        }

        // Totals keep the card's subtitle and expanded flag; the amount uses primaryColorFor while
        // the other three use colorFor.
        reportState.value = reportState.value.copy(
            amount = MoneyFormatter.format(report.total.depositesSum, currentCurrencyCode()),
            amountColor = ColorResolver.primaryColorFor(report.total.depositesSum),
            profit = MoneyFormatter.format(report.total.profit, currentCurrencyCode()),
            profitColor = ColorResolver.colorFor(report.total.profit),
            cpaComission = MoneyFormatter.format(report.total.comissionCpa, currentCurrencyCode()),
            cpaComissionColor = ColorResolver.colorFor(report.total.comissionCpa),
            referalComission = MoneyFormatter.format(report.total.referalComission, currentCurrencyCode()),
            referalComissionColor = ColorResolver.colorFor(report.total.referalComission),
        )
    }

    /**
     * Zeroes the four totals and restores their initial colors, keeping the subtitle and the
     * expanded flag, and formats with the current currency label.
     */
    private fun resetReportState() {
        reportState.value = reportState.value.copy(
            amount = MoneyFormatter.format(0.0, currentCurrencyCode()),
            amountColor = UiKitR.attr.uikitTextPrimary,
            profit = MoneyFormatter.format(0.0, currentCurrencyCode()),
            profitColor = UiKitR.attr.uikitSecondary,
            cpaComission = MoneyFormatter.format(0.0, currentCurrencyCode()),
            cpaComissionColor = UiKitR.attr.uikitSecondary,
            referalComission = MoneyFormatter.format(0.0, currentCurrencyCode()),
            referalComissionColor = UiKitR.attr.uikitSecondary,
        )
    }

    /**
     * currencyId is a Long narrowed with toInt, so -1 stays -1; partnerSiteId is always -1, and
     * the start and end dates go through the from and to formatters.
     */
    private fun buildRequestParams(): ReportParams =
        currentFilterModel().run {
            ReportParams(
                currencyId = currencyId.toInt(),
                partnerSiteId = -1,
                startPeriod = ReportParamsFormatter.formatFromDate(startDate),
                endPeriod = ReportParamsFormatter.formatToDate(endDate),
                registrationDate = ReportParamsFormatter.formatFromDate(registrationDate)
            )
        }

    /**
     * Seven rows per sub-partner, in fixed order: site id, level, registration site id, deposits,
     * profit, CPA and referral commission.
     */
    private fun buildSubPartnerDetails(subPartnerModel: SubPartnerReportItem): List<SubItemUiModel> =
        listOf(
            SubItemUiModel(
                resourceManager.getString(R.string.site_id_title),
                value = subPartnerModel.siteId.toString(),
                valueColorAttrRes = UiKitR.attr.uikitSecondary
            ),
            SubItemUiModel(
                resourceManager.getString(R.string.subpartner_level_title),
                value = subPartnerModel.subPartnerLevel.toString(),
                valueColorAttrRes = UiKitR.attr.uikitSecondary
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.registration_site_id_title),
                value = if (subPartnerModel.partnerSiteId <= 0)
                    resourceManager.getString(R.string.not_indicated)
                else
                    subPartnerModel.partnerSiteId.toString(),
                valueColorAttrRes = if (subPartnerModel.partnerSiteId <= 0)
                    UiKitR.attr.uikitSecondary40
                else
                    UiKitR.attr.uikitSecondary,
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.all_deposit_sum_title),
                value = MoneyFormatter.format(subPartnerModel.depositesSum, currentCurrencyCode()),
                valueColorAttrRes = ColorResolver.colorFor(subPartnerModel.depositesSum)
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.profit_title),
                value = MoneyFormatter.format(subPartnerModel.profit, currentCurrencyCode()),
                valueColorAttrRes =  ColorResolver.colorFor(subPartnerModel.profit)
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.cpa_title),
                value = MoneyFormatter.format(subPartnerModel.comissionCpa, currentCurrencyCode()),
                valueColorAttrRes = ColorResolver.colorFor(subPartnerModel.comissionCpa)
            ),
            SubItemUiModel(
                title = resourceManager.getString(R.string.referral_comission_title),
                value = MoneyFormatter.format(subPartnerModel.referalComission, currentCurrencyCode()),
                valueColorAttrRes = ColorResolver.colorFor(subPartnerModel.referalComission)
            )
        )

    /**
     * The currency chip's label doubles as the currency code passed to MoneyFormatter; outside
     * Content it falls back to an empty string.
     */
    private fun currentCurrencyCode(): String =
        (filterState.value as? ReportFilterState.Content)?.currencyChipFilter?.value ?: ""

    /**
     * Launched with plain launch in viewModelScope, so it can be called from the non-suspending
     * error callbacks.
     */
    private fun showErrorReportInProgressMessage() {
        viewModelScope.launch {
            events.emit(UiEvent.ShowErrorReportInProgressMessage)
        }
    }

    /**
     * One-off events for the screen; HideRefresh is sent only by refreshReport, after it finishes.
     */
    sealed interface UiEvent {

        data object HideRefresh : UiEvent

        data object ShowErrorMessage : UiEvent

        data object ShowErrorReportInProgressMessage : UiEvent

        data object ShowFiltersIncorrectMessage : UiEvent

        data object ShowPleaseWaitReportInProgressMessage : UiEvent
    }

    /**
     * Key under which getFilterState stores the filter state and the constructor reads it back.
     */
    companion object {
        /**
         * The key's text is the same as the constant's name.
         */
        private const val SUB_REPORT_FILTER_STATE_KEY = "SUB_REPORT_FILTER_STATE_KEY"
    }
}
