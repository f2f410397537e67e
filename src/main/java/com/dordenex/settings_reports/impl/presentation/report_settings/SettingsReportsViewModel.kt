/*
 * Loads the stored report defaults into one SettingsListingsModel, turns it into list items for
 * the screen, and lets the user change each default through a picker or reset them all after a
 * confirmation dialog. openPicker opens the picker for a SettingsReportsType with the current
 * value, then observePickerResult registers the matching callback. Each on...Result method passes
 * through handleResult to an apply... method, which writes the choice through its use case and
 * then calls updateSettings. The private settingsListings field is the snapshot that pickers read
 * and updates copy, and itemsState is always rebuilt from it. Progress goes out through isLoading,
 * and one-shot Reset and ShowError signals through actions.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.feature.di.DashboardReportPeriodUpdater
import app.feature.di.ReportIdSelector
import app.feature.di.ReportPeriodApplier
import app.feature.di.ReportPeriodChanger
import app.feature.di.ReportPeriodResetter
import app.feature.di.ReportPeriodSaver
import app.feature.di.ReportPeriodSelector
import app.feature.di.ReportPeriodUpdater
import app.feature.di.ReportSettingsArchiver
import app.feature.di.ReportSettingsCloser
import app.feature.di.ReportSettingsDeleter
import app.feature.di.ReportSettingsLocker
import app.feature.di.ReportSettingsPurger
import app.feature.di.ReportSettingsRemover
import app.feature.di.ReportSettingsRestorer
import app.feature.di.ReportSettingsToggler
import events.ChannelFactory
import app.picker.results.ActionDialogResultKey
import app.picker.results.SecondaryDialogResultKey
import resources.ResourceManager
import errors.ErrorHandler
import navigation.Router
import navigation.ResultCallback
import settings2.SettingsListingsModel
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.settings_reports.impl.domain.model.SettingsReportsType
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.LanguageListingModel
import listings.models.MediaInfo
import listings.models.PromoMediaType
import listings.models.SiteCategory
import adapter.DiffItem
import selection.FieldSelection
import picker.PickerScreenFactory
import picker.fragment.factory.CompanyPicker
import picker.fragment.factory.CountryPicker
import picker.fragment.factory.CurrencyPicker
import picker.fragment.factory.DashboardPeriodPicker
import picker.fragment.factory.MediaTypePicker
import picker.fragment.factory.PaymentHistoryPeriodPicker
import picker.fragment.factory.SettingsReportPeriodPicker
import picker.fragment.factory.DalraDex
import picker.fragment.factory.SiteCategoryPicker
import reports.usecase.ActivePeriodProvider
import reports.usecase.BalanceFetcher
import reports.usecase.ChartFetcher
import reports.usecase.CountersFetcher
import reports.usecase.DashboardPeriodProvider
import reports.usecase.DefaultPeriodProvider
import reports.usecase.DetailFetcher
import reports.usecase.ExportFetcher
import reports.usecase.ExportStatusFetcher
import reports.usecase.FallbackPeriodProvider
import reports.usecase.HistoryFetcher
import reports.usecase.RefreshTrigger
import reports.usecase.ReportPeriodProvider
import reports.usecase.ReportPeriodSupplier
import reports.usecase.SelectedPeriodProvider
import reports.usecase.SummaryFetcher
import reports.usecase.TotalsFetcher
import keys.GetCurrencyListingRequest
import keys.DashboardPeriodRequest
import keys.SiteCategoryListingRequest
import keys.GalleryPickRequest
import keys.CompanyListingRequest
import keys.ReportPeriodRequest
import keys.CountryListingRequest
import keys.NavigationEvent
import keys.MediaTypeListingRequest
import kotlin.Result

/**
 * Built through assisted injection, with the SavedStateHandle supplied at creation; the handle is
 * neither stored nor read here. The setDefault... dependencies each write one default, the
 * getDefault... ones read them back in loadListings, and resetSettingsListingsUseCase is invoked
 * before a reload in resetSettings.
 */
class SettingsReportsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val setDefaultCurrencyListingUseCase: ReportSettingsPurger,
    private val setDefaultSiteListingUseCase: ReportSettingsCloser,
    private val setDefaultCompanyIdUseCase: ReportSettingsLocker,
    private val setDefaultDashboardPeriodUseCase: DashboardReportPeriodUpdater,
    private val setDefaultPaymentPeriodUseCase: ReportPeriodUpdater,
    private val setDefaultFullReportPeriodUseCase: ReportPeriodSaver,
    private val setDefaultSubPartnerPeriodUseCase: ReportPeriodApplier,
    private val setDefaultPromoPeriodUseCase: ReportPeriodResetter,
    private val setDefaultPlayerPeriodUseCase: ReportPeriodSelector,
    private val setDefaultSummaryPeriodUseCase: ReportPeriodChanger,
    private val setDefaultMediaTypeListingUseCase: ReportSettingsRemover,
    private val setDefaultPlayerCountryListingUseCase: ReportIdSelector,
    private val setDefaultSiteCategoryIdUseCase: ReportSettingsRestorer,
    private val setDefaultLanguageListingUseCase: ReportSettingsDeleter,
    private val setDefaultPromoSiteListingUseCase: ReportSettingsArchiver,
    private val setDefaultPlayerCompanyIdUseCase: ReportSettingsToggler,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultDashboardPeriodUseCase: DashboardPeriodProvider,
    private val getDefaultSubPeriodUseCase: DefaultPeriodProvider,
    private val getDefaultCompanyListingScenario: SummaryFetcher,
    private val getDefaultLanguageListingScenario: HistoryFetcher,
    private val getDefaultPaymentPeriodUseCase: ReportPeriodSupplier,
    private val getDefaultPlayerPeriodUseCase: ActivePeriodProvider,
    private val getDefaultPlayerCompanyListingScenario: TotalsFetcher,
    private val getDefaultPlayerCountryListingScenario: CountersFetcher,
    private val getDefaultPromoPeriodUseCase: SelectedPeriodProvider,
    private val getDefaultPromoSiteListingScenario: ExportFetcher,
    private val getDefaultFullReportPeriodUseCase: ReportPeriodProvider,
    private val getDefaultSiteCategoryListingScenario: ChartFetcher,
    private val getDefaultSiteListingScenario: ExportStatusFetcher,
    private val getDefaultSummaryPeriodUseCase: FallbackPeriodProvider,
    private val getDefaultPromoTypeScenario: BalanceFetcher,
    private val resetSettingsListingsUseCase: RefreshTrigger,
    private val pickerScreenFactory: PickerScreenFactory
) : BaseViewModel() {

    // One-shot signals sent through eventFlow for the view to react to.
    sealed interface ReportSettingsAction {
        /**
         * Emitted only by resetSettings, after the reset use case and loadListings have both
         * finished without throwing.
         */
        data object Reset : ReportSettingsAction
        /**
         * Emitted when the loaded defaults fail the check in loadListings, or when handleResult
         * sees a failed picker result or an exception thrown by an apply step.
         */
        data object ShowError : ReportSettingsAction
    }

    // Current snapshot of all defaults. It starts from createDefault so the first items exist
    // before loading ends. loadListings replaces it whole, and every apply method replaces it with
    // a copy. It also supplies the current ids that openPicker passes to each picker.
    private var settingsListings: SettingsListingsModel = SettingsListingsModel.createDefault()
    // Seeded from the default snapshot. Every later value comes from createSettingsItems over
    // settingsListings, so the two must change together, as updateSettings and loadListings do.
    private val itemsState = MutableStateFlow(
        createSettingsItems(resourceManager, settingsListings)
    )

    // Backs actions. emit is a suspend call, so code outside a coroutine, such as handleResult,
    // wraps it in launchSafely.
    private val eventFlow = ChannelFactory.create<ReportSettingsAction>(viewModelScope)
    val actions: Flow<ReportSettingsAction>
        get() = eventFlow

    // True while the initial load or a reset reload runs. Both set it inside their coroutine and
    // pass a clearing function as finallyBlock.
    private val loadingState = MutableStateFlow(false)
    val isLoading: Flow<Boolean>
        get() = loadingState

    val items: Flow<List<DiffItem>>
        get() = itemsState

    // Starts loading at construction. Any exception from loadListings goes to onLoadError, and
    // hideLoading is passed as the finally block, so loadingState returns to false whether the
    // load succeeds or fails.
    init {
        viewModelScope.launchWithCatch(
            catchBlock = ::onLoadError,
            finallyBlock = ::hideLoading
        ) {
            loadingState.value = true
            loadListings()
        }
        // Runs synchronously right after the load is launched, so the reset listener is in place
        // before loading finishes. showResetDialog registers it again before each dialog.
        registerResetListener()
    }

    private fun onLoadError(error: Throwable) {
        errorHandler.handle(error)
    }

    private fun hideLoading() {
        loadingState.value = false
    }

    // This is the pattern of every picker result below: handleResult unwraps a successful Result
    // and hands it to the apply method. A failure only emits ShowError and leaves settingsListings
    // untouched.
    private fun onPlayersCompanyResult(result: Result<CompanyListingModel>) {
        handleResult(result) { model ->
            applyPlayersCompany(model)
        }
    }

    // Only the company id is handed to the use case; the whole model goes into the snapshot. If
    // the use-case call throws, updateSettings is never reached, so the screen keeps its previous
    // value and handleResult emits ShowError.
    private fun applyPlayersCompany(companyListingModel: CompanyListingModel) {
        setDefaultPlayerCompanyIdUseCase.toggle(companyListingModel.companyId)
        updateSettings(settingsListings.copy(defaultPlayerCompany = companyListingModel))
    }

    private fun onDashboardPeriodResult(result: Result<DashBoardReportPeriod>) {
        handleResult(result) { model ->
            applyDashboardPeriod(model)
        }
    }

    // Unlike the listing setters, which pass an id, the period setters pass the whole period
    // object to their use case.
    private fun applyDashboardPeriod(dashboardPeriod: DashBoardReportPeriod) {
        setDefaultDashboardPeriodUseCase.update(dashboardPeriod)
        updateSettings(settingsListings.copy(defaultDashboardPeriod = dashboardPeriod))
    }

    private fun onPaymentPeriodResult(result: Result<ReportPeriod>) {
        handleResult(result) { model ->
            applyPaymentPeriod(model)
        }
    }

    // This and every other period setter follow the same order: persist first, then update the
    // snapshot. The screen therefore never shows a period whose write threw.
    private fun applyPaymentPeriod(reportPeriod: ReportPeriod) {
        setDefaultPaymentPeriodUseCase.update(reportPeriod)
        updateSettings(settingsListings.copy(defaultPaymentPeriod = reportPeriod))
    }

    private fun onSummaryPeriodResult(result: Result<ReportPeriod>) {
        handleResult(result) { model ->
            applySummaryPeriod(model)
        }
    }

    private fun applySummaryPeriod(reportPeriod: ReportPeriod) {
        setDefaultSummaryPeriodUseCase.change(reportPeriod)
        updateSettings(settingsListings.copy(defaultSummaryPeriod = reportPeriod))
    }

    private fun onPlayersPeriodResult(result: Result<ReportPeriod>) {
        handleResult(result) { model ->
            applyPlayersPeriod(model)
        }
    }

    private fun applyPlayersPeriod(reportPeriod: ReportPeriod) {
        setDefaultPlayerPeriodUseCase.select(reportPeriod)
        updateSettings(settingsListings.copy(defaultPlayerPeriod = reportPeriod))
    }

    private fun onPromoPeriodResult(result: Result<ReportPeriod>) {
        handleResult(result) { model ->
            applyPromoPeriod(model)
        }
    }

    private fun applyPromoPeriod(reportPeriod: ReportPeriod) {
        setDefaultPromoPeriodUseCase.reset(reportPeriod)
        updateSettings(settingsListings.copy(defaultPromoPeriod = reportPeriod))
    }

    private fun onSubPartnersPeriodResult(result: Result<ReportPeriod>) {
        handleResult(result) { model ->
            applySubPartnersPeriod(model)
        }
    }

    private fun applySubPartnersPeriod(reportPeriod: ReportPeriod) {
        setDefaultSubPartnerPeriodUseCase.apply(reportPeriod)
        updateSettings(settingsListings.copy(defaultSubPartnersPeriod = reportPeriod))
    }

    private fun onFullPeriodResult(result: Result<ReportPeriod>) {
        handleResult(result) { model ->
            applyFullPeriod(model)
        }
    }

    private fun applyFullPeriod(reportPeriod: ReportPeriod) {
        setDefaultFullReportPeriodUseCase.save(reportPeriod)
        updateSettings(settingsListings.copy(defaultFullPeriod = reportPeriod))
    }

    private fun onCurrencyResult(result: Result<CurrencyListingModel>) {
        handleResult(result) { model ->
            applyCurrency(model)
        }
    }

    // Runs in its own coroutine because the company defaults are read back after the currency is
    // stored. All three values go into one copy, so the list never shows the new currency
    // alongside the old companies. The copy is taken after the fetches, so changes other pickers
    // made in the meantime are kept. Because the work is launched, its exceptions escape the
    // runCatching in handleResult and reach onCurrencyError instead of emitting ShowError.
    private fun applyCurrency(currencyListingModel: CurrencyListingModel) {
        viewModelScope.launchWithCatch(
            catchBlock = ::onCurrencyError
        ) {
            setDefaultCurrencyListingUseCase.purge(currencyListingModel.currencyId)
            // Read only after the currency call has returned, so both company results come from
            // the state that follows it.
            val companyResult = getDefaultCompanyListingScenario.fetchSummary()
            val playerCompanyResult = getDefaultPlayerCompanyListingScenario.fetchTotals()
            updateSettings(
                settingsListings.copy(
                    defaultCurrency = currencyListingModel,
                    defaultCompany = companyResult,
                    defaultPlayerCompany = playerCompanyResult
                )
            )
        }
    }

    // Errors on this path go to errorHandler, not to actions.
    private fun onCurrencyError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun onSiteResult(result: Result<MediaInfo>) {
        handleResult(result) { model ->
            applySite(model)
        }
    }

    // The site id is passed to the use case, and the full MediaInfo is kept as defaultSite for
    // display and for the next picker.
    private fun applySite(siteListingModel: MediaInfo) {
        setDefaultSiteListingUseCase.close(siteListingModel.id)
        updateSettings(settingsListings.copy(defaultSite = siteListingModel))
    }

    // Only POSITIVE starts a reset; any other dialog result leaves the settings as they are.
    private fun onResetConfirmed(result: ActionDialogResult) {
        if (result == ActionDialogResult.POSITIVE) {
            resetSettings()
        }
    }

    // Assigns the field before rebuilding the items, so the next copy and the next picker start
    // from this snapshot. update ignores the previous list because the list is fully rebuilt from
    // the settings.
    private fun updateSettings(updatedSettingsListings: SettingsListingsModel) {
        settingsListings = updatedSettingsListings
        itemsState.update { _ ->
            createSettingsItems(
                resourceManager = resourceManager,
                settingsListingsModel = updatedSettingsListings
            )
        }
    }

    // Reads every default one after another, each suspend call finishing before the next starts.
    // If any read throws, settingsListings and the items keep their previous values, and the
    // exception reaches the catch block of whichever caller launched it: init or resetSettings.
    private suspend fun loadListings() {
        val currencyListingModel = getDefaultCurrencyListingScenario.fetchDetails()
        val siteListingModel = getDefaultSiteListingScenario.fetchExportStatus()
        val companyListingModel = getDefaultCompanyListingScenario.fetchSummary()
        val dashboardReportPeriod = getDefaultDashboardPeriodUseCase()
        val fullReportPeriod = getDefaultFullReportPeriodUseCase()
        val subPartnersPeriod = getDefaultSubPeriodUseCase()

        val siteCategoryListingModel = getDefaultSiteCategoryListingScenario.fetchChart()
        val defaultLanguageListingModel = getDefaultLanguageListingScenario.fetchHistory()
        val defaultPromoPeriod = getDefaultPromoPeriodUseCase()
        val mediaType = getDefaultPromoTypeScenario.fetchBalance()
        val siteListing = getDefaultPromoSiteListingScenario.fetchExport()
        val defaultPlayerPeriod = getDefaultPlayerPeriodUseCase()
        val defaultPlayerCompanyListingModel =
            getDefaultPlayerCompanyListingScenario.fetchTotals()
        val defaultPlayerCountryListingModel =
            getDefaultPlayerCountryListingScenario.fetchCounters()
        val defaultSummaryPeriod = getDefaultSummaryPeriodUseCase()
        val defaultPaymentPeriod = getDefaultPaymentPeriodUseCase()

        // Built only after all reads have returned, so a partially loaded snapshot never reaches
        // the screen.
        settingsListings = SettingsListingsModel(
            defaultCurrency = currencyListingModel,
            defaultCompany = companyListingModel,
            defaultLanguage = defaultLanguageListingModel,
            defaultSite = siteListingModel,
            defaultSiteCategory = siteCategoryListingModel,
            defaultDashboardPeriod = dashboardReportPeriod,
            defaultFullPeriod = fullReportPeriod,
            defaultSubPartnersPeriod = subPartnersPeriod,
            defaultPlayerPeriod = defaultPlayerPeriod,
            defaultPlayerCompany = defaultPlayerCompanyListingModel,
            defaultPlayerCountry = defaultPlayerCountryListingModel,
            defaultPromoPeriod = defaultPromoPeriod,
            defaultPromoMediaType = mediaType,
            defaultPromoSite = siteListing,
            defaultSummaryPeriod = defaultSummaryPeriod,
            defaultPaymentPeriod = defaultPaymentPeriod
        )

        // Optional listings may stay empty as long as they carry the "--" placeholder
        val isNotError = settingsListings.run {
            // Example: a loaded currency equal to CurrencyListingModel.empty() makes the first
            // term false, and ShowError is emitted. A player country equal to
            // CountryListingModel.empty() passes only if its value is "--". Otherwise the whole
            // check fails in the same way.
            defaultCurrency != CurrencyListingModel.empty() &&
                    defaultSite != MediaInfo.empty() &&
                    defaultCompany != CompanyListingModel.empty() &&
                    defaultSiteCategory != SiteCategory.empty() &&
                    defaultLanguage != LanguageListingModel.empty() &&
                    (defaultPromoMediaType != PromoMediaType.empty() || defaultPromoMediaType.name == "--") &&
                    (defaultPromoSite != MediaInfo.empty() || defaultPromoSite.name == "--") &&
                    (defaultPlayerCompany != CompanyListingModel.empty() || defaultPlayerCompany.company == "--") &&
                    (defaultPlayerCountry != CountryListingModel.empty() || defaultPlayerCountry.value == "--")
        }

        // ShowError is sent, but the load is not aborted: emit finishes first, and then the items
        // below are still rebuilt from the loaded snapshot.
        if (!isNotError)
            eventFlow.emit(ReportSettingsAction.ShowError)

        itemsState.update {
            createSettingsItems(
                resourceManager = resourceManager,
                settingsListingsModel = settingsListings
            )
        }
    }

    // A failed Result and an exception thrown by successBlock end the same way, as a ShowError
    // signal, and neither is passed to errorHandler. successBlock runs synchronously, so only
    // exceptions thrown before it returns are caught. Work it launches, as applyCurrency does,
    // reports its own errors.
    private fun <T : Any> handleResult(result: Result<T>, successBlock: (T) -> Unit) {
        if (result.isSuccess) {
            runCatching {
                successBlock(result.getOrThrow())
            }.onFailure {
                launchSafely {
                    eventFlow.emit(ReportSettingsAction.ShowError)
                }
            }
        } else {
            launchSafely {
                eventFlow.emit(ReportSettingsAction.ShowError)
            }
        }
    }

    // Order matters here. The stored defaults are reset before loadListings reads them back, and
    // Reset is emitted only after the reload, once itemsState already holds the new items. An
    // exception from either step skips Reset and goes to onResetError, while hideResetLoading
    // clears loadingState.
    private fun resetSettings() {
        viewModelScope.launchWithCatch(
            catchBlock = ::onResetError,
            finallyBlock = ::hideResetLoading
        ) {
            loadingState.value = true
            resetSettingsListingsUseCase()
            loadListings()
            eventFlow.emit(ReportSettingsAction.Reset)
        }
    }

    private fun onResetError(error: Throwable) {
        errorHandler.handle(error)
    }

    private fun hideResetLoading() {
        loadingState.value = false
    }

    // Registers the result callback for the picker that openPicker has just opened. Several types
    // share a request key: ReportPeriodRequest serves five period types, and GalleryPickRequest
    // and CompanyListingRequest serve two each. Which setter runs therefore depends on the type
    // passed here, not on the key.
    private fun observePickerResult(type: SettingsReportsType) {
        when (type) {
            SettingsReportsType.ADD_SITE_CATEGORY -> router.navigateForResult(
                SiteCategoryListingRequest(),
                ResultCallback { onSiteCategoryResult(it) }
            )

            // This result arrives as a FieldSelection and goes straight to applyLanguage without
            // handleResult, so this path has no ShowError handling.
            SettingsReportsType.ADD_SITE_LANGUAGE -> router.navigateForResult(
                SecondaryDialogResultKey(),
                ResultCallback { applyLanguage(it) }
            )

            SettingsReportsType.COMPANY -> router.navigateForResult(
                CompanyListingRequest(),
                ResultCallback { onCompanyResult(it) }
            )

            SettingsReportsType.DASHBOARD_PERIOD -> router.navigateForResult(
                DashboardPeriodRequest(),
                ResultCallback { onDashboardPeriodResult(it) }
            )

            SettingsReportsType.PAYMENT_HISTORY_PERIOD -> router.navigateForResult(
                NavigationEvent(),
                ResultCallback { onPaymentPeriodResult(it) }
            )

            SettingsReportsType.BRIEF_SUMMARY_PERIOD -> router.navigateForResult(
                ReportPeriodRequest(),
                ResultCallback { onSummaryPeriodResult(it) }
            )

            SettingsReportsType.PROMO_MATERIALS_SITE -> router.navigateForResult(
                GalleryPickRequest(),
                ResultCallback { onPromoSiteResult(it) }
            )

            SettingsReportsType.PROMO_MATERIALS_PERIOD -> router.navigateForResult(
                ReportPeriodRequest(),
                ResultCallback { onPromoPeriodResult(it) }
            )

            SettingsReportsType.CURRENCY -> router.navigateForResult(
                GetCurrencyListingRequest(),
                ResultCallback { onCurrencyResult(it) }
            )

            SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE -> router.navigateForResult(
                MediaTypeListingRequest(),
                ResultCallback { onMediaTypeResult(it) }
            )

            SettingsReportsType.SUB_PARTNERS_PERIOD -> router.navigateForResult(
                ReportPeriodRequest(),
                ResultCallback { onSubPartnersPeriodResult(it) }
            )

            SettingsReportsType.PLAYERS_COMPANY -> router.navigateForResult(
                CompanyListingRequest(),
                ResultCallback { onPlayersCompanyResult(it) }
            )

            SettingsReportsType.PLAYERS_COUNTRY -> router.navigateForResult(
                CountryListingRequest(),
                ResultCallback { onCountryResult(it) }
            )

            SettingsReportsType.PLAYERS_PERIOD -> router.navigateForResult(
                ReportPeriodRequest(),
                ResultCallback { onPlayersPeriodResult(it) }
            )

            SettingsReportsType.SITE -> router.navigateForResult(
                GalleryPickRequest(),
                ResultCallback { onSiteResult(it) }
            )

            SettingsReportsType.FULL_PERIOD -> router.navigateForResult(
                ReportPeriodRequest(),
                ResultCallback { onFullPeriodResult(it) }
            )
        }
    }

    private fun onCompanyResult(result: Result<CompanyListingModel>) {
        handleResult(result) { model ->
            applyCompany(model)
        }
    }

    // Only companyId is handed to the use case. The model stays in memory for display, and it
    // supplies the companyId argument of the next COMPANY picker.
    private fun applyCompany(companyListingModel: CompanyListingModel) {
        setDefaultCompanyIdUseCase.lock(companyListingModel.companyId)
        updateSettings(settingsListings.copy(defaultCompany = companyListingModel))
    }

    private fun onMediaTypeResult(result: Result<PromoMediaType>) {
        handleResult(result) { model ->
            applyMediaType(model)
        }
    }

    // The media type id is passed to the use case, and the model becomes defaultPromoMediaType,
    // whose id the media type picker receives next time.
    private fun applyMediaType(mediaTypeListingModel: PromoMediaType) {
        setDefaultMediaTypeListingUseCase.remove(mediaTypeListingModel.id)
        updateSettings(settingsListings.copy(defaultPromoMediaType = mediaTypeListingModel))
    }

    private fun onCountryResult(result: Result<CountryListingModel>) {
        handleResult(result) { model ->
            applyCountry(model)
        }
    }

    // The country id is passed to the use case, and the full model replaces defaultPlayerCountry
    // for display and for the next CountryPicker.
    private fun applyCountry(countryListingModel: CountryListingModel) {
        setDefaultPlayerCountryListingUseCase.select(countryListingModel.id)
        updateSettings(settingsListings.copy(defaultPlayerCountry = countryListingModel))
    }

    private fun onSiteCategoryResult(result: Result<SiteCategory>) {
        handleResult(result) { model ->
            applySiteCategory(model)
        }
    }

    private fun applySiteCategory(siteCategoryListingModel: SiteCategory) {
        setDefaultSiteCategoryIdUseCase.restore(siteCategoryListingModel.id)
        updateSettings(settingsListings.copy(defaultSiteCategory = siteCategoryListingModel))
    }

    // Receives no full model, so the LanguageListingModel is built here from the selection's id
    // and name.
    private fun applyLanguage(result: FieldSelection) {
        setDefaultLanguageListingUseCase.delete(result.id)
        updateSettings(
            settingsListings.copy(
                defaultLanguage = LanguageListingModel(
                    languageId = result.id,
                    language = result.name
                )
            )
        )
    }

    private fun onPromoSiteResult(result: Result<MediaInfo>) {
        handleResult(result) { model ->
            applyPromoSite(model)
        }
    }

    // Mirrors applySite, but writes defaultPromoSite through a different use case, so the two site
    // defaults stay independent.
    private fun applyPromoSite(siteListingModel: MediaInfo) {
        setDefaultPromoSiteListingUseCase.archive(siteListingModel.id)
        updateSettings(settingsListings.copy(defaultPromoSite = siteListingModel))
    }

    fun goBack() {
        router.back()
    }

    // Each picker is given the current selection from settingsListings. observePickerResult then
    // runs for every type, pairing this navigation with its callback.
    fun openPicker(type: SettingsReportsType) {
        when (type) {
            SettingsReportsType.CURRENCY -> router.navigateTo(
                CurrencyPicker(
                    settingsListings.defaultCurrency.currencyId
                )
            )

            SettingsReportsType.DASHBOARD_PERIOD -> router.navigateTo(
                DashboardPeriodPicker(settingsListings.defaultDashboardPeriod)
            )

            SettingsReportsType.ADD_SITE_CATEGORY -> router.navigateTo(
                SiteCategoryPicker(
                    settingsListings.defaultSiteCategory.id
                )
            )

            SettingsReportsType.ADD_SITE_LANGUAGE -> router.navigateTo(
                pickerScreenFactory.createLanguagePicker(
                    title = resourceManager.getString(R.string.reports_settings_choose_language),
                    languageId = settingsListings.defaultLanguage.languageId
                )
            )

            SettingsReportsType.SITE -> router.navigateTo(
                DalraDex(
                    siteId = settingsListings.defaultSite.id,
                    needDefaultAllItem = false,
                    showTitle = false
                )
            )

            // SITE and COMPANY pass needDefaultAllItem = false. The promo site, player company and
            // player country pickers pass true, matching the fields that loadListings also accepts
            // when they carry "--".
            SettingsReportsType.PROMO_MATERIALS_SITE -> router.navigateTo(
                DalraDex(
                    siteId = settingsListings.defaultPromoSite.id,
                    needDefaultAllItem = true,
                    showTitle = false
                )
            )

            // Both company pickers also receive the current default currency id, so after
            // applyCurrency they open with the newly stored currency.
            SettingsReportsType.COMPANY -> router.navigateTo(
                CompanyPicker(
                    companyId = settingsListings.defaultCompany.companyId,
                    currencyId = settingsListings.defaultCurrency.currencyId,
                    needDefaultAllItem = false
                )
            )

            SettingsReportsType.PLAYERS_COMPANY -> router.navigateTo(
                CompanyPicker(
                    companyId = settingsListings.defaultPlayerCompany.companyId,
                    currencyId = settingsListings.defaultCurrency.currencyId,
                    needDefaultAllItem = true
                )
            )

            SettingsReportsType.FULL_PERIOD -> router.navigateTo(
                SettingsReportPeriodPicker(settingsListings.defaultFullPeriod)
            )

            SettingsReportsType.SUB_PARTNERS_PERIOD -> router.navigateTo(
                SettingsReportPeriodPicker(settingsListings.defaultSubPartnersPeriod)
            )

            SettingsReportsType.PROMO_MATERIALS_PERIOD -> router.navigateTo(
                SettingsReportPeriodPicker(settingsListings.defaultPromoPeriod)
            )

            SettingsReportsType.PLAYERS_PERIOD -> router.navigateTo(
                SettingsReportPeriodPicker(settingsListings.defaultPlayerPeriod)
            )

            SettingsReportsType.BRIEF_SUMMARY_PERIOD -> router.navigateTo(
                SettingsReportPeriodPicker(settingsListings.defaultSummaryPeriod)
            )

            SettingsReportsType.PLAYERS_COUNTRY -> router.navigateTo(
                CountryPicker(
                    countryId = settingsListings.defaultPlayerCountry.id,
                    needDefaultAllItem = true
                )
            )

            SettingsReportsType.PAYMENT_HISTORY_PERIOD -> router.navigateTo(
                PaymentHistoryPeriodPicker(settingsListings.defaultPaymentPeriod)
            )

            SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE -> {
                router.navigateTo(
                    MediaTypePicker(
                        settingsListings.defaultPromoMediaType.id,
                        true
                    )
                )
            }
        }
        // Runs after navigation in every branch. The callback registered here is the only path
        // that carries a picked value back into the apply methods.
        observePickerResult(type)
    }

    // Re-registers the listener and then opens the dialog under the same request key, so the
    // button the user picks reaches onResetConfirmed.
    fun showResetDialog() {
        registerResetListener()
        router.navigateTo(
            pickerScreenFactory.createResetDialog(
                requestKey = RESET_SETTIGNS_REQUEST_KEY,
                title = resourceManager.getString(R.string.caution),
                description = resourceManager.getString(R.string.reset_report_settings_description),
                positiveButtonText = resourceManager.getString(R.string.continue_title),
                negativeButtonText = resourceManager.getString(R.string.go_back_title)
            )
        )
    }

    // Binds RESET_SETTIGNS_REQUEST_KEY and ActionDialogResultKey to onResetConfirmed. It is called
    // both from init and from showResetDialog.
    private fun registerResetListener() {
        router.setResultListener(
            RESET_SETTIGNS_REQUEST_KEY,
            ActionDialogResultKey()
        ) {
            onResetConfirmed(it)
        }
    }

    companion object {
        /**
         * Shared by the dialog and its listener; both must use this same value for the
         * confirmation to arrive.
         */
        private const val RESET_SETTIGNS_REQUEST_KEY = "RESET_SETTIGNS_REQUEST_KEY"
    }

}
