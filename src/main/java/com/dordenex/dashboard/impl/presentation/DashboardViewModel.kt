/*
 * Drives a dashboard screen by holding five state flows (toolbar, balance info, summary items,
 * currency filter, period filter) and four one-off event streams that the screen collects.
 * Currency and period picks arrive through router result callbacks. They are written into the
 * filter states and start reloads of the balance and summary sections, while collectors started in
 * init copy every filter Content value into SavedStateHandle. On resume, a currency id of -1 sends
 * control to loadSummaryFilters, which reconciles the current defaults with the saved and
 * previously stored filters; any other id reloads both sections with the current filters. Each
 * section load keeps its own Job and cancels a still-active earlier run before starting.
 */
package com.dordenex.dashboard.impl.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.dordenex.dashboard.impl.presentation.models.CurrencyFilterUiModel
import com.dordenex.dashboard.impl.presentation.models.PeriodFilterUiModel
import com.dordenex.dashboard.impl.presentation.models.SummaryFilterUiModel
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import listings.models.CurrencyListingModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dashboard.domain.QuickReportItem
import app.dashboard.currency.toCurrencyFilterModel
import app.dashboard.currency.toCurrencyFilterUiModel
import app.dashboard.currency.toFormattedBalances
import dashboarduimodels.FormattedBalances
import dashboarduimodels.SummaryItemsUiModel
import dashboarduimodels.UserUiModel
import dashboarduimodels.map
import dashboard.usecase.LoadDashboardUseCase
import dashboard.usecase.ReportPollingUseCase
import errorhandling.ErrorHandler
import events.ChannelFactory
import events.EventFlow
import app.flow2.BufferedSharedFlow
import formatters.MoneyFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.authenticator.DualAuthenticatorProvider
import navigation.ResultCallback
import navigation.Router
import app.callbacks.EnabledChecker
import app.callbacks.ValueCallback
import app.screens.ScreenProvider
import lanvorio.toTitleRes
import reportrequests.GetCurrencyListingRequest
import reportrequests.GetReportPeriodRequest
import app.reports.filters.FilterOptionsProvider
import reports.usecase.DashboardPeriodProvider
import reports.usecase.DetailFetcher
import reports.usecase.ReportFlowSource
import resources.ResourceManager
import user.GetUserUseCase

/**
 * The saved state handle is supplied per instance through assisted injection, and everything else
 * comes from the dependency graph.
 */
class DashboardViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val profileScreenFactory: ScreenProvider,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getUserUseCase: GetUserUseCase,
    private val getPartnerPaymentUseCase: LoadDashboardUseCase,
    private val getQuickReportUseCase: ReportPollingUseCase,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultDashboardPeriodUseCase: DashboardPeriodProvider,
    private val marketingScreenFactory: DualAuthenticatorProvider,
    private val getDashboardSettingsStreamUseCase: ReportFlowSource,
    private val setAppPushNotificationsValueUseCase: ValueCallback,
    private val isSystemNotificationsEnabledUseCase: EnabledChecker,
    private val router: Router
) : BaseViewModel() {

    /**
     * Handles to the most recent summary and balance loads, kept only so the next load of the same
     * section can cancel one that is still running.
     */
    private var summaryItemsJob: Job? = null
    private var dashboardInfoJob: Job? = null

    /**
     * The toolbar starts with an empty user and a zero count, and loadUser fills in the user
     * later.
     */
    private val _toolbarState = MutableStateFlow(ToolbarState(UserUiModel.Companion.empty(), 0))
    /**
     * The four data flows all start in Loading, so the screen shows progress until a load or a
     * filter result moves them to Content or Error.
     */
    private val _dashboardInfoState =
        MutableStateFlow<DashboardInfoState>(DashboardInfoState.DashboardInfoLoading)
    private val _summaryItemsState =
        MutableStateFlow<SummaryItemsState>(SummaryItemsState.SummaryItemsLoading)
    private val _currencyFilterState =
        MutableStateFlow<CurrencyFilterState>(CurrencyFilterState.CurrencyFilterLoading)
    private val _periodFilterState =
        MutableStateFlow<PeriodFilterState>(PeriodFilterState.PeriodFilterLoading)

    /**
     * Snackbars are emitted with tryEmit from the user-load error callback, which is not a
     * coroutine.
     */
    private val _snackbarEvents: BufferedSharedFlow<SnackbarEffect> = BufferedSharedFlow()
    /**
     * These three event streams are created against viewModelScope, so they belong to this view
     * model's lifetime.
     */
    private val _notificationPromptEvents: EventFlow<Unit> =
        ChannelFactory.create(viewModelScope)
    private val _refreshEvents: EventFlow<Unit> = ChannelFactory.create(viewModelScope)
    private val _retryEvents: EventFlow<Unit> = ChannelFactory.create(viewModelScope)

    /**
     * Read-only views, so only this class can change state or send events.
     */
    val toolbarState: Flow<ToolbarState> get() = _toolbarState
    val dashboardInfoState: Flow<DashboardInfoState> get() = _dashboardInfoState
    val summaryItemsState: Flow<SummaryItemsState> get() = _summaryItemsState
    val currencyFilterState: Flow<CurrencyFilterState> get() = _currencyFilterState
    val periodFilterState: Flow<PeriodFilterState> get() = _periodFilterState
    val snackbarEvents: Flow<SnackbarEffect> get() = _snackbarEvents
    val notificationPromptEvents: Flow<Unit> get() = _notificationPromptEvents
    val refreshEvents: Flow<Unit> get() = _refreshEvents
    val retryEvents: Flow<Unit> get() = _retryEvents

    /**
     * Falls back to CurrencyListingModel.empty() while the currency filter is Loading or Error.
     * Both section loads compare against empty() and go straight to Error in that case, without
     * calling their use cases.
     */
    private val currentCurrency: CurrencyListingModel
        get() {
            val ui = (_currencyFilterState.value as? CurrencyFilterState.CurrencyFilterContent)
                ?.currencyFilterUiModel
            return ui?.toCurrencyFilterModel()
                ?: CurrencyListingModel.empty()
        }

    /**
     * Falls back to the default period from the use case whenever the period filter is not
     * Content, for example after handleInitialLoadError.
     */
    private val currentPeriod: DashBoardReportPeriod
        get() = (_periodFilterState.value as? PeriodFilterState.PeriodFilterContent)
            ?.periodFilterUiModel
            ?.dashBoardReportPeriod
            ?: getDefaultDashboardPeriodUseCase()

    /**
     * Used together with isSummaryItemsLoaded by loadSummaryFilters, so that it skips reapplying
     * filters when both sections already show content.
     */
    private val isDashboardInfoLoaded: Boolean
        get() = _dashboardInfoState.value is DashboardInfoState.DashboardInfoContent

    private val isSummaryItemsLoaded: Boolean
        get() = _summaryItemsState.value is SummaryItemsState.SummaryItemsContent

    /**
     * No data is fetched here apart from the user; section loads start from onScreenResumed,
     * onRetryClicked or a filter result. The two observe calls register the result callbacks up
     * front, so a pick made on another screen is routed back to this instance.
     */
    init {
        loadUser()
        resetToolbarState()
        collectRefreshRequests()
        persistFilterSelections()
        observePeriodSelection()
        observeCurrencySelection()
    }

    /**
     * Resolves which currency and period to show by comparing three sources: the current defaults,
     * the defaults stored by the previous run, and the user's last selections restored from
     * SavedStateHandle. It then applies the result and stores the current defaults. Any failure
     * sends all four sections to Error through handleInitialLoadError.
     */
    private fun loadSummaryFilters() {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleInitialLoadError,
            finallyBlock = ::emitRetryFromError
        ) {
            // The period label is resolved from its title resource at this point, so it is saved
            // as plain text inside PeriodFilterUiModel.
            val currentPeriod = getDefaultDashboardPeriodUseCase()
            val defaultPeriod = PeriodFilterUiModel(
                dashBoardReportPeriodName = resourceManager.getString(currentPeriod.toTitleRes()),
                dashBoardReportPeriod = currentPeriod
            )

            val defaultCurrency = getDefaultCurrencyListingScenario.fetchDetails()
                .toCurrencyFilterUiModel()
            val defaultSetting = SummaryFilterUiModel(defaultCurrency, defaultPeriod)
            // These are the defaults written at the end of the previous run, or the current
            // defaults on the first run, in which case both "changed" flags below are false.
            val storedSetting =
                savedStateHandle.get<SummaryFilterUiModel>(DASH_BOARD_SETTING_KEY) ?: defaultSetting

            // These are the user's last selections, persisted by persistFilterSelections, or the
            // current defaults if nothing was saved yet.
            val savedPeriod: PeriodFilterUiModel =
                (savedStateHandle.get<PeriodFilterUiModel>(PERIOD_FILTER_KEY) ?: defaultPeriod)

            val savedCurrency: CurrencyFilterUiModel =
                (savedStateHandle.get<CurrencyFilterUiModel>(CURRENCY_FILTER_KEY) ?: defaultCurrency)

            val resolvedSetting =
                SummaryFilterUiModel(
                    currencyFilterUiModel = savedCurrency,
                    periodFilterUiModel = savedPeriod
                )

            // "Changed" compares the defaults with the last stored defaults,
            // "unchanged" compares them with the filters restored from the saved state.
            val currencyChanged =
                defaultSetting.currencyFilterUiModel.currencyId != storedSetting.currencyFilterUiModel.currencyId

            val currencyUnchanged =
                defaultSetting.currencyFilterUiModel.currencyId == resolvedSetting.currencyFilterUiModel.currencyId

            val periodChanged =
                defaultSetting.periodFilterUiModel.dashBoardReportPeriod != storedSetting.periodFilterUiModel.dashBoardReportPeriod

            val periodUnchanged =
                defaultSetting.periodFilterUiModel.dashBoardReportPeriod == resolvedSetting.periodFilterUiModel.dashBoardReportPeriod

            // Example: the default and saved currency are both id 5, balances are already shown,
            // the default period is WEEK and the saved period is MONTH. This is true, so the
            // period filter is reset to WEEK and only the summary is reloaded. Whenever this is
            // true, shouldApplyBoth is true too.
            val currencyOnly =
                currencyUnchanged && isDashboardInfoLoaded && !periodUnchanged

            // This is false only when both saved filters equal the defaults and both sections
            // already show content. In that case nothing reloads, and only the stored defaults
            // below are rewritten.
            val shouldApplyBoth =
                !currencyUnchanged ||
                        !periodUnchanged ||
                        !isDashboardInfoLoaded ||
                        !isSummaryItemsLoaded

            if (shouldApplyBoth) {
                // The order of the branches matters: currencyOnly is checked first, so it wins
                // even when periodChanged is also true.
                when {
                    currencyOnly -> {
                        val newState = PeriodFilterState.PeriodFilterContent(defaultPeriod)
                        _periodFilterState.update { newState }

                        loadSummaryItems(
                            period = newState.periodFilterUiModel.dashBoardReportPeriod,
                            currencyListingModel = resolvedSetting.currencyFilterUiModel.toCurrencyFilterModel()
                        )
                    }

                    // Both defaults moved since the last stored run, so the defaults replace the
                    // user's saved selections entirely.
                    currencyChanged && periodChanged -> applySummaryFilter(defaultSetting)
                    // Only the default currency moved. The new default currency is shown, and the
                    // user's saved period is kept.
                    currencyChanged -> applySummaryFilter(
                        defaultSetting.copy(
                            defaultSetting.currencyFilterUiModel,
                            resolvedSetting.periodFilterUiModel
                        )
                    )

                    // Only the default period moved. The saved currency is kept with the default
                    // period, and balances are left alone if they are already shown, because they
                    // do not depend on the period.
                    periodChanged -> {
                        val setting = resolvedSetting.copy(
                            resolvedSetting.currencyFilterUiModel,
                            defaultSetting.periodFilterUiModel
                        )
                        if (_dashboardInfoState.value is DashboardInfoState.DashboardInfoContent) {
                            val stateNew = PeriodFilterState.PeriodFilterContent(
                                setting.periodFilterUiModel
                            )
                            _periodFilterState.update { stateNew }

                            loadSummaryItems(
                                period = stateNew.periodFilterUiModel.dashBoardReportPeriod,
                                currencyListingModel = setting.currencyFilterUiModel.toCurrencyFilterModel()
                            )
                        } else {
                            applySummaryFilter(setting)
                        }
                    }

                    else -> applySummaryFilter(resolvedSetting)
                }
            }

            // The defaults are stored even when nothing was reapplied, so the next call can detect
            // whether a default has moved since this one. This line is not reached if anything
            // above threw.
            savedStateHandle[DASH_BOARD_SETTING_KEY] = defaultSetting
        }
    }

    /**
     * Every data section is put into Error. The period chip still gets a label taken from
     * currentPeriod, which falls back to the default period when the filter is not Content.
     */
    private fun handleInitialLoadError(throwable: Throwable) {
        _dashboardInfoState.update { DashboardInfoState.DashboardInfoError }
        _summaryItemsState.update { SummaryItemsState.SummaryItemsError }
        _periodFilterState.update { state ->
            val periodTitleResId = currentPeriod.toTitleRes()
            val periodText = resourceManager.getString(periodTitleResId)
            PeriodFilterState.PeriodFilterError(periodText)
        }
        _currencyFilterState.update { CurrencyFilterState.CurrencyFilterError }
        errorHandler.handle(throwable)
    }

    /**
     * Signals a retry on retryEvents from a separate coroutine started through launchSafely.
     */
    private fun emitRetryFromError() {
        launchSafely {
            _retryEvents.emit(Unit)
        }
    }

    /**
     * Loads the balance section for one currency. A still-running earlier load is cancelled first,
     * so an older request cannot overwrite a newer one.
     */
    private fun loadDashboardInfo(
        currencyListingModel: CurrencyListingModel
    ) {
        if (dashboardInfoJob?.isActive == true) {
            dashboardInfoJob?.cancel()
        }
        dashboardInfoJob = viewModelScope.launchWithCatch(
            catchBlock = ::handleDashboardInfoError,
            finallyBlock = ::emitRetryFromRefresh
        ) {
            // Loading is set before the empty check, so the section always passes through Loading
            // on each call.
            _dashboardInfoState.update { DashboardInfoState.DashboardInfoLoading }
            // This relies on CurrencyListingModel equality: a model equal to empty() means no
            // currency is selected, so Error is shown without any request.
            if (currencyListingModel == CurrencyListingModel.empty()) {
                _dashboardInfoState.update { DashboardInfoState.DashboardInfoError }
                return@launchWithCatch
            }

            // The Long id is narrowed with toInt, which keeps only the low 32 bits, so ids outside
            // the Int range map to a different number.
            val balanceSet = getPartnerPaymentUseCase.loadDashboard(
                currencyListingModel.currencyId.toInt()
            )
            // The currency symbol is formatted once and passed into the mapping, so every
            // formatted balance uses the same symbol.
            val formattedSymbol = MoneyFormatter.formatCurrency(currencyListingModel.currency)

            _dashboardInfoState.update {
                DashboardInfoState.DashboardInfoContent(
                    dashBoardInfoUiModel = balanceSet.toFormattedBalances(formattedSymbol)
                )
            }
        }
    }

    private fun emitRetryFromRefresh() {
        launchSafely {
            _retryEvents.emit(Unit)
        }
    }

    private fun handleDashboardInfoError(throwable: Throwable) {
        _dashboardInfoState.update { DashboardInfoState.DashboardInfoError }
        errorHandler.handle(throwable)
    }

    /**
     * Fetches the report for the period and shows the item matching the currency. It cancels an
     * active earlier run in the same way as loadDashboardInfo.
     */
    private fun loadSummaryItems(
        period: DashBoardReportPeriod,
        currencyListingModel: CurrencyListingModel
    ) {
        if (summaryItemsJob?.isActive == true) {
            summaryItemsJob?.cancel()
        }
        summaryItemsJob = viewModelScope.launchWithCatch(
            catchBlock = ::handleSummaryItemsError,
            finallyBlock = ::emitRetryFromSummary
        ) {
            _summaryItemsState.update { SummaryItemsState.SummaryItemsLoading }
            if (currencyListingModel == CurrencyListingModel.empty()) {
                _summaryItemsState.update { SummaryItemsState.SummaryItemsError }
                return@launchWithCatch
            }

            // The report covers all currencies, and the item is picked by id after converting it
            // to Int. If no item matches, QuickReportItem.empty() is used, so the section shows
            // Content built from the empty item rather than Error.
            val result = getQuickReportUseCase.pollReport(period)
            val matchingItem = result.items.firstOrNull { item ->
                item.currencyId == currencyListingModel.currencyId.toInt()
            } ?: QuickReportItem.empty()

            // Only the balance carries the currency. The three other values are formatted as plain
            // amounts.
            val summaryItemsUiModel = SummaryItemsUiModel(
                primaryValue = MoneyFormatter.format(matchingItem.primaryValue),
                secondaryValue = MoneyFormatter.format(matchingItem.secondaryValue),
                tertiaryValue = MoneyFormatter.format(matchingItem.tertiaryValue),
                balance = MoneyFormatter.formatWithCurrency(
                    matchingItem.balance,
                    currencyListingModel.currency
                )
            )

            _summaryItemsState.update {
                SummaryItemsState.SummaryItemsContent(
                    summaryItemsUiModel = summaryItemsUiModel
                )
            }
        }
    }

    private fun handleSummaryItemsError(throwable: Throwable) {
        _summaryItemsState.update { SummaryItemsState.SummaryItemsError }
        errorHandler.handle(throwable)
    }

    private fun emitRetryFromSummary() {
        launchSafely {
            _retryEvents.emit(Unit)
        }
    }

    /**
     * Only the notification count is zeroed; the user shown in the toolbar is kept.
     */
    private fun resetToolbarState() {
        _toolbarState.update { it.copy(notificationCount = 0) }
    }

    /**
     * This runs from init and again on every resume. On failure the toolbar keeps its previous
     * user, and a snackbar is shown instead of a section error.
     */
    private fun loadUser() {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleUserLoadError
        ) {
            val session = getUserUseCase(false)
            val user = session.map(resourceManager = resourceManager)
            _toolbarState.update { it.copy(userUiModel = user) }
        }
    }

    /**
     * The two callback arguments are ignored, and the snackbar always shows the same localized
     * message.
     */
    private fun handleUserLoadError(throwable: Throwable) {
        errorHandler.handle(throwable) { _, _ ->
            _snackbarEvents.tryEmit(
                SnackbarEffect.UserLoadErrorSnackEffect(
                    resourceManager.getString(R.string.error_loading_user_snack)
                )
            )
        }
    }

    /**
     * Registers the currency result callback again before navigating, then opens the picker
     * preselected with the current id, which is the empty model's id while no currency is shown.
     */
    fun onCurrencyFilterClicked() {
        observeCurrencySelection()
        val currencyScreen =
            settingsReportsScreenFactory.currencyScreen(currencyId = currentCurrency.currencyId)
        router.navigate(currencyScreen)
    }

    /**
     * Follows the same pattern as onCurrencyFilterClicked, preselecting the current or default
     * period.
     */
    fun onPeriodFilterClicked() {
        observePeriodSelection()
        val screen =
            settingsReportsScreenFactory.periodScreen(dashBoardReportPeriod = currentPeriod)
        router.navigate(screen)
    }

    fun onNotificationPermissionResult(isGranted: Boolean) {
        setAppPushNotificationsValueUseCase.onResult(isGranted)
    }

    fun onMarketingClicked() {
        router.navigate(marketingScreenFactory.getPrimaryAuthenticator())
    }

    /**
     * A currency id of -1 means no currency has been resolved yet, so the full filter resolution
     * runs instead of a plain reload of both sections.
     */
    fun onScreenResumed() {
        loadUser()
        val currencyModel = currentCurrency
        if (currencyModel.currencyId == -1L) {
            loadSummaryFilters()
            return
        }

        loadDashboardInfo(currencyModel)
        loadSummaryItems(currentPeriod, currencyModel)
    }

    fun onProfileClicked() {
        val screen = profileScreenFactory.createScreen()
        router.navigate(screen)
    }

    /**
     * Retry always reruns the full filter resolution, not just the section that failed.
     */
    fun onRetryClicked() {
        loadSummaryFilters()
    }

    private fun observeCurrencySelection() {
        router.navigateForResult(
            key = GetCurrencyListingRequest(),
            callback = ResultCallback(::onCurrencySelected)
        )
    }

    /**
     * A failed result is rethrown here, before any state changes. A successful one replaces the
     * currency filter and reloads both sections, since balances and summary both depend on the
     * currency.
     */
    private fun onCurrencySelected(result: Result<CurrencyListingModel>) {
        val currencyListingModel = result.getOrThrow()
        _currencyFilterState.update {
            CurrencyFilterState.CurrencyFilterContent(
                CurrencyFilterUiModel(
                    currency = currencyListingModel.currency,
                    currencyId = currencyListingModel.currencyId
                )
            )
        }
        loadDashboardInfo(currencyListingModel)
        loadSummaryItems(currentPeriod, currencyListingModel)
    }

    private fun observePeriodSelection() {
        router.navigateForResult(
            key = GetReportPeriodRequest(),
            callback = ResultCallback(::onPeriodSelected)
        )
    }

    /**
     * A new period only reloads the summary, because loadDashboardInfo takes no period.
     */
    private fun onPeriodSelected(result: Result<DashBoardReportPeriod>) {
        val period = result.getOrThrow()
        _periodFilterState.update {
            PeriodFilterState.PeriodFilterContent(
                PeriodFilterUiModel(
                    resourceManager.getString(period.toTitleRes()),
                    dashBoardReportPeriod = period
                )
            )
        }
        loadSummaryItems(period, currentCurrency)
    }

    /**
     * Each emission of the settings stream is turned into a refresh event, and flowOn moves the
     * upstream work onto Dispatchers.Default. The stream's values themselves are not used.
     */
    private fun collectRefreshRequests() {
        getDashboardSettingsStreamUseCase()
            .onEach { _refreshEvents.emit(Unit) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * Only Content values are saved, so Loading or Error states never overwrite the last valid
     * selection under CURRENCY_FILTER_KEY or PERIOD_FILTER_KEY.
     */
    private fun persistFilterSelections() {
        _currencyFilterState.filterIsInstance<CurrencyFilterState.CurrencyFilterContent>()
            .onEach { savedStateHandle[CURRENCY_FILTER_KEY] = it.currencyFilterUiModel }
            .launchIn(viewModelScope)

        _periodFilterState.filterIsInstance<PeriodFilterState.PeriodFilterContent>()
            .onEach { savedStateHandle[PERIOD_FILTER_KEY] = it.periodFilterUiModel }
            .launchIn(viewModelScope)
    }

    /**
     * Writes both filter states, which persistFilterSelections then saves, and reloads both
     * sections with the same setting.
     */
    private fun applySummaryFilter(setting: SummaryFilterUiModel) {
        _currencyFilterState.update { CurrencyFilterState.CurrencyFilterContent(setting.currencyFilterUiModel) }
        _periodFilterState.update { PeriodFilterState.PeriodFilterContent(setting.periodFilterUiModel) }
        loadSummaryItems(
            setting.periodFilterUiModel.dashBoardReportPeriod,
            setting.currencyFilterUiModel.toCurrencyFilterModel()
        )
        loadDashboardInfo(setting.currencyFilterUiModel.toCurrencyFilterModel())
    }

    /**
     * A prompt event is sent only while system notifications are off. The user's answer is passed
     * to onNotificationPermissionResult.
     */
    fun requestNotificationPermissionIfNeeded() {
        if (!isSystemNotificationsEnabledUseCase()) {
            launchSafely { _notificationPromptEvents.emit(Unit) }
        }
    }

    /**
     * One-off messages shown as snackbars. The single variant carries the already localized text.
     */
    sealed interface SnackbarEffect {
        @JvmInline
        value class UserLoadErrorSnackEffect(val message: String) : SnackbarEffect {
            override fun toString(): String = "ShowUserLoadErrorSnack(message=$message)"
        }
    }

    /**
     * The user and the notification count are kept together, so each update copies one field and
     * keeps the other.
     */
    data class ToolbarState(
        val userUiModel: UserUiModel,
        val notificationCount: Int
    )

    /**
     * Balance section states. The short toString overrides keep log output compact.
     */
    sealed interface DashboardInfoState {

        data object DashboardInfoLoading : DashboardInfoState {
            override fun toString(): String = "Loading"
        }

        data object DashboardInfoError : DashboardInfoState {
            override fun toString(): String = "Error"
        }

        @JvmInline
        value class DashboardInfoContent(
            val dashBoardInfoUiModel: FormattedBalances
        ) : DashboardInfoState {
            override fun toString(): String = "Content(dashBoardInfoUiModel=$dashBoardInfoUiModel)"
        }
    }

    /**
     * Summary section states, with the same Loading, Error and Content shape as the balance
     * section.
     */
    sealed interface SummaryItemsState {

        data object SummaryItemsLoading : SummaryItemsState {
            override fun toString(): String = "Loading"
        }

        data object SummaryItemsError : SummaryItemsState {
            override fun toString(): String = "Error"
        }

        @JvmInline
        value class SummaryItemsContent(
            val summaryItemsUiModel: SummaryItemsUiModel
        ) : SummaryItemsState {
            override fun toString(): String = "Content(summaryItemsUiModel=$summaryItemsUiModel)"
        }
    }

    /**
     * Only Content is persisted, and it is the only state that currentCurrency reads a currency
     * from.
     */
    sealed interface CurrencyFilterState {

        data object CurrencyFilterLoading : CurrencyFilterState {
            override fun toString(): String = "Loading"
        }

        data object CurrencyFilterError : CurrencyFilterState {
            override fun toString(): String = "Error"
        }

        @JvmInline
        value class CurrencyFilterContent(
            val currencyFilterUiModel: CurrencyFilterUiModel
        ) : CurrencyFilterState {
            override fun toString(): String = "Content(currencyFilterUiModel=$currencyFilterUiModel)"
        }
    }

    sealed interface PeriodFilterState {

        data object PeriodFilterLoading : PeriodFilterState {
            override fun toString(): String = "Loading"
        }

        /**
         * Unlike the other Error states, this one carries the period label, so the chip can still
         * show text.
         */
        @JvmInline
        value class PeriodFilterError(
            val periodText: String
        ) : PeriodFilterState {
            override fun toString(): String = "Error(periodText=$periodText)"
        }

        @JvmInline
        value class PeriodFilterContent(
            val periodFilterUiModel: PeriodFilterUiModel
        ) : PeriodFilterState {
            override fun toString(): String = "Content(periodFilterUiModel=$periodFilterUiModel)"
        }
    }

    /**
     * CURRENCY_FILTER_KEY and PERIOD_FILTER_KEY hold the user's last selections.
     * DASH_BOARD_SETTING_KEY holds the defaults seen by the last loadSummaryFilters run.
     */
    companion object {
        const val DASH_BOARD_SETTING_KEY = "DASH_BOARD_SETTING_KEY"
        const val CURRENCY_FILTER_KEY = "CURRENCY_FILTER_KEY"
        const val PERIOD_FILTER_KEY = "PERIOD_FILTER_KEY"
    }
}
