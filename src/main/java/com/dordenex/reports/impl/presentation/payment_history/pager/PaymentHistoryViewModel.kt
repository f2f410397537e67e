/*
 * Backs a payment history screen with two lists, one of payments and one of ticket statuses, plus
 * a hold-sum panel and two chips for period and currency. Router result listeners for currency,
 * filter and period choices update the chips and then call loadPaymentHistory. That method cancels
 * the previous load and reads the current chips. It fetches the converted rate and hold sum, then
 * the history, and fills the state flows the screen collects. Chip flows copy each emitted value
 * into SavedStateHandle, and the chip states read those keys back when they are created. Each
 * click handler registers its listener again before it navigates.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.cells.ExpandableWithSubtitleUiModel
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum
import com.dordenex.reports.impl.presentation.payment_history.history.mapToCells as mapHistoryToCells
import com.dordenex.reports.impl.presentation.payment_history.pager.model.CurrencyChipUiModel
import com.dordenex.reports.impl.presentation.payment_history.pager.model.PeriodChipUiModel
import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.mapToCells as mapTicketsToCells
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import app.currency.toCurrencyChipUiModel
import currencyrequests.GetCurrencyListingRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import reports.usecase.DetailFetcher
import reports.usecase.ReportPeriodSupplier
import reports.dialog.FilterDialogFactory
import reports.dialog.PeriodDialogFactory
import diff.DiffItem
import errors.ErrorHandler
import events.ChannelFactory
import events.EventFlow
import formatters.MoneyFormatter
import formatters.ReportParamsFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.CurrencyListingModel
import datasource.UpdateSource
import navigation.ResultCallback
import navigation.Router
import org.melvorix.uikit.R as UikitR
import app.payment2.PartnerPaymentRateLoader
import app.history.model.PaymentRequest
import payments.FetchPaymentHistoryUseCase
import payments.HoldSumUseCase
import app.reports.chips.toPeriodChip
import lanvorio.ReportPeriodMapper
import requests.ReportFilterRequest as HistoryRequest
import results.PeriodParamsResultKey as PeriodRequest
import resources.ResourceManager
import app.reports.filters.FilterOptionsProvider

class PaymentHistoryViewModel @AssistedInject constructor(
    private val getDefaultPaymentPeriodUseCase: ReportPeriodSupplier,
    private val fetchPaymentHistoryUseCase: FetchPaymentHistoryUseCase,
    private val getTotalPartnerPaymentUseCase: PartnerPaymentRateLoader,
    private val getHoldSumUseCase: HoldSumUseCase,
    private val getListingsUseCase: UpdateSource,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val router: Router
) : BaseViewModel() {

    /**
     * Both list states start as Loading until the first load in init sets them to Data,
     * NothingFound or Error.
     */
    private val historyState = MutableStateFlow<HistoryState>(HistoryState.Loading)
    private val ticketStatusState = MutableStateFlow<HistoryState>(HistoryState.Loading)
    /**
     * Uses a chip restored from SavedStateHandle if there is one; otherwise it builds one from the
     * settings period.
     */
    private val periodChipState = MutableStateFlow(
        savedStateHandle.get<PeriodChipUiModel>(PERIOD_KEY) ?: buildDefaultPeriodChip()
    )
    /**
     * The placeholder has chipId -1, which loadPaymentHistory(refresh = true) checks to decide
     * whether to fetch the default currency.
     */
    private val currencyChipState = MutableStateFlow(
        savedStateHandle.get<CurrencyChipUiModel>(CURRENCY_KEY) ?: CurrencyChipUiModel("", -1),
    )
    /**
     * Starts collapsed, and only toggleHoldSumExpanded changes the flag; each later state copies
     * the flag from the one before it.
     */
    private val holdSumState = MutableStateFlow<HoldSumState>(HoldSumState.Loading(expanded = false))
    /**
     * One-shot messages for the screen, tied to viewModelScope.
     */
    private val eventsChannel = ChannelFactory.create<ViewModelAction>(viewModelScope)

    /**
     * periodJob holds the running loadPaymentHistory coroutine, and historyJob holds the coroutine
     * that handles a filter result. Each is cancelled before it is replaced, so only the newest
     * request writes state.
     */
    private var periodJob: Job? = null
    private var historyJob: Job? = null

    /**
     * Gives the settings default as a chip. getFilterIconFlow also calls it to compare texts, so
     * the default is read again on every comparison.
     */
    private fun buildDefaultPeriodChip(): PeriodChipUiModel {
        val settingsPeriod = getDefaultPaymentPeriodUseCase()
        return settingsPeriod.toPeriodChip(resourceManager)
    }

    /**
     * For CUSTOM the title is the start and end dates put into a template; any other period uses
     * that preset's title resource.
     */
    private fun ReportFilterModel.formatFilterPeriod(): String {
        return if (reportPeriod == ReportPeriod.CUSTOM) {
            resourceManager.formatString(R.string.start_end_period_title, startDate, endDate)
        } else {
            resourceManager.getString(ReportPeriodMapper.toTitleRes(reportPeriod))
        }
    }

    /**
     * Same rule as formatFilterPeriod, applied to the result of the period dialog.
     */
    private fun PeriodParamsModel.formatPeriodTitle(): String {
        return if (reportPeriod == ReportPeriod.CUSTOM) {
            resourceManager.formatString(R.string.start_end_period_title, startDate, endDate)
        } else {
            resourceManager.getString(ReportPeriodMapper.toTitleRes(reportPeriod))
        }
    }

    /**
     * Launched in its own coroutine so the error handler's callback can send the message.
     */
    private fun onFailStart() {
        viewModelScope.launch {
            eventsChannel.emit(ViewModelAction.ShowErrorReportInProgressMessage)
        }
    }

    /**
     * The listeners are registered before the first load so that results arriving later are
     * delivered here.
     */
    init {
        observeCurrencySelection()
        observeHistoryRequests()
        observePeriods()
        loadPaymentHistory(refresh = true)
    }

    /**
     * On success the picked listing replaces the currency chip. On failure only the stack trace is
     * printed, and the chip and lists stay as they were.
     */
    private fun observeCurrencySelection() {
        router.setResultListener(GetCurrencyListingRequest(), ResultCallback { result ->
            result
                .onSuccess { listing: CurrencyListingModel ->
                    currencyChipState.value =
                        CurrencyChipUiModel(
                            text = listing.currency,
                            chipId = listing.currencyId
                        )
                    // refresh = false, so the currency just picked is kept and not replaced by the
                    // default.
                    loadPaymentHistory(refresh = false)
                }
                .onFailure { it.printStackTrace() }
        })
    }

    /**
     * A filter result changes currency and period together. Its work runs in historyJob because
     * finding the listing needs a coroutine.
     */
    private fun observeHistoryRequests() {
        router.setResultListener(HistoryRequest(), ResultCallback { result ->
            historyJob?.cancel()
            // The catch block gets exceptions thrown while the result is handled and shows the
            // error-in-progress message through onFailStart.
            historyJob = viewModelScope.launchWithCatch(
                catchBlock = { throwable ->
                    errorHandler.handle(throwable) { _, _ ->
                        onFailStart()
                    }
                }
            ) {
                // On success the chips are updated and a load starts. A failed result is passed to
                // errorHandler, and the chips stay unchanged.
                result
                    .onSuccess { resultData ->
                        eventsChannel.emit(ViewModelAction.ShowPleaseWaitReportInProgressMessage)
                        val filterModel = resultData.reportFilterModel
                        // Finds the listing whose id matches the filter. If the filter returns id
                        // 5 and the listings hold ids 3 and 5, the chip uses listing 5; if only 3
                        // is present, the default listing is used.
                        val fetchedListing =
                            getListingsUseCase.fetchListings(false).currencies.firstOrNull { it.currencyId == filterModel.currencyId }
                                ?: getDefaultCurrencyListingScenario.fetchDetails()

                        currencyChipState.value =
                            fetchedListing.toCurrencyChipUiModel()

                        // The chip keeps the raw dates and period type as well as the text, so the
                        // dialogs can be opened again with the same values.
                        periodChipState.value = PeriodChipUiModel(
                            text = filterModel.formatFilterPeriod(),
                            period = filterModel.reportPeriod,
                            start = filterModel.startDate,
                            end = filterModel.endDate
                        )
                        loadPaymentHistory(refresh = false)
                    }
                    .exceptionOrNull()
                    ?.let { error -> errorHandler.handle(error) }

            }
        })
    }

    /**
     * Same pattern as the currency listener, but for the period dialog; a failure leaves the chip
     * unchanged.
     */
    private fun observePeriods() {
        router.setResultListener(PeriodRequest(), ResultCallback { result ->
            result
                .onSuccess { model: PeriodParamsModel ->
                    periodChipState.value = PeriodChipUiModel(
                        text = model.formatPeriodTitle(),
                        period = model.reportPeriod,
                        start = model.startDate,
                        end = model.endDate
                    )
                    loadPaymentHistory(refresh = false)
                }
                .onFailure { it.printStackTrace() }
        })
    }

    /**
     * refresh is true only from init. Every call first cancels the load that is still running, so
     * quick changes to the chips leave only the last request's results.
     */
    private fun loadPaymentHistory(refresh: Boolean) {
        periodJob?.cancel()
        periodJob = viewModelScope.launchWithCatch({ throwable ->
            ticketStatusState.value = HistoryState.Error
            historyState.value = HistoryState.Error
            holdSumState.update {
                HoldSumState.Data(
                    expanded = it.expanded,
                    amount = EMPTY_HOLD_SUM,
                    holdSum = EMPTY_HOLD_SUM
                )
            }
            errorHandler.handle(throwable) { _, _ ->
                onFailStart()
            }
        }) {
            // Both lists go to Loading, but the hold sum keeps its previous Data until the new
            // amounts arrive.
            eventsChannel.emit(ViewModelAction.ShowPleaseWaitReportInProgressMessage)
            this@PaymentHistoryViewModel.historyState.value = HistoryState.Loading
            this@PaymentHistoryViewModel.ticketStatusState.value = HistoryState.Loading
            // The default currency is fetched only on the initial load and only while the chip is
            // the placeholder (the chip flow saves even the placeholder); a restored or user-picked
            // currency is never overwritten here.
            if (refresh && currencyChipState.value.chipId == -1L) {
                this@PaymentHistoryViewModel.currencyChipState.value =
                    getDefaultCurrencyListingScenario.fetchDetails().toCurrencyChipUiModel()
            }

            // The chip values are read only after the default currency may have been filled in
            // above, so the first load never uses the placeholder id.
            val currencyId = currencyChipState.value.chipId.toInt()
            val currency = currencyChipState.value.text
            // Both amounts are formatted with the chip's currency text, so the panel shows the
            // same currency as the chip.
            val amount = getTotalPartnerPaymentUseCase.getConvertedRate(currencyId).toDouble()
            val holdSum = getHoldSumUseCase.getHoldSum(currencyId).toDouble()

            holdSumState.update {
                HoldSumState.Data(
                    expanded = it.expanded,
                    amount = MoneyFormatter.format(amount, currency),
                    holdSum = MoneyFormatter.format(holdSum, currency)
                )
            }

            // The chip's start and end dates are formatted into the request, so the history always
            // matches the period shown on the chip.
            val result = fetchPaymentHistoryUseCase.execute(
                PaymentRequest(
                    currencyId = currencyId,
                    start = ReportParamsFormatter.formatStart(periodChipState.value.start),
                    end = ReportParamsFormatter.formatEnd(periodChipState.value.end)
                )
            )

            // Each list is judged on its own. With payments present and no tickets, history
            // becomes Data and ticket status becomes NothingFound.
            this@PaymentHistoryViewModel.historyState.value = if (result.payments.isEmpty()) {
                HistoryState.NothingFound
            } else {
                val items = mapHistoryToCells(
                    list = result.payments,
                    resourceManager = resourceManager
                )
                HistoryState.Data(value = items)
            }

            this@PaymentHistoryViewModel.ticketStatusState.value = if (result.tickets.isEmpty()) {
                HistoryState.NothingFound
            } else {
                val items = mapTicketsToCells(
                    list = result.tickets,
                )
                HistoryState.Data(items)
            }
        }
    }

    /**
     * The save happens only while something collects this flow.
     */
    fun getCurrencyChipFlow(): Flow<CurrencyChipUiModel> = currencyChipState.onEach {
        savedStateHandle[CURRENCY_KEY] = it
    }

    // Active icon when the period or the currency differs from the defaults
    fun getFilterIconFlow(): Flow<Int> {
        // Emits again whenever either chip changes. A failure while reading the defaults goes to
        // errorHandler and yields null, which filterNotNull drops, so the icon keeps its last
        // value.
        return combine(periodChipState, currencyChipState) { period, currency ->
            runCatching {
                // Periods are compared by displayed text, so a chip whose title matches the
                // default title counts as unchanged.
                val periodChanged = period.text != buildDefaultPeriodChip().text
                val currencyChanged =
                    currency.chipId != getDefaultCurrencyListingScenario.fetchDetails().currencyId
                if (periodChanged || currencyChanged) {
                    UikitR.drawable.ic_glyph_filter_line_active
                } else {
                    UikitR.drawable.ic_glyph_filter_line_inactive
                }
            }.onFailure { errorHandler.handle(it) }.getOrNull()
        }.filterNotNull()
    }

    fun getHistoryFlow(): Flow<HistoryState> = historyState
    fun getTicketStatusFlow(): Flow<HistoryState> = ticketStatusState
    fun getHoldSumFlow(): Flow<HoldSumState> = holdSumState
    fun getEventsFlow(): EventFlow<ViewModelAction> = eventsChannel
    /**
     * Like the currency chip flow, this saves the period under PERIOD_KEY only while it is
     * collected.
     */
    fun getPeriodChipFlow(): Flow<PeriodChipUiModel> = periodChipState.onEach {
        savedStateHandle[PERIOD_KEY] = it
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The listener is registered again before the currency screen opens, with the current chipId
     * passed to it.
     */
    fun onCurrencyClicked() {
        observeCurrencySelection()
        router.navigateTo(
            settingsReportsScreenFactory.currencyScreen(currencyChipState.value.chipId)
        )
    }

    /**
     * The dialog opens with the chip's current dates and period type.
     */
    fun onPeriodClicked() {
        observePeriods()
        router.navigateTo(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = periodChipState.value.start,
                    endDate = periodChipState.value.end,
                    reportPeriod = periodChipState.value.period
                )
            )
        )
    }

    /**
     * The filter dialog opens from the default filter model with the current currency and period
     * written over it. Its result arrives in observeHistoryRequests.
     */
    fun onFilterClicked() {
        observeHistoryRequests()
        router.navigateTo(
            FilterDialogFactory(
                reportType = ReportTypeUiEnum.PAYMENT_HISTORY,
                reportFilterModel =
                    ReportFilterModel.default().copy(
                        currencyId = currencyChipState.value.chipId,
                        startDate = periodChipState.value.start,
                        endDate = periodChipState.value.end,
                        reportPeriod = periodChipState.value.period
                    )
            )
        )
    }

    /**
     * Only has an effect while history is Data; other states stay as they are. Every
     * ExpandableWithSubtitleUiModel with a matching id flips its flag, and other cells are
     * unchanged.
     */
    fun toggleExpanded(id: Long) {
        historyState.update { state ->
            if (state !is HistoryState.Data) return@update state
            HistoryState.Data(
                value = state.value.map { item ->
                    when (item) {
                        is ExpandableWithSubtitleUiModel -> {
                            if (item.id == id) item.copy(
                                expanded = !item.expanded
                            ) else item
                        }

                        else -> item
                    }
                }
            )
        }
    }

    /**
     * A toggle made while loading is ignored, because Loading is returned as it is.
     */
    fun toggleHoldSumExpanded() {
        holdSumState.update { state ->
            when (state) {
                is HoldSumState.Data -> state.copy(expanded = !state.expanded)
                is HoldSumState.Loading -> state
            }
        }
    }

    /**
     * expanded lives on the base type so that updates can copy it across both states.
     */
    sealed class HoldSumState(open val expanded: Boolean) {
        data class Loading(override val expanded: Boolean) : HoldSumState(expanded)
        data class Data(
            override val expanded: Boolean,
            val amount: String,
            val holdSum: String
        ) : HoldSumState(expanded)
    }

    /**
     * Shared by the payments list and the ticket status list; Data holds the cells the screen
     * renders.
     */
    sealed interface HistoryState {
        data object Loading : HistoryState
        data object NothingFound : HistoryState
        data object Error : HistoryState
        @JvmInline
        value class Data(val value: List<DiffItem>) : HistoryState
    }

    /**
     * Sent through eventsChannel: a please-wait message before each load and filter result, and an
     * error message from onFailStart.
     */
    sealed interface ViewModelAction {
        data object ShowPleaseWaitReportInProgressMessage : ViewModelAction
        data object ShowErrorReportInProgressMessage : ViewModelAction
    }

    /**
     * The keys are SavedStateHandle keys for the two chips, and EMPTY_HOLD_SUM is the text shown
     * in place of both amounts after a failed load.
     */
    private companion object {
        const val PERIOD_KEY = "PERIOD"
        const val CURRENCY_KEY = "CURRENCY"
        const val EMPTY_HOLD_SUM = "\u2014"
    }

}
