/*
 * Drives the summary report screen: it keeps the chosen site, currency, marketing id and period,
 * asks GetSummaryReportUseCase for a report with them, and turns a successful report into a list
 * of header and value cells. On creation one coroutine registers router result listeners for the
 * period, marketing id, filter, site and currency dialogs, then fetchReport reads the choices
 * saved in SavedStateHandle and fills any missing site, currency or period from the default
 * providers. Each dialog result goes through processResult into an apply method. That method
 * updates filterModel, writes it and the matching summary key into SavedStateHandle, sets the chip
 * and reloads the report. All report loads share the single reportJob, and handleReportAsync
 * either stores the report and rebuilds items or clears them and emits ShowErrorMessage.
 */
package com.dordenex.reports.impl.presentation.summary_report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum
import com.dordenex.reports.impl.presentation.summary_report.models.SummaryCurrencyListingModel
import com.dordenex.reports.impl.presentation.summary_report.models.SummarySiteListingModel
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import reports.usecase.DetailFetcher
import reports.usecase.FallbackPeriodProvider
import reports.usecase.ExportStatusFetcher
import errorhandling.ErrorHandler
import eventflow.ChannelFactory
import eventflow.EventFlow
import reports2.ReportFilterParams
import formatters.MoneyFormatter
import formatters.ReportParamsFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import settingsresults.CurrencyFilterFactory
import settingsresults.SiteFilterFactory
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import datasource.UpdateSource
import navigation.ResultListener
import navigation.Router
import org.melvorix.uikit.R as UiR
import periods.toTitleRes
import reports.dialog.FilterDialogFactory
import reports.dialog.MarketingIdDialogFactory
import reports.dialog.PeriodDialogFactory
import filterlabels.currencyLabel
import filterlabels.periodLabel
import resources.ResourceManager
import requests.ReportFilterRequest
import reportresults.MarketingIdResultKey
import reportresults.PeriodResultKey
import app.reports.filters.FilterOptionsProvider
import summarydomain.GetSummaryReportUseCase
import summarymappers.toSummaryCurrencyListingModel
import summarymappers.toSummarySiteListingModel
import app.reports.summary.SummaryParamsModel
import app.reports.summary.SummaryReportModel
import reports.ui.summary.SummaryFullInfoHeaderUiModel
import reports.ui.summary.SummaryHeaderUiModel
import reports.ui.summary.SummaryInformationUiModel
import reports.ui.summary.SummaryUiModel

/**
 * SavedStateHandle is passed in at creation through the assisted factory, and every other
 * dependency is injected. The handle holds the six keys from the companion object, and fetchReport
 * reads them back on the first load and on each refresh.
 */
