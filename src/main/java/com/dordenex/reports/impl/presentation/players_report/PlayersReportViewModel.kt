/*
 * Drives the players report screen by keeping the chosen filters in a state flow, which is
 * restored from and written back to saved state. It opens picker dialogs through the router,
 * applies their results as chips plus a filter model, and turns the current filter into a report
 * request whose rows and totals become UI models. The filter state starts Empty until
 * loadDefaultFilters fills it from the injected default providers, and each non-empty state seen
 * by a collector of getFilterState starts a new report job. All report jobs share the single
 * reportJob slot, and an active job is cancelled before a new one replaces it. One-off messages go
 * out through viewEvents, while refreshState, topCellState and itemsState feed the screen.
 */
package com.dordenex.reports.impl.presentation.players_report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.cells.CellExpandableUiModel
import app.ui.cells.SubItemUiModel
import app.reports.chips.toCompanyChip
import app.reports.chips.toCountryChip
import app.reports.chips.toReportPeriodChip
import app.reports.chips.toReportTypeChip
import app.reports.chips.toSiteChip
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import com.dordenex.reports.impl.presentation.models.ReportFilterState.Content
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
import reports.dialog.FilterDialogFactory
import reports.dialog.MarketingIdDialogFactory
import reports.dialog.PeriodDialogFactory
import reports.dialog.PlayerIdDialogFactory
import reports.dialog.SubIdDialogFactory
import diff.DiffItem
import errors.ErrorHandler
import events.ChannelFactory
import events.EventFlow
import filterparams.ReportFilterParamsModel
import formatters.MoneyFormatter
import formatting.ReportParamsFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo as SiteListingModel
import requests.GalleryPickRequest
import requests.GetCompanyListingRequest
import keys.CountryListingRequest as GetCountryListingRequest
import requests.GetCurrencyListingRequest
import navigation.ResultCallback
import navigation.Router
import app.reports.players.PlayersReportFetcher
import app.reports.players.PlayersReportGenerator
import filterlabels.currencyLabel
import filterlabels.periodLabel
import reportmodel.GeneratePlayersReportParams
import reportmodel.GeneratePlayersReportResult
import reportmodel.ReportItemModel
import lanvorio.ReportPeriodMapper
import reportresults.MarketingIdResultKey as GetMarketingIdRequest
import reportresults.PeriodResultKey as GetPeriodRequest
import results.PlayerIdResultKey as GetPlayerIdRequest
import requests.ReportFilterRequest as GetReportFilterParamsRequest
import results.SubIdResultKey as GetSubIdRequest
import resources.ResourceManager
import reports.usecase.ActivePeriodProvider
import reports.usecase.CountersFetcher
import reports.usecase.DetailFetcher
import reports.usecase.ExportStatusFetcher
import reports.usecase.TotalsFetcher
import app.reports.filters.FilterOptionsProvider

/**
 * The SavedStateHandle is an assisted parameter, supplied by whoever creates the view model, while
 * the other dependencies come from the injection graph. The four Fetcher/Provider collaborators
 * named getDefault... supply the default company, country, currency and site, and
 * getDefaultPlayerPeriodUseCase supplies the default period.
 */
class PlayersReportViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    internal val getListingsUseCase: UpdateSource,
    private val getDefaultPlayerPeriodUseCase: ActivePeriodProvider,
    private val getDefaultPlayerCompanyListingScenario: TotalsFetcher,
    private val getDefaultPlayerCountryListingScenario: CountersFetcher,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultSiteListingScenario: ExportStatusFetcher,
    private val generatePlayerReportUseCase: PlayersReportGenerator,
    private val getPlayersReportUseCase: PlayersReportFetcher,
) : BaseViewModel() {

    /**
     * Summary header state. It starts collapsed, with zero sums formatted with an empty currency
     * string. onReportGenerated overwrites the sums and colours, and onExpandClick flips expanded.
     */
    private val topCellState = MutableStateFlow(
        TopCellPlayerReportUiModel(
            subtitle = resourceManager.getString(R.string.company_profit_title),
            amount = MoneyFormatter.format(0.0, ""),
            amountColor = org.melvorix.uikit.R.attr.uikitTextPrimary,
            depositSum = MoneyFormatter.format(0.0, ""),
            depositSumColor = org.melvorix.uikit.R.attr.uikitSecondary,
            profitSum = MoneyFormatter.format(0.0, ""),
            profitSumColor = org.melvorix.uikit.R.attr.uikitSecondary,
            expanded = false
        )
    )

    private val initialItems: List<CellExpandableUiModel> = listOf()
    /**
     * One expandable cell per report row. It starts empty and is replaced as a whole by each
     * report result, never patched, except for the expanded toggle in onReportSelected.
     */
    private val itemsState = MutableStateFlow(initialItems)
    /**
     * Channel-backed stream tied to viewModelScope that carries the one-off ViewEvent messages to
     * the screen.
     */
    private val viewEvents = ChannelFactory.create<ViewEvent>(viewModelScope)
    /**
     * True while init or generateReport is working, and their finally blocks set it back to false.
     * onGenerateClick does not touch it and emits HideRefresh instead when it ends.
     */
    internal val refreshState = MutableStateFlow(false)
    /**
     * Shared by onGenerateClick, generateReport and the report-type result handler. Each of them
     * cancels a still-active job here before storing its own, so an older request is cancelled
     * before a newer one takes the slot.
     */
    private var reportJob: Job? = null

    /**
     * A Content state saved under PLAYER_REPORT_FILTER_STATE_KEY survives recreation, and
     * loadDefaultFilters then leaves it untouched. Without a saved value the screen starts from
     * Empty.
     */
    internal val filterState: MutableStateFlow<ReportFilterState> =
        MutableStateFlow(savedStateHandle.get<ReportFilterState>(PLAYER_REPORT_FILTER_STATE_KEY) ?: ReportFilterState.Empty)

    init {
        // Turns refresh on, takes one filter snapshot, registers every dialog result listener and
        // then fills the defaults. On a fresh start the snapshot is ReportFilterModel.empty(),
        // because the state is still Empty. The currency, site, company and country listeners
        // merge their results into that snapshot. Failures go to errorHandler, whose onError
        // callback shows the report-in-progress error.
        viewModelScope.launchWithCatch(
            tryBlock = {
                refreshState.value = true
                val reportFilter: ReportFilterModel = currentFilterModel()
                listenPeriodResult()
                listenMarketingIdResult()
                listenFilterParamsResult()
                listenSubIdResult()
                listenPlayerIdResult()
                listenCurrencyResult(reportFilter)
                listenSiteResult(reportFilter)
                listenCompanyResult(reportFilter)
                listenCountryResult(reportFilter)
                loadDefaultFilters()
            },
            catchBlock = { throwable ->
                errorHandler.handle(throwable = throwable, onError = { _, _ ->
                    showErrorReportInProgress()
                })
            },
            finallyBlock = { refreshState.value = false }
        )
    }

    /**
     * Read-only views of the internal state flows for the screen to collect.
     */
    fun getRefreshFlow(): Flow<Boolean> = refreshState

    fun getTopCellFlow(): Flow<TopCellPlayerReportUiModel> = topCellState

    fun getEvents(): EventFlow<ViewEvent> = viewEvents

    /**
     * Returning List<CellExpandableUiModel> as List<DiffItem> compiles only because
     * CellExpandableUiModel is a DiffItem subtype.
     */
    fun getItems(): Flow<List<DiffItem>> = itemsState

    fun onBackClicked() = router.back()

    /**
     * Resets the company to the "none" value and shows an unselected chip with the generic company
     * title. While the state is not Content it does nothing. The changed state reaches
     * getFilterState, so an active collector regenerates the report.
     */
    fun onCompanyCleared() {
        filterState.update { state ->
            if (state is Content) {
                // -1L marks "no company". buildReportParams passes it on as companyId -1.
                val currentReportFilter = currentFilterModel().copy(companyId = -1L)
                state.copy(
                    companyChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.company_title),
                    ),
                    reportFilter = currentReportFilter
                )
            } else {
                state
            }
        }
    }

    /**
     * Opens the company picker on the current company, filtered by the current currency and
     * without an "all" entry. It then registers the result listener with the snapshot taken before
     * navigating, so the picked company is written into that snapshot.
     */
    fun onCompanyClick() {
        val reportFilter = currentFilterModel()
        router.navigateTo(
            settingsReportsScreenFactory.companyFilter(
                companyId = reportFilter.companyId,
                currencyId = reportFilter.currencyId,
                needDefaultAllItem = false
            )
        )
        listenCompanyResult(reportFilter)
    }

    /**
     * An empty countryId marks "no country" and is sent as the country request field.
     */
    fun onCountryCleared() {
        filterState.update { state ->
            if (state is Content) {
                val currentReportFilter = currentFilterModel().copy(countryId = "")
                state.copy(
                    countryChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.reports_settings_country)
                    ),
                    reportFilter = currentReportFilter
                )
            } else {
                state
            }
        }
    }

    /**
     * Opens the country picker on the current country id and listens for its result on top of the
     * filter snapshot taken here.
     */
    fun onCountryClick() {
        val reportFilter = currentFilterModel()
        router.navigateTo(settingsReportsScreenFactory.countryFilter(reportFilter.countryId, false))
        listenCountryResult(reportFilter)
    }

    fun onDelayedLoad() {
        refreshState.value = true
        viewModelScope.launchWithCatch(
            tryBlock = {},
            catchBlock = { throwable ->
                throwable.printStackTrace()
            },
            finallyBlock = { refreshState.value = false }
        )
    }

    fun onCurrencyClick() {
        val reportFilter: ReportFilterModel = currentFilterModel()
        // The currency picker is opened on the currently selected currency.
        router.navigateTo(settingsReportsScreenFactory.currencyFilter(reportFilter.currencyId))
        // The currency result is merged into the snapshot taken just above, with only currencyId
        // replaced.
        listenCurrencyResult(reportFilter)
    }

    /**
     * Opens the players report-type dialog with the whole current filter model, then re-registers
     * the listener that applies the dialog's filter.
     */
    fun onReportTypeClick() {
        router.navigateTo(
            FilterDialogFactory(
                ReportTypeUiEnum.PLAYERS,
                currentFilterModel()
            )
        )
        listenFilterParamsResult()
    }

    /**
     * An empty marketingId marks "no marketing id".
     */
    fun onMarketingIdCleared() {
        filterState.update { state ->
            if (state is Content) {
                val currentReportFilter = currentFilterModel().copy(marketingId = "")
                state.copy(
                    marketingIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.marketing_instrument_id_title)
                    ),
                    reportFilter = currentReportFilter
                )
            } else {
                state
            }
        }
    }

    /**
     * The marketing id dialog opens without a prefilled value, and its result replaces marketingId
     * on the filter current at that moment.
     */
    fun onMarketingIdClick() {
        router.navigateTo(MarketingIdDialogFactory())
        listenMarketingIdResult()
    }

    /**
     * Prefills the period dialog with the current start date, end date and period, so a CUSTOM
     * range reopens as it was chosen.
     */
    fun onPeriodClick() {
        val reportFilter = currentFilterModel()
        router.navigateTo(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = reportFilter.startDate,
                    endDate = reportFilter.endDate,
                    reportPeriod = reportFilter.reportPeriod
                )
            )
        )
        listenPeriodResult()
    }

    /**
     * playerId -1 marks "no player". It matches the fallback that listenPlayerIdResult uses for
     * text that is not a number.
     */
    fun onPlayerIdCleared() {
        filterState.update { state ->
            if (state is Content) {
                val currentReportFilter = currentFilterModel().copy(playerId = -1)
                state.copy(
                    playerIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.player_id_title),
                    ),
                    reportFilter = currentReportFilter
                )
            } else {
                state
            }
        }
    }

    /**
     * The player id dialog opens empty, and its text result is parsed into an Int in
     * listenPlayerIdResult.
     */
    fun onPlayerIdClick() {
        router.navigateTo(PlayerIdDialogFactory())
        listenPlayerIdResult()
    }

    /**
     * Manual report run. It cancels an active job, fills the defaults if the state is still Empty
     * (which also emits the please-wait message), builds parameters from the resulting filter,
     * generates the report and shows it. Failures raise the in-progress error, and in every
     * outcome the finally block asks the screen to hide its refresh indicator.
     */
    fun onGenerateClick() {
        reportJob?.let { if (it.isActive) it.cancel() }
        reportJob = viewModelScope.launchWithCatch(
            tryBlock = {
                loadDefaultFilters()
                val reportParams = buildReportParams()
                val reportModel = generatePlayerReportUseCase.generateReport(reportParams)
                onReportGenerated(reportModel)
            },
            catchBlock = { throwable ->
                errorHandler.handle(
                    throwable = throwable,
                    onError = { _, _ -> showErrorReportInProgress() }
                )
            },
            finallyBlock = { launchSafely { viewEvents.emit(ViewEvent.HideRefresh) } }
        )
    }

    /**
     * Cell ids are row positions (see onReportGenerated), so the id here is a row index. Only the
     * matching cell's expanded flag flips, and an unknown id leaves the list unchanged.
     */
    fun onReportSelected(selectedReportId: Long) {
        itemsState.update { currentList ->
            currentList.map { item ->
                if (item.id == selectedReportId) {
                    item.copy(expanded = !item.expanded)
                } else {
                    item
                }
            }
        }
    }

    /**
     * -1L marks "no site". buildReportParams sends siteId as bySiteMode, so clearing also changes
     * that request field to -1.
     */
    fun onSiteCleared() {
        filterState.update { state ->
            if (state is Content) {
                val currentReportFilter = currentFilterModel().copy(siteId = -1L)
                state.copy(
                    siteChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.site_title)
                    ),
                    reportFilter = currentReportFilter
                )
            } else {
                state
            }
        }
    }

    /**
     * Opens the site picker on the current site, without an "all" entry and without a title, then
     * merges the result into the snapshot taken here.
     */
    fun onSiteClick() {
        val reportFilter = currentFilterModel()
        router.navigateTo(
            settingsReportsScreenFactory.siteFilter(
                siteId = reportFilter.siteId,
                needDefaultAllItem = false,
                showTitle = false
            )
        )
        listenSiteResult(reportFilter)
    }

    /**
     * An empty subId marks "no sub id".
     */
    fun onSubIdCleared() {
        filterState.update { state ->
            if (state is Content) {
                val currentReportFilter = currentFilterModel().copy(subId = "")
                state.copy(
                    subIdChipFilter = ReportFilterChipModel(
                        selected = false,
                        value = resourceManager.getString(R.string.sub_id)
                    ),
                    reportFilter = currentReportFilter
                )
            } else {
                state
            }
        }
    }

    /**
     * The sub id dialog opens empty, and its text replaces subId on the filter current when the
     * result arrives.
     */
    fun onSubIdClick() {
        router.navigateTo(SubIdDialogFactory())
        listenSubIdResult()
    }

    /**
     * Each state a collector sees is written to saved state, and each non-Empty one starts
     * generateReport. A StateFlow replays its current value to a new collector and skips values
     * equal to the last one. So starting collection on Content produces a report at once, while an
     * update that leaves the state equal does not. Saving happens only here, so the state is
     * persisted only while this flow is collected.
     */
    fun getFilterState(): Flow<ReportFilterState> = filterState
        .onEach { state ->
            savedStateHandle[PLAYER_REPORT_FILTER_STATE_KEY] = state
            if (state != ReportFilterState.Empty) {
                generateReport()
            }
        }

    /**
     * filterIconRes returns null when it fails, and mapNotNull drops that null, so the icon keeps
     * its previous value instead of changing.
     */
    fun getFilterIconState(): Flow<Int> = filterState.mapNotNull { state -> filterIconRes(state) }

    /**
     * Applies the result of the report-type dialog. It cancels any running report job and then
     * sets every chip and the report filter from the dialog's filter.
     */
    private fun listenFilterParamsResult() {
        // A failed or errored result is routed through handleResult to ShowErrorMessage. Inside
        // the job, loadDefaultFilters fills defaults only if the state is still Empty, but it
        // always emits the please-wait message. Errors go to errorHandler without an onError
        // callback, so no in-progress error is shown from here.
        router.startForResult<Result<ReportFilterParamsModel>>(
            GetReportFilterParamsRequest(),
            ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        reportJob?.let { if (it.isActive) it.cancel() }
                        reportJob = viewModelScope.launchWithCatch(
                            tryBlock = {
                                sourcePlayersReportViewModelFilterChips(this@PlayersReportViewModel, it)
                                loadDefaultFilters()
                            },
                            catchBlock = { throwable ->
                                errorHandler.handle(throwable = throwable)
                            },
                            finallyBlock = { refreshState.value = false }
                        )
                    }
                )
            }
        )
    }

    /**
     * Marks the period chip selected, with its title from getPeriodTitle, and copies start date,
     * end date and period into the filter. Unlike the listing pickers, it builds on
     * currentFilterModel() at the moment the result arrives, not on a registration-time snapshot.
     */
    private fun listenPeriodResult() {
        router.startForResult<Result<PeriodParamsModel>>(
            requestData = GetPeriodRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                state.copy(
                                    periodChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = getPeriodTitle(
                                            reportPeriod = it.reportPeriod,
                                            startDate = it.startDate,
                                            endDate = it.endDate
                                        )
                                    ),
                                    reportFilter = currentFilterModel().copy(
                                        startDate = it.startDate,
                                        endDate = it.endDate,
                                        reportPeriod = it.reportPeriod
                                    )
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * The chip shows the returned text as is. An empty string also stores the "none" value in the
     * model while the chip still reads as selected.
     */
    private fun listenMarketingIdResult() {
        router.startForResult<Result<String>>(
            requestData = GetMarketingIdRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter = currentFilterModel().copy(marketingId = it)
                                state.copy(
                                    marketingIdChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = it
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * Same flow as the marketing id result: the raw text goes into subId and is also the selected
     * chip's label.
     */
    private fun listenSubIdResult() {
        router.startForResult<Result<String>>(
            requestData = GetSubIdRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter = currentFilterModel().copy(subId = it)
                                state.copy(
                                    subIdChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = it
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * The chip always shows the raw text, but the model stores a parsed Int.
     */
    private fun listenPlayerIdResult() {
        router.startForResult<Result<String>>(
            requestData = GetPlayerIdRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = { playerId ->
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter =
                                    currentFilterModel().copy(
                                        playerId = runCatching { playerId.toInt() }.getOrElse { -1 }
                                    )
                                state.copy(
                                    playerIdChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = playerId
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * The new filter is the snapshot passed in at registration (from init or onCountryClick) with
     * only countryId replaced. The chip label comes from the listing's value.
     */
    private fun listenCountryResult(reportFilter: ReportFilterModel) {
        router.startForResult<Result<CountryListingModel>>(
            requestData = GetCountryListingRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter = reportFilter.copy(countryId = it.id)
                                state.copy(
                                    countryChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = it.value
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * As with country, the picked companyId is copied into the registration-time snapshot, and the
     * chip shows the company name from the listing.
     */
    private fun listenCompanyResult(reportFilter: ReportFilterModel) {
        router.startForResult<Result<CompanyListingModel>>(
            requestData = GetCompanyListingRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter =
                                    reportFilter.copy(companyId = it.companyId)
                                state.copy(
                                    companyChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = it.company
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * The picked entry arrives as SiteListingModel through GalleryPickRequest. Its siteId goes
     * into the snapshot and its siteName onto the chip.
     */
    private fun listenSiteResult(reportFilter: ReportFilterModel) {
        router.startForResult<Result<SiteListingModel>>(
            requestData = GalleryPickRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter = reportFilter.copy(siteId = it.siteId)
                                state.copy(
                                    siteChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = it.siteName
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * The picked currencyId goes into the snapshot, and the currency text becomes the chip label.
     * currentCurrencyValue later uses that label for money formatting.
     */
    private fun listenCurrencyResult(reportFilter: ReportFilterModel) {
        router.startForResult<Result<CurrencyListingModel>>(
            requestData = GetCurrencyListingRequest(),
            resultCallback = ResultCallback { result ->
                handleResult(
                    result = result,
                    successBlock = {
                        filterState.update { state ->
                            if (state is Content) {
                                val currentReportFilter = reportFilter.copy(currencyId = it.currencyId)
                                state.copy(
                                    currencyChipFilter = ReportFilterChipModel(
                                        selected = true,
                                        value = it.currency
                                    ),
                                    reportFilter = currentReportFilter
                                )
                            } else {
                                state
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * Used both to read the filter and as the base for copies. When the state is not Content, the
     * result is a fresh empty model rather than null.
     */
    internal fun currentFilterModel(): ReportFilterModel {
        val state = filterState.value
        return (state as? Content)?.reportFilter ?: ReportFilterModel.empty()
    }

    /**
     * The currency chip's label is used as the currency text for every formatted amount. It yields
     * an empty string when the state is not Content.
     */
    private fun currentCurrencyValue(): String {
        val state = filterState.value
        return (state as? Content)?.currencyChipFilter?.value.orEmpty()
    }

    /**
     * Only CUSTOM puts the raw start and end dates into a format string. Every other period is
     * shown by its mapped title resource, and the dates are ignored.
     */
    internal fun getPeriodTitle(
        reportPeriod: ReportPeriod,
        startDate: String,
        endDate: String
    ): String {
        return when (reportPeriod) {
            ReportPeriod.CUSTOM -> resourceManager.getString(
                R.string.start_end_period_title,
                startDate,
                endDate
            )

            else -> resourceManager.getString(ReportPeriodMapper.toTitleRes(reportPeriod))
        }
    }

    /**
     * Fetches rows only when generation reports SUCCESS with a non-empty reportId. Every other
     * outcome goes to the error branch.
     */
    private suspend fun onReportGenerated(generateReportModel: GeneratePlayersReportResult) {
        if (generateReportModel.status == ReportGenerationStatus.SUCCESS &&
            generateReportModel.reportId.isNotEmpty()
        ) {
            val result = getPlayersReportUseCase.fetchReport(generateReportModel.reportId)
            val items = result.items
            // Ids are row positions, and the corner shape depends on position against the last
            // index. For example, three rows get ids 0, 1 and 2 and are shaped with
            // fromPosition(i, 2).
            itemsState.value = items.mapIndexed { reportIndex, reportItem ->
                CellExpandableUiModel(
                    id = reportIndex.toLong(),
                    title = reportItem.siteName,
                    corners = CellCornersType.fromPosition(
                        reportIndex,
                        items.size - 1
                    ),
                    expanded = false,
                    subItemList = subItems(reportItem)
                )
            }
            // An empty result still counts as success: the list is cleared by the mapping above,
            // this message is sent, and the totals below are still applied.
            if (items.isEmpty()) {
                viewEvents.emit(ViewEvent.ShowFiltersIncorrectMessage)
            }

            // The header shows companyProfit as the main amount, depositAmount as the deposit sum
            // and commissionAmount as the profit sum, all in the current currency label. The main
            // amount uses a different colour resolver than the two sums.
            val summary = result.total
            val currency = currentCurrencyValue()
            topCellState.value = topCellState.value.copy(
                amount = MoneyFormatter.format(summary.companyProfit, currency),
                amountColor = ColorResolver.resolveAmountColor(summary.companyProfit),
                depositSum = MoneyFormatter.format(summary.depositAmount, currency),
                depositSumColor = ColorResolver.resolveColor(summary.depositAmount),
                profitSum = MoneyFormatter.format(summary.commissionAmount, currency),
                profitSumColor = ColorResolver.resolveColor(summary.commissionAmount)
            )
        } else {
            // Failure clears the rows and resets only the deposit and profit sums to zero with
            // their default colour. The main amount, its colour and the expanded flag keep their
            // previous values.
            itemsState.value = emptyList()

            topCellState.value = topCellState.value.copy(
                depositSum = MoneyFormatter.format(0.0, ""),
                depositSumColor = org.melvorix.uikit.R.attr.uikitSecondary,
                profitSum = MoneyFormatter.format(0.0, ""),
                profitSumColor = org.melvorix.uikit.R.attr.uikitSecondary
            )

            viewEvents.emit(ViewEvent.ShowErrorMessage)
        }
    }

    /**
     * Builds seven fixed detail rows in a set order. The two money rows read the currency label at
     * the time of the call, so a later currency change does not alter rows already built until the
     * next report.
     */
    private fun subItems(item: ReportItemModel): List<SubItemUiModel> = listOf(
        SubItemUiModel(
            title = resourceManager.getString(R.string.site_id_title),
            value = item.siteId.toString(),
            valueColorAttrRes = org.melvorix.uikit.R.attr.uikitSecondary
        ),
        SubItemUiModel(
            title = resourceManager.getString(R.string.sub_id),
            value = item.subId,
            valueColorAttrRes = org.melvorix.uikit.R.attr.uikitSecondary
        ),
        SubItemUiModel(
            title = resourceManager.getString(R.string.player_id_title),
            value = item.playerId.toString(),
            valueColorAttrRes = org.melvorix.uikit.R.attr.uikitSecondary
        ),
        SubItemUiModel(
            title = resourceManager.getString(R.string.registration_date_title),
            value = ReportParamsFormatter.formatDisplayDate(item.registrationDate),
            valueColorAttrRes = org.melvorix.uikit.R.attr.uikitSecondary
        ),
        SubItemUiModel(
            title = resourceManager.getString(R.string.reports_settings_country),
            value = item.country,
            valueColorAttrRes = org.melvorix.uikit.R.attr.uikitSecondary
        ),
        SubItemUiModel(
            title = resourceManager.getString(R.string.deposit_sum_title),
            value = MoneyFormatter.format(item.depositAmount, currentCurrencyValue()),
            valueColorAttrRes = ColorResolver.resolveColor(item.depositAmount)
        ),
        SubItemUiModel(
            title = resourceManager.getString(R.string.profit_sum_title),
            value = MoneyFormatter.format(item.commissionAmount, currentCurrencyValue()),
            valueColorAttrRes = ColorResolver.resolveColor(item.commissionAmount)
        ),
    )

    // The icon turns active as soon as any filter differs from its default value
    private suspend fun filterIconRes(state: ReportFilterState): Int? = runCatching {
        // Any failure other than cancellation goes to errorHandler and yields null. A
        // CancellationException is rethrown, so a cancelled collector stops instead of logging an
        // error. States other than Content always give the inactive icon.
        when (state) {
            is Content -> {
                // For company, country, site, marketing id, sub id and player id, the chip's
                // selected flag decides whether the filter counts as set.
                val isCompanySet = state.companyChipFilter.selected

                val isCountrySet = state.countryChipFilter.selected

                val isSiteSet = state.siteChipFilter.selected

                val isMarketingIdSet = state.marketingIdChipFilter.selected

                val isSubIdSet = state.subIdChipFilter.selected

                val isPlayerIdSet = state.playerIdChipFilter.selected

                // Currency and period are checked by label instead, against labels built from
                // freshly fetched defaults on each call. For example, explicitly picking the
                // default currency gives the same label and so does not turn the icon active.
                val isCurrencySet = state.currencyChipFilter.value != currencyLabel(
                    getDefaultCurrencyListingScenario.fetchDetails(),
                    resourceManager
                )

                val isPeriodSet = state.periodChipFilter.value != periodLabel(
                    getDefaultPlayerPeriodUseCase.invoke(), resourceManager
                )

                when {
                    isSiteSet ||
                            isMarketingIdSet ||
                            isSubIdSet ||
                            isPlayerIdSet ||
                            isCompanySet ||
                            isCountrySet ||
                            isCurrencySet ||
                            isPeriodSet ->
                        org.melvorix.uikit.R.drawable.ic_glyph_filter_line_active

                    else -> org.melvorix.uikit.R.drawable.ic_glyph_filter_line_inactive
                }
            }

            else -> org.melvorix.uikit.R.drawable.ic_glyph_filter_line_inactive
        }
    }.onFailure { if (it is CancellationException) throw it else errorHandler.handle(it) }.getOrNull()

    /**
     * Long ids are narrowed with toInt, which keeps only the low 32 bits. The "none" values -1L
     * and -1 pass through as -1. showOnlyNewPlayers maps to depositsMode 1 or 0, and profitMode
     * carries the boolean showOnlyPlayersWithoutDeposit unchanged.
     */
    private fun buildReportParams(): GeneratePlayersReportParams {
        val currentFilter: ReportFilterModel = currentFilterModel()
        return GeneratePlayersReportParams(
            startDate = ReportParamsFormatter.formatStartDate(currentFilter.startDate),
            endDate = ReportParamsFormatter.formatEndDate(currentFilter.endDate),
            bySiteMode = currentFilter.siteId.toInt(),
            depositsMode = if (currentFilter.showOnlyNewPlayers) 1 else 0,
            companyId = currentFilter.companyId.toInt(),
            subId = currentFilter.subId,
            country = currentFilter.countryId,
            currencyId = currentFilter.currencyId.toInt(),
            marketingId = currentFilter.marketingId,
            profitMode = currentFilter.showOnlyPlayersWithoutDeposit,
            playerId = currentFilter.playerId
        )
    }

    private suspend fun loadDefaultFilters() {
        // Defaults are fetched only for an Empty state, so a restored or user-edited Content state
        // is never overwritten. The five providers are called one after another, and any failure
        // propagates to the caller's catch block.
        if (filterState.value == ReportFilterState.Empty) {
            val currentReportPeriod: ReportPeriod = getDefaultPlayerPeriodUseCase.invoke()
            val currentSite = getDefaultSiteListingScenario.fetchExportStatus()
            val currentCurrency = getDefaultCurrencyListingScenario.fetchDetails()
            val currentCompany = getDefaultPlayerCompanyListingScenario.fetchTotals()
            val currentCountry = getDefaultPlayerCountryListingScenario.fetchCounters()
            // Fields not set in the copy below keep whatever Content.empty() provides.
            val playersReportFilterContent = ReportFilterState.Content.empty()

            // Going from Empty to Content here is what starts the first report, through the
            // collector of getFilterState. The three text filters start unselected with their
            // generic titles, and the period's start and end dates are derived from the default
            // period.
            filterState.value = playersReportFilterContent.copy(
                currencyChipFilter = currentCurrency.toReportTypeChip(resourceManager),
                siteChipFilter = currentSite.toSiteChip(resourceManager),
                marketingIdChipFilter = ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.marketing_instrument_id_title)
                ),
                subIdChipFilter = ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.sub_id)
                ),
                playerIdChipFilter = ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.player_id_title)
                ),
                countryChipFilter = currentCountry.toCountryChip(resourceManager),
                companyChipFilter = currentCompany.toCompanyChip(resourceManager),
                periodChipFilter = currentReportPeriod.toReportPeriodChip(resourceManager),
                reportFilter = ReportFilterModel.empty().copy(
                    currencyId = currentCurrency.currencyId,
                    siteId = currentSite.siteId, companyId = currentCompany.companyId,
                    countryId = currentCountry.id,
                    startDate = ReportParamsFormatter.formatDate(currentReportPeriod.startDate()),
                    endDate = ReportParamsFormatter.formatDate(currentReportPeriod.endDate()),
                    reportPeriod = currentReportPeriod
                )
            )
        }

        // Sent on every call, including when the state was already Content and nothing changed.
        viewEvents.emit(ViewEvent.ShowPleaseWaitReportInProgressMessage)
    }

    /**
     * Wrapped in a launch because it is called from the non-suspending onError callbacks.
     */
    private fun showErrorReportInProgress() {
        viewModelScope.launch {
            viewEvents.emit(ViewEvent.ShowErrorReportInProgressMessage)
        }
    }

    /**
     * The automatic run triggered by each filter change. It cancels an active job, raises refresh,
     * shows the please-wait message, then generates and displays the report. Refresh is cleared in
     * the finally block whatever the outcome.
     */
    private fun generateReport() {
        reportJob?.let { if (it.isActive) it.cancel() }
        reportJob = viewModelScope.launchWithCatch(
            tryBlock = {
                refreshState.value = true
                viewEvents.emit(ViewEvent.ShowPleaseWaitReportInProgressMessage)
                val reportParams = buildReportParams()
                val reportModel = generatePlayerReportUseCase.generateReport(reportParams)
                onReportGenerated(reportModel)
            },
            catchBlock = { throwable ->
                errorHandler.handle(
                    throwable = throwable,
                    onError = { _, _ -> showErrorReportInProgress() }
                )
            },
            finallyBlock = { refreshState.value = false }
        )
    }

    companion object {
        /**
         * Saved-state key under which the filter state is stored and from which it is restored.
         */
        private const val PLAYER_REPORT_FILTER_STATE_KEY: String =
            "PLAYER_REPORT_FILTER_STATE_KEY"
    }

    /**
     * Runs successBlock only for a successful result. Both a failed result and an exception thrown
     * by successBlock end in ShowErrorMessage, so a listener's error never reaches the router.
     */
    private fun <T> handleResult(result: Result<T>, successBlock: (T) -> Unit) {
        if (result.isSuccess) {
            runCatching { successBlock(result.getOrThrow()) }
                .onFailure {
                    launchSafely {
                        viewEvents.emit(ViewEvent.ShowErrorMessage)
                    }
                }
        } else {
            launchSafely {
                viewEvents.emit(ViewEvent.ShowErrorMessage)
            }
        }
    }

    /**
     * Toggles only the header's expanded flag; the sums and colours stay as they are.
     */
    fun onExpandClick() {
        topCellState.update { currentState ->
            currentState.copy(expanded = !currentState.expanded)
        }
    }

    /**
     * One-off messages sent through viewEvents. They are data objects, so each emission carries no
     * payload.
     */
    sealed interface ViewEvent {
        data object ShowErrorMessage : ViewEvent
        data object ShowErrorReportInProgressMessage : ViewEvent
        data object ShowFiltersIncorrectMessage : ViewEvent
        data object HideRefresh : ViewEvent
        data object ShowPleaseWaitReportInProgressMessage : ViewEvent
    }
}