class SummaryReportViewModel @AssistedInject constructor(
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getSummaryReportUseCase: GetSummaryReportUseCase,
    private val getDefaultSiteListingScenario: ExportStatusFetcher,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultSummaryPeriodUseCase: FallbackPeriodProvider,
    private val getListingsUseCase: UpdateSource,
) : BaseViewModel() {

    /**
     * One-shot messages for the screen, sent through events. ShowPleaseWaitReportInProgressMessage
     * is sent before the request in fetchReport and reloadReport. ShowErrorMessage follows a
     * failed dialog result or a report whose status is not SUCCESS.
     * ShowErrorReportInProgressMessage comes from the error handler callbacks. HideRefresh is sent
     * when refreshReport ends.
     */
    sealed interface SummaryEvent {
        data object ShowErrorReportInProgressMessage : SummaryEvent
        data object ShowErrorMessage : SummaryEvent
        data object ShowPleaseWaitReportInProgressMessage : SummaryEvent
        data object HideRefresh : SummaryEvent
    }

    /**
     * True while a job started by init, applyFilterParams or reloadReport is running; the finally
     * block of each resets it. refreshReport never sets it and signals its end with HideRefresh
     * instead.
     */
    private val loadingState = MutableStateFlow(false)
    private val events: EventFlow<SummaryEvent> = ChannelFactory.create(viewModelScope)

    /**
     * Cells shown by the screen. The list stays empty until the first successful report and is
     * emptied again after any report whose status is not SUCCESS.
     */
    private val items = MutableStateFlow<List<SummaryUiModel>>(emptyList())

    /**
     * Site and marketing chips start unselected with their title text. Currency and period start
     * selected but only show their titles until fetchReport puts in the stored or default choice.
     */
    private val siteChip = MutableStateFlow(
        ReportFilterChipModel(
            selected = false,
            value = resourceManager.getString(R.string.site_title)
        )
    )
    private val currencyChip = MutableStateFlow(
        ReportFilterChipModel(
            selected = true,
            value = resourceManager.getString(R.string.currency_title)
        )
    )
    private val marketingChip = MutableStateFlow(
        ReportFilterChipModel(
            selected = false,
            value = resourceManager.getString(R.string.marketing_instrument_id_title)
        )
    )
    private val periodChip = MutableStateFlow(
        ReportFilterChipModel(
            selected = true,
            value = resourceManager.getString(R.string.period_title)
        )
    )

    /**
     * In-memory copy of the current filter. Every change is also written to KEY_FILTER, and
     * fetchReport replaces it with that saved value when one exists. An unset site or currency id
     * is held as -1.
     */
    private var filterModel: ReportFilterModel = ReportFilterModel.empty()
    /**
     * Last report with SUCCESS status. The cell builders and toggleExpanded read from it, so a
     * failed load leaves it unchanged while items is cleared.
     */
    private var report: SummaryReportModel = SummaryReportModel.initial()
    /**
     * Single slot for the running report load, shared by init, applyFilterParams, reloadReport and
     * refreshReport; each of them cancels an active job here before storing its own.
     */
    private var reportJob: Job? = null

    init {
        reportJob?.let { if (it.isActive) it.cancel() }
        // The listeners are registered first so that later dialog results reach the apply methods.
        // fetchReport then resolves the saved or default filter and requests the report.
        // onLoadError is passed as the catch block and onLoadFinished as the finally block.
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onLoadError,
            finallyBlock = ::onLoadFinished
        ) {
            loadingState.value = true
            loadPeriodParams()
            loadMarketingId()
            loadFilterParams()
            loadSiteListing()
            loadCurrencyListing()
            val newReport = fetchReport()
            handleReportAsync(newReport)
        }
    }

    private fun loadCurrencyListing() {
        // Registers for currency dialog results under CurrencyFilterFactory. onCurrencyClick calls
        // this again right after navigating to the dialog.
        router.setResultListener(CurrencyFilterFactory(), ResultListener<Result<CurrencyListingModel>> { result ->
            onCurrencyListingResult(result)
        })
    }

    private fun onLoadError(error: Throwable) {
        // The error handler is given a callback that emits ShowErrorReportInProgressMessage;
        // onReportError and onRefreshError pass the same callback.
        errorHandler.handle(error) { _, _ ->
            showReportInProgressError()
        }
    }

    /**
     * Like the other on...Result methods, this only routes the dialog result through processResult
     * to its apply method.
     */
    private fun onCurrencyListingResult(result: Result<CurrencyListingModel>) {
        processResult(result) { it ->
            applyCurrencyListing(it)
        }
    }

    private fun onLoadFinished() {
        loadingState.value = false
    }

    /**
     * Only currencyId changes in the filter. The listing's summary form is saved under
     * KEY_SUMMARY_CURRENCY so that fetchReport can rebuild the chip from its name. The chip
     * becomes selected with the listing's currency text before the report reloads with the new id.
     */
    private fun applyCurrencyListing(currencyListingModel: CurrencyListingModel) {
        filterModel = filterModel.copy(currencyId = currencyListingModel.currencyId)
        savedStateHandle[KEY_FILTER] = filterModel
        savedStateHandle[KEY_SUMMARY_CURRENCY] = currencyListingModel.toSummaryCurrencyListingModel()
        currencyChip.value =
            ReportFilterChipModel(selected = true, value = currencyListingModel.currency)
        reloadReport()
    }

    private fun loadFilterParams() {
        router.setResultListener(ReportFilterRequest(), ResultListener<Result<ReportFilterParams>> { result ->
            onFilterParamsResult(result)
        })
    }

    private fun onFilterParamsResult(result: Result<ReportFilterParams>) {
        processResult(result) { it ->
            applyFilterParams(it)
        }
    }

    private fun applyFilterParams(reportFilterParamsModel: ReportFilterParams) {
        // The full filter dialog result resets all four filters at once in its own job. The chosen
        // site and currency ids are looked up in freshly fetched listings so that the chips can
        // show names, not ids.
        reportJob?.let { if (it.isActive) it.cancel() }
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onFilterError,
            finallyBlock = ::hideLoadingFilter
        ) {
            loadingState.value = true
            val listings = getListingsUseCase.fetchListings(false)
            val selectedFilter = reportFilterParamsModel.reportFilterModel

            // A site id with no match in the listings, such as -1 for no site, gives an unselected
            // chip, EMPTY under KEY_SUMMARY_SITE and siteId -1 in the filter.
            val site = listings.sites.firstOrNull { it.id == selectedFilter.siteId }
            siteChip.value = if (site != null) {
                ReportFilterChipModel(selected = true, value = site.name)
            } else {
                ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.site_title)
                )
            }
            savedStateHandle[KEY_SUMMARY_SITE] =
                site?.toSummarySiteListingModel() ?: SummarySiteListingModel.EMPTY

            val currency = listings.currencies.firstOrNull { it.currencyId == selectedFilter.currencyId }
            currencyChip.value = if (currency != null) {
                ReportFilterChipModel(selected = true, value = currency.currency)
            } else {
                ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.currency_title)
                )
            }
            // When the currency is not in the listings this stores EMPTY, so fetchReport keeps the
            // chip inactive on the next refresh instead of substituting the default currency.
            savedStateHandle[KEY_SUMMARY_CURRENCY] =
                currency?.toSummaryCurrencyListingModel() ?: SummaryCurrencyListingModel.EMPTY

            // An empty marketing id is saved as an empty string. fetchReport treats that like a
            // missing key and leaves the marketing chip as set here.
            marketingChip.value = if (selectedFilter.marketingId.isNotEmpty()) {
                savedStateHandle[KEY_SUMMARY_MARKETING_ID] = selectedFilter.marketingId
                ReportFilterChipModel(selected = true, value = selectedFilter.marketingId)
            } else {
                savedStateHandle[KEY_SUMMARY_MARKETING_ID] = ""
                ReportFilterChipModel(
                    selected = false,
                    value = resourceManager.getString(R.string.marketing_instrument_id_title)
                )
            }

            // A custom period shows its start and end date strings in the chip. Any other period
            // shows the title resource returned by toTitleRes.
            val periodText = if (selectedFilter.reportPeriod == ReportPeriod.CUSTOM) {
                resourceManager.format(
                    R.string.start_end_period_title,
                    selectedFilter.startDate,
                    selectedFilter.endDate
                )
            } else {
                resourceManager.getString(toTitleRes(selectedFilter.reportPeriod))
            }
            // The period chip is always selected, whichever period was chosen, because a period is
            // always part of the request.
            periodChip.value = ReportFilterChipModel(selected = true, value = periodText)
            savedStateHandle[KEY_SUMMARY_PERIOD] = selectedFilter.reportPeriod

            // Ids missing from the listings fall back to -1
            filterModel = filterModel.copy(
                currencyId = currency?.currencyId ?: -1L,
                siteId = site?.id ?: -1L,
                marketingId = selectedFilter.marketingId,
                startDate = selectedFilter.startDate,
                endDate = selectedFilter.endDate,
                reportPeriod = selectedFilter.reportPeriod
            )
            savedStateHandle[KEY_FILTER] = filterModel

            // Dates always come from the filter's date strings here, even for a preset period,
            // unlike fetchReport. The ids are narrowed from Long with toInt, so an unmatched -1L
            // is sent as -1.
            val params = SummaryParamsModel(
                startPeriod = ReportParamsFormatter.formatStartDate(selectedFilter.startDate),
                endPeriod = ReportParamsFormatter.formatEndDate(selectedFilter.endDate),
                currencyId = filterModel.currencyId.toInt(),
                siteId = filterModel.siteId.toInt(),
                marketingId = filterModel.marketingId
            )
            // The report is requested directly rather than through reloadReport, so this path
            // emits no ShowPleaseWaitReportInProgressMessage.
            val newReport = getSummaryReportUseCase(params)
            handleReportAsync(newReport)
        }
    }

    private fun onFilterError(error: Throwable) {
        // Unlike the other error paths, no callback is given here, so no
        // ShowErrorReportInProgressMessage is sent for a failed filter load.
        errorHandler.handle(error)
    }

    private fun hideLoadingFilter() {
        loadingState.value = false
    }

    private fun loadMarketingId() {
        router.setResultListener(MarketingIdResultKey(), ResultListener<Result<String>> { result ->
            onMarketingIdResult(result)
        })
    }

    private fun onMarketingIdResult(result: Result<String>) {
        processResult(result) {
            applyMarketingId(it)
        }
    }

    /**
     * Stores the id in the filter and under KEY_SUMMARY_MARKETING_ID and marks the chip selected
     * with the id as its text. This happens for any string the dialog returns, empty included, and
     * then the report reloads.
     */
    private fun applyMarketingId(marketingId: String) {
        filterModel = filterModel.copy(
            marketingId = marketingId
        )
        savedStateHandle[KEY_FILTER] = filterModel
        savedStateHandle[KEY_SUMMARY_MARKETING_ID] = marketingId
        marketingChip.value = ReportFilterChipModel(selected = true, value = marketingId)
        reloadReport()
    }

    private fun loadPeriodParams() {
        router.setResultListener(PeriodResultKey(), ResultListener<Result<PeriodParamsModel>> { result ->
            onPeriodResult(result)
        })
    }

    private fun onPeriodResult(result: Result<PeriodParamsModel>) {
        processResult(result) {
            applyPeriodParams(it)
        }
    }

    /**
     * The dialog returns the dates and the period together, and all three replace the filter's
     * values. Only the period goes under KEY_SUMMARY_PERIOD because the dates live in the saved
     * filter.
     */
    private fun applyPeriodParams(periodParamsModel: PeriodParamsModel) {
        filterModel = filterModel.copy(
            startDate = periodParamsModel.startDate,
            endDate = periodParamsModel.endDate,
            reportPeriod = periodParamsModel.reportPeriod
        )
        savedStateHandle[KEY_FILTER] = filterModel
        savedStateHandle[KEY_SUMMARY_PERIOD] = periodParamsModel.reportPeriod
        val text = if (periodParamsModel.reportPeriod == ReportPeriod.CUSTOM) {
            resourceManager.format(
                R.string.start_end_period_title,
                periodParamsModel.startDate,
                periodParamsModel.endDate
            )
        } else {
            resourceManager.getString(toTitleRes(periodParamsModel.reportPeriod))
        }
        periodChip.value = ReportFilterChipModel(selected = true, value = text)
        reloadReport()
    }

    private fun loadSiteListing() {
        router.setResultListener(SiteFilterFactory(), ResultListener<Result<MediaInfo>> { result ->
            onSiteListingResult(result)
        })
    }

    private fun onSiteListingResult(result: Result<MediaInfo>) {
        processResult(result) { it ->
            applySiteListing(it)
        }
    }

    /**
     * siteId takes the listing's id. The summary form is saved so that a later fetchReport keeps
     * the site chip's name.
     */
    private fun applySiteListing(siteListingModel: MediaInfo) {
        filterModel = filterModel.copy(siteId = siteListingModel.id)
        savedStateHandle[KEY_FILTER] = filterModel
        siteChip.value = ReportFilterChipModel(
            selected = true,
            value = siteListingModel.name
        )
        savedStateHandle[KEY_SUMMARY_SITE] = siteListingModel.toSummarySiteListingModel()
        reloadReport()
    }

    private fun showReportInProgressError() {
        // Emits ShowErrorReportInProgressMessage from a new coroutine in viewModelScope.
        viewModelScope.launch {
            events.emit(SummaryEvent.ShowErrorReportInProgressMessage)
        }
    }

    /**
     * Rebuilds the whole list from report. When expanded, the 8 main cells are followed by the 15
     * summary cells, 23 items in all. When collapsed, any main cell equal to a summary cell is
     * removed from the main list.
     */
    private fun updateItems() {
        val mainInfo =
            buildMainInformationCells()
        items.value = if (isSummaryExpanded()) {
            mainInfo + buildSummaryCells()
        } else {
            mainInfo - buildSummaryCells().toSet()
        }
    }

    private fun reloadReport() {
        // Used after each single-filter change. It cancels an active load, emits the please-wait
        // message and requests the report with the ids and date strings in filterModel.
        // onReportError is the catch block and hideLoading the finally block.
        reportJob?.let { if (it.isActive) it.cancel() }
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onReportError,
            finallyBlock = ::hideLoading
        ) {
            loadingState.value = true
            events.emit(SummaryEvent.ShowPleaseWaitReportInProgressMessage)
            // The dates come from filterModel's strings even for a preset period, so a preset
            // chosen in the period dialog is sent with the dates that dialog returned.
            val params = SummaryParamsModel(
                startPeriod = ReportParamsFormatter.formatStartDate(filterModel.startDate),
                endPeriod = ReportParamsFormatter.formatEndDate(filterModel.endDate),
                currencyId = filterModel.currencyId.toInt(),
                siteId = filterModel.siteId.toInt(),
                marketingId = filterModel.marketingId
            )
            val newReport = getSummaryReportUseCase(params)
            handleReportAsync(newReport)
        }
    }

    private fun isSummaryExpanded(): Boolean {
        // Collapsed by default: a missing KEY_SUMMARY_EXPANDED reads as false.
        return savedStateHandle.get<Boolean>(KEY_SUMMARY_EXPANDED) ?: false
    }

    /**
     * Fifteen cells forming one rounded group: TOP corners on the first, BOTTOM on the last and
     * NONE in between. Ratios and sums go through MoneyFormatter and counts through toString, and
     * each colour comes from ColorResolver for that value. Profit, average player profit and
     * referral commission are formatted with the currency chip's current text, so those labels
     * follow the chip, not the report.
     */
    private fun buildSummaryCells(): List<SummaryInformationUiModel> =
        listOf(
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.registration_clicks_ratio_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.regsToClicksRatio)),
                cornersType = CellCornersType.TOP,
                attrResColor = ColorResolver.amountColor(report.data.regsToClicksRatio)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.clicks_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.clicks.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.clicks)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.clicks_views_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.ctr)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.ctr)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.registrations_with_deposit_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.registrationsWithDeposit.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.registrationsWithDeposit)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.registration_ratio_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.regsWithDepositsToRegsRatio)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.regsWithDepositsToRegsRatio)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.new_deposit_sum_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.totalNewDepositSum)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.totalNewDepositSum)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.deposit_sum_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.depositSum)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.depositSum)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.profit_title),
                value = SummaryInformationUiModel.ValueHolder.Value(
                    MoneyFormatter.formatWithCurrency(report.data.profit, currencyChip.value.text)
                ),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.profit)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.deposit_counts_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.depositsCount.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.depositsCount)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.active_players_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.activePlayers.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.activePlayers)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.average_player_profit_title),
                value = SummaryInformationUiModel.ValueHolder.Value(
                    MoneyFormatter.formatWithCurrency(report.data.averagePlayerProfit, currencyChip.value.text)
                ),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.averagePlayerProfit)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.bonus_sum_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.bonus)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.bonus)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.comission_rs_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.comissionRS)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.comissionRS)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.cpa_title),
                value = SummaryInformationUiModel.ValueHolder.Value(MoneyFormatter.format(report.data.cpa)),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.amountColor(report.data.cpa)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.referral_comission_title),
                value = SummaryInformationUiModel.ValueHolder.Value(
                    MoneyFormatter.formatWithCurrency(report.data.referalComission, currencyChip.value.text)
                ),
                cornersType = CellCornersType.BOTTOM,
                attrResColor = ColorResolver.amountColor(report.data.referalComission)
            )
        )

    /**
     * A section header, six value cells from TOP to BOTTOM, then the full-info header carrying the
     * current expanded flag. toggleExpanded relies on that header being the last main cell when it
     * truncates the list.
     */
    private fun buildMainInformationCells(): List<SummaryUiModel> =
        listOf(
            SummaryHeaderUiModel(
                title = resourceManager.getString(R.string.main_information_title)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.direct_links_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.directLinks.toString()),
                cornersType = CellCornersType.TOP,
                attrResColor = ColorResolver.countColor(report.data.directLinks)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.registrations_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.registrations.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.registrations)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.new_accounts_with_deposit_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.newDepositors.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.newDepositors)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.views_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.views.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.views)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.accounts_with_deposit_title),
                value = SummaryInformationUiModel.ValueHolder.Value(report.data.accountsWithDeposit.toString()),
                cornersType = CellCornersType.NONE,
                attrResColor = ColorResolver.countColor(report.data.accountsWithDeposit)
            ),
            SummaryInformationUiModel(
                title = resourceManager.getString(R.string.comission_sum_title),
                value = SummaryInformationUiModel.ValueHolder.Value(
                    MoneyFormatter.formatWithCurrency(report.data.overallComission, currencyChip.value.text)
                ),
                cornersType = CellCornersType.BOTTOM,
                attrResColor = ColorResolver.amountColor(report.data.overallComission)
            ),
            SummaryFullInfoHeaderUiModel(
                expanded = SummaryFullInfoHeaderUiModel.SummaryHeaderState.ExpandedValue(
                    isSummaryExpanded()
                )
            )
        )

    private fun <T> processResult(
        result: Result<T>,
        successBlock: (T) -> Unit
    ) {
        // A failed result and a success whose block throws both end in ShowErrorMessage. The
        // thrown error itself is not passed to errorHandler.
        if (result.isSuccess) {
            runCatching {
                successBlock(result.getOrThrow())
            }.onFailure {
                launchSafely {
                    events.emit(SummaryEvent.ShowErrorMessage)
                }
            }
        } else {
            launchSafely {
                events.emit(SummaryEvent.ShowErrorMessage)
            }
        }
    }

    /**
     * Resolves site, currency and period from SavedStateHandle. It calls the default providers
     * only for absent keys and saves what they return, so a later refresh reuses them. A stored
     * EMPTY counts as present, so a cleared site or unmatched currency stays cleared. It then sets
     * the chips, restores or builds filterModel and asks for the report.
     */
    private suspend fun fetchReport(): SummaryReportModel {
        val site = savedStateHandle.get<SummarySiteListingModel>(KEY_SUMMARY_SITE)
            ?: getDefaultSiteListingScenario.fetchExportStatus().toSummarySiteListingModel()
        // The key is checked again rather than whether a default was fetched, so a value already
        // stored is never overwritten.
        if (savedStateHandle.get<SummarySiteListingModel>(KEY_SUMMARY_SITE) == null) {
            savedStateHandle[KEY_SUMMARY_SITE] = site
        }

        // A missing key reads as absent, so the default currency is fetched and written back.
        val currency = savedStateHandle.get<SummaryCurrencyListingModel>(KEY_SUMMARY_CURRENCY)
            ?: getDefaultCurrencyListingScenario.fetchDetails().toSummaryCurrencyListingModel()
        if (savedStateHandle.get<SummaryCurrencyListingModel>(KEY_SUMMARY_CURRENCY) == null) {
            savedStateHandle[KEY_SUMMARY_CURRENCY] = currency
        }

        // The default period provider is invoked as a function, and its result is saved in the
        // same way as the site and currency.
        val period = savedStateHandle.get<ReportPeriod>(KEY_SUMMARY_PERIOD)
            ?: getDefaultSummaryPeriodUseCase()
        if (savedStateHandle.get<ReportPeriod>(KEY_SUMMARY_PERIOD) == null) {
            savedStateHandle[KEY_SUMMARY_PERIOD] = period
        }

        // EMPTY gives an unselected chip with its title text; any other listing gives a selected
        // chip with the listing's name.
        currencyChip.value = if (currency != SummaryCurrencyListingModel.EMPTY) {
            ReportFilterChipModel(selected = true, value = currency.name)
        } else {
            ReportFilterChipModel(
                selected = false,
                value = resourceManager.getString(R.string.currency_title)
            )
        }
        siteChip.value = if (site != SummarySiteListingModel.EMPTY) {
            ReportFilterChipModel(selected = true, value = site.name)
        } else {
            ReportFilterChipModel(
                selected = false,
                value = resourceManager.getString(R.string.site_title)
            )
        }
        // For a custom period the chip dates come from the saved filter's date strings, falling
        // back to period.startDate() and period.endDate() when no filter is saved.
        val periodText = if (period == ReportPeriod.CUSTOM) {
            resourceManager.format(
                R.string.start_end_period_title,
                savedStateHandle.get<ReportFilterModel>(KEY_FILTER)?.startDate
                    ?: ReportParamsFormatter.formatDate(period.startDate()),
                savedStateHandle.get<ReportFilterModel>(KEY_FILTER)?.endDate
                    ?: ReportParamsFormatter.formatDate(period.endDate())
            )
        } else {
            resourceManager.getString(toTitleRes(period))
        }
        periodChip.value = ReportFilterChipModel(selected = true, value = periodText)

        // Only a non-empty saved id changes the marketing chip. An empty or missing id leaves
        // whatever the chip already shows.
        val marketingId = savedStateHandle.get<String>(KEY_SUMMARY_MARKETING_ID)
        if (!marketingId.isNullOrEmpty()) {
            marketingChip.value = ReportFilterChipModel(selected = true, value = marketingId)
        }

        // A saved filter wins over the resolved site, currency and period, so those only seed
        // filterModel on the first load. For example, with no saved filter, filterModel gets the
        // default currency id and site id plus the period's start and end dates from formatDate.
        filterModel = savedStateHandle.get<ReportFilterModel>(KEY_FILTER)
            ?: filterModel.copy(
                currencyId = currency.id,
                siteId = site.id,
                startDate = ReportParamsFormatter.formatDate(period.startDate()),
                endDate = ReportParamsFormatter.formatDate(period.endDate()),
                reportPeriod = period
            )
        if (savedStateHandle.get<ReportFilterModel>(KEY_FILTER) == null) {
            savedStateHandle[KEY_FILTER] = filterModel
        }

        events.emit(SummaryEvent.ShowPleaseWaitReportInProgressMessage)

        // The request dates are taken from the period through the period formatters, or from
        // filterModel for a custom period, while the ids come from filterModel.
        val params = SummaryParamsModel(
            startPeriod = if (period == ReportPeriod.CUSTOM) {
                ReportParamsFormatter.formatStartDate(filterModel.startDate)
            } else {
                ReportParamsFormatter.formatPeriodStartDate(period.startDate())
            },
            endPeriod = if (period == ReportPeriod.CUSTOM) {
                ReportParamsFormatter.formatEndDate(filterModel.endDate)
            } else {
                ReportParamsFormatter.formatPeriodEndDate(period.endDate())
            },
            currencyId = filterModel.currencyId.toInt(),
            siteId = filterModel.siteId.toInt(),
            marketingId = filterModel.marketingId
        )

        return getSummaryReportUseCase(params)
    }

    /**
     * On SUCCESS the report replaces the stored one and items are rebuilt. Any other status
     * empties the list and emits ShowErrorMessage, and the previous report stays in report.
     */
    private suspend fun handleReportAsync(newReport: SummaryReportModel) {
        if (newReport.status == ReportGenerationStatus.SUCCESS) {
            report = newReport
            updateItems()
        } else {
            items.value = emptyList()
            events.emit(SummaryEvent.ShowErrorMessage)
        }
    }

    private fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Same handling as onLoadError, used as reloadReport's catch block.
     */
    private fun onReportError(error: Throwable) {
        errorHandler.handle(error) { _, _ ->
            showReportInProgressError()
        }
    }

    private fun onRefreshError(throwable: Throwable) {
        errorHandler.handle(throwable) { _, _ ->
            showReportInProgressError()
        }
    }

    /**
     * refreshReport's finally block: emits HideRefresh through launchSafely so that the screen is
     * told the refresh has ended.
     */
    private fun onRefreshFinished() {
        launchSafely {
            events.emit(SummaryEvent.HideRefresh)
        }
    }

    /**
     * Opens the site dialog with the current siteId, then registers the site listener again so
     * that the result is applied.
     */
    fun onSiteClick() {
        router.navigateTo(settingsReportsScreenFactory.createSiteDialog(filterModel.siteId, false, false))
        loadSiteListing()
    }

    /**
     * Flips the saved flag first, then edits the current list instead of rebuilding it through
     * updateItems. For example, with 8 main cells, expanding gives 8 + 15 = 23 items, and
     * collapsing finds the header at index 7 and takes 8. On an empty list, indexOfFirst returns
     * -1 and take(0) keeps it empty.
     */
    fun toggleExpanded() {
        savedStateHandle[KEY_SUMMARY_EXPANDED] = !isSummaryExpanded()
        val updatedItems = items.value.map { item ->
            if (item is SummaryFullInfoHeaderUiModel) {
                item.copy(
                    expanded = SummaryFullInfoHeaderUiModel.SummaryHeaderState.ExpandedValue(isSummaryExpanded())
                )
            } else {
                item
            }
        }
        // Expanding appends cells rebuilt from the current report and currency chip text.
        // Collapsing keeps everything up to and including the full-info header.
        items.value = if (isSummaryExpanded()) {
            updatedItems + buildSummaryCells()
        } else {
            updatedItems.take(updatedItems.indexOfFirst { it is SummaryFullInfoHeaderUiModel } + 1)
        }
    }

    /**
     * Sets siteId to -1 and saves EMPTY under KEY_SUMMARY_SITE instead of removing the key. A
     * later fetchReport then keeps the chip unselected rather than loading the default site.
     */
    fun clearSite() {
        siteChip.value = ReportFilterChipModel(
            selected = false,
            value = resourceManager.getString(R.string.site_title)
        )
        filterModel = filterModel.copy(siteId = -1L)
        savedStateHandle[KEY_FILTER] = filterModel
        savedStateHandle[KEY_SUMMARY_SITE] = SummarySiteListingModel.EMPTY
        reloadReport()
    }

    /**
     * The saved empty string means the next fetchReport leaves the marketing chip as set here. The
     * filter's marketingId becomes empty before the reload.
     */
    fun clearMarketingId() {
        marketingChip.value = ReportFilterChipModel(
            selected = false,
            value = resourceManager.getString(R.string.marketing_instrument_id_title)
        )
        filterModel = filterModel.copy(marketingId = "")
        savedStateHandle[KEY_FILTER] = filterModel
        savedStateHandle[KEY_SUMMARY_MARKETING_ID] = ""
        reloadReport()
    }

    /**
     * Each opener navigates to its dialog and then registers the matching result listener.
     */
    fun openMarketingFilter() {
        router.navigateTo(MarketingIdDialogFactory())
        loadMarketingId()
    }

    fun openPeriodFilter() {
        // The period dialog starts from the filter's current dates and period.
        router.navigateTo(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = filterModel.startDate,
                    endDate = filterModel.endDate,
                    reportPeriod = filterModel.reportPeriod
                )
            )
        )
        loadPeriodParams()
    }

    fun openReportFilters() {
        // The full filter dialog receives the whole filterModel with the SUMMARY type, and its
        // result goes through applyFilterParams.
        router.navigateTo(FilterDialogFactory(ReportTypeUiEnum.SUMMARY, filterModel))
        loadFilterParams()
    }

    fun onCurrencyClick() {
        // The currency dialog receives the current currencyId, which is -1 when none is set.
        router.navigateTo(settingsReportsScreenFactory.createCurrencyDialog(filterModel.currencyId))
        loadCurrencyListing()
    }

    fun navigateBack() {
        router.exit()
    }

    /**
     * Runs fetchReport again, so saved choices are read once more from SavedStateHandle. It does
     * not touch loadingState and ends with HideRefresh through onRefreshFinished.
     */
    fun refreshReport() {
        reportJob?.let { if (it.isActive) it.cancel() }
        reportJob = viewModelScope.launchWithCatch(
            catchBlock = ::onRefreshError,
            finallyBlock = ::onRefreshFinished
        ) {
            val newReport = fetchReport()
            handleReportAsync(newReport)
        }
    }

    /**
     * Mutable state is exposed only as read-only Flow types, so the screen cannot write it.
     */
    fun observeLoading(): Flow<Boolean> = loadingState
    fun observeEvents(): Flow<SummaryEvent> = events
    fun getItems(): Flow<List<SummaryUiModel>> = items
    fun observeCurrencyChip(): Flow<ReportFilterChipModel> = currencyChip
    fun observeMarketingChip(): Flow<ReportFilterChipModel> = marketingChip
    fun observePeriodChip(): Flow<ReportFilterChipModel> = periodChip
    fun observeSiteChip(): Flow<ReportFilterChipModel> = siteChip

    // The filter icon is active when any chip differs from its default value
    fun observeFilterIconRes(): Flow<Int> =
        combine(siteChip, currencyChip, marketingChip, periodChip) { site, currency, marketing, period ->
            runCatching {
                // Site and marketing count as active when their chips are selected. Currency and
                // period count as active when the chip text differs from the label for the
                // default, which is fetched again on every emission. For example, unselected site
                // and marketing chips give the inactive icon only if the currency and period texts
                // also equal the default labels.
                val siteActive = site.isSelected
                val marketingActive = marketing.isSelected
                val currencyText = currency.text
                val defaultCurrency = getDefaultCurrencyListingScenario.fetchDetails()
                val currencyChanged = currencyText != currencyLabel(defaultCurrency, resourceManager)
                val periodChanged =
                    period.text != periodLabel(getDefaultSummaryPeriodUseCase(), resourceManager)
                // Any exception in this block, including one from the default providers, goes to
                // errorHandler and yields null. filterNotNull drops that null, so no icon is
                // emitted for that chip state.
                if (!siteActive && !marketingActive && !currencyChanged && !periodChanged) {
                    UiR.drawable.ic_glyph_filter_line_inactive
                } else {
                    UiR.drawable.ic_glyph_filter_line_active
                }
            }.onFailure { error ->
                errorHandler.handle(error)
            }.getOrNull()
        }.filterNotNull()

    companion object {
        // SavedStateHandle keys. KEY_FILTER holds the whole ReportFilterModel, while the other
        // keys hold the chip sources read by fetchReport and the expanded flag.
        private const val KEY_FILTER = "REPORT_FILTER_KEY"
        private const val KEY_SUMMARY_CURRENCY = "SUMMARY_CURRENCY_KEY"
        private const val KEY_SUMMARY_EXPANDED = "SUMMARY_EXPANDED_KEY"
        private const val KEY_SUMMARY_MARKETING_ID = "SUMMARY_MARKETING_ID_KEY"
        private const val KEY_SUMMARY_PERIOD = "SUMMARY_PERIOD_KEY"
        private const val KEY_SUMMARY_SITE = "SUMMARY_SITE_KEY"
    }
}
