/*
 * Drives a report filter dialog: it loads listings and a stored or passed-in filter, builds the
 * filter rows for the current report type, and updates those rows as picker screens return
 * results. It keeps two ReportFilterModel values: filterState is the user's working selection, and
 * currentFilter is the baseline of the default currency plus the report type's default period.
 * Each picker is opened through the Router, and its result comes back through a ResultCallback
 * registered with navigateForResult and passed through handleResult. The callback updates
 * filterState, writes it to SavedStateHandle and then patches the matching row in itemsState.
 * openFilterDialog hands the saved or working filter back through ReportFilterRequest and
 * dismisses the dialog, while refreshFilterValues resets everything to currentFilter.
 */
package com.dordenex.reports.impl.presentation.common.filter_dialog

import requests.BooleanFilterRequest
import requests.MarketingIdRequest
import requests.PlayerIdRequest
import requests.RegistrationDateRequest
import requests.ReportFilterRequest
import reportresults.PeriodResultKey
import requests.SubIdRequest

import pickers.CompanyListingRequest
import pickers.CountryListingRequest
import pickers.GalleryPickRequest
import pickers.GetCurrencyListingRequest
import pickers.InstrumentTypeListingRequest

import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.ListingDetails
import listings.models.MediaInfo
import listings.models.PromoMediaType

import reports.dialog.CalendarDialogFactory
import reports.dialog.MarketingIdDialogFactory
import reports.dialog.PeriodDialogFactory
import reports.dialog.PlayerIdDialogFactory
import reports.dialog.SubIdDialogFactory
import reports.dialog.TwoOptionsDialogFactory

import reports.usecase.ActivePeriodProvider
import reports.usecase.DefaultPeriodProvider
import reports.usecase.DetailFetcher
import reports.usecase.FallbackPeriodProvider
import reports.usecase.ReportPeriodProvider
import reports.usecase.ReportPeriodSupplier
import reports.usecase.SelectedPeriodProvider

import app.reports.filters.FilterOptionsProvider

import datasource.UpdateSource

import filters.ClearFiltersButtonUiModel
import filters.ClearFiltersButtonUiModel.ClearFiltersValue
import filters.DefaultDiffItem
import filters.FilterCategoryUiModel
import filters.FilterCategoryUiModel.FilterCategoryValue
import filters.FilterPeriodCategoryUiModel
import filters.FilterPeriodCategoryUiModel.FilterPeriodValue

import reports2.ReportFilterParams

import errors.ErrorHandler

import events.ChannelFactory
import events.EventFlow

import resources.ResourceManager

import formatters.ReportParamsFormatter

import navigation.ResultCallback
import navigation.Router

import adapter.DiffItem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dordenex.reports.impl.domain.common.models.ReportFilterType
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Built by assisted injection, so each instance gets its own SavedStateHandle.
 * reportFilterParamsModel supplies the report type and the filter the dialog was opened with. The
 * six period providers each give the default period for one report type, chosen in
 * setDefaultPeriod.
 */
class ReportFilterViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val reportFilterParamsModel: ReportFilterParams,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getDefaultSummaryPeriodUseCase: FallbackPeriodProvider,
    private val getDefaultFullReportPeriodUseCase: ReportPeriodProvider,
    private val getDefaultPromoPeriodUseCase: SelectedPeriodProvider,
    private val getDefaultPlayerPeriodUseCase: ActivePeriodProvider,
    private val getDefaultSubPartnerPeriodUseCase: DefaultPeriodProvider,
    private val getDefaultPaymentPeriodUseCase: ReportPeriodSupplier,
    private val getListingsUseCase: UpdateSource,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
) : BaseViewModel() {

    /**
     * Set to true once init starts building the rows; the second lambda passed to launchWithCatch
     * in init sets it back to false.
     */
    private val _loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: Flow<Boolean> get() = _loadingState

    /**
     * One-off dialog events: ShowError comes from a failing init and from handleResult,
     * DismissDialog from openFilterDialog.
     */
    private val eventFlow: EventFlow<ReportDialogEvent> = ChannelFactory.create(viewModelScope)

    val dialogEvents: Flow<ReportDialogEvent> get() = eventFlow

    /**
     * Rows shown by the dialog: the category rows for the report type, then a DefaultDiffItem,
     * then the clear-filters button. It stays empty until init finishes loading.
     */
    private val itemsState: MutableStateFlow<List<DiffItem>> = MutableStateFlow(listOf())
    val filterItems: Flow<List<DiffItem>> get() = itemsState

    /**
     * The user's working selection. The build*Items methods seed it from the saved or passed-in
     * filter, and every picker result copies one or more fields into it before the row is patched.
     */
    private val filterState: MutableStateFlow<ReportFilterModel> = MutableStateFlow(ReportFilterModel.empty())

    /**
     * Baseline filter holding the default currency and the report type's default period.
     * refreshFilterValues resets filterState to it, and the clear button is enabled only while
     * filterState differs from it.
     */
    private var currentFilter: ReportFilterModel = ReportFilterModel.empty()
    /**
     * Listings cached by loadItems, so refreshFilterValues can look up the currency name without
     * fetching again.
     */
    private var listingDetails: ListingDetails = ListingDetails.empty()

    /**
     * Runs once per instance, and the order matters. currentFilter must get its currency before
     * setDefaultPeriod copies it. The clear button is built only after loadItems has seeded
     * filterState; built earlier, the comparison would use the empty initial state.
     */
    init {
        // Any failure in the block emits ShowError and is passed to errorHandler.
        viewModelScope.launchWithCatch({ error ->
            launchSafely { eventFlow.emit(ReportDialogEvent.ShowError) }
            errorHandler.handle(error)
        }, { _loadingState.value = false }) {

            // Starts the baseline from an empty model with only the default currency filled in.
            currentFilter = ReportFilterModel.empty().copy(
                currencyId = getDefaultCurrencyListingScenario.fetchDetails().currencyId
            )

            _loadingState.value = true

            // Re-registers the result callback for the last filter type that onFilterSelected
            // stored in saved state, so a recreated instance listens for that picker's result.
            savedStateHandle.get<ReportFilterType>(CURRENT_FILTER_TYPE)?.let { type ->
                observeResult(type)
            }

            // Registers the period and registration-date callbacks up front, because neither
            // depends on a row having been tapped first.
            openPeriodPicker()
            openRegistrationDatePicker()

            // Fills currentFilter's dates and period before the rows are built and compared
            // against it.
            setDefaultPeriod()
            val filterCategoryItems = loadItems()

            // Enabled when the loaded filter differs from the baseline; for example, a saved
            // filter whose period is not the default enables the button straight away.
            val clearFiltersButtonUiModel = ClearFiltersButtonUiModel(
                title = resourceManager.getString(R.string.clear_filters),
                enabled = ClearFiltersValue.Enabled(filterState.value != currentFilter)
            )
            // The currency row and the type rows come first, then the DefaultDiffItem, then the
            // clear button as the last item.
            itemsState.value = filterCategoryItems + DefaultDiffItem + clearFiltersButtonUiModel
        }
    }

    /**
     * Opens the picker for the tapped row, passing the current value from filterState, then stores
     * the type and registers its result callback. PERIOD and any other type without a branch
     * navigate nowhere and still reach observeResult, which has no branch for them either.
     */
    fun onFilterSelected(filterType: ReportFilterType) {
        when (filterType) {
            ReportFilterType.CURRENCY -> {
                router.navigate(settingsReportsScreenFactory.currencyPicker(filterState.value.currencyId))
            }

            // Passes the current siteId to the site picker from settingsReportsScreenFactory.
            ReportFilterType.SITE -> router.navigate(
                settingsReportsScreenFactory.dalraDex(
                    filterState.value.siteId,
                    false,
                    false
                )
            )

            ReportFilterType.MARKETING_ID -> router.navigate(MarketingIdDialogFactory())
            ReportFilterType.SUB_ID -> router.navigate(SubIdDialogFactory())
            ReportFilterType.INSTRUMENT_TYPE -> router.navigate(
                settingsReportsScreenFactory.mediaTypePicker(
                    filterState.value.instrumentTypeId,
                    false,
                )
            )

            ReportFilterType.COUNTRY -> router.navigate(
                settingsReportsScreenFactory.countryPicker(
                    filterState.value.countryId,
                    false
                )
            )

            // The company picker receives currencyId as well as companyId; buildPlayerItems
            // likewise matches a company on both ids.
            ReportFilterType.COMPANY -> router.navigate(
                settingsReportsScreenFactory.companyPicker(
                    filterState.value.companyId, filterState.value.currencyId, false
                )
            )

            ReportFilterType.PLAYER_ID -> router.navigate(PlayerIdDialogFactory())

            // The two-options dialog receives the current flag from filterState.
            ReportFilterType.SHOW_ONLY_NEW_PLAYERS -> {
                router.navigate(
                    TwoOptionsDialogFactory(
                        filterState.value.showOnlyNewPlayers
                    )
                )
            }

            // Same two-options dialog as above, opened with the without-deposit flag instead.
            ReportFilterType.SHOW_ONLY_PLAYERS_WITHOUT_DEPOSIT -> {
                router.navigate(
                    TwoOptionsDialogFactory(
                        filterState.value.showOnlyPlayersWithoutDeposit
                    )
                )
            }

            ReportFilterType.REGISTRATION_DATE -> {
                router.navigate(CalendarDialogFactory(true))
            }

            else -> Unit
        }
        // Stored before observeResult, so init can re-register this type's callback if the
        // instance is recreated.
        savedStateHandle.set(CURRENT_FILTER_TYPE, filterType)
        observeResult(filterType)
    }

    /**
     * Resets the dialog to the baseline. Every category row is blanked except the currency row,
     * the period row shows the baseline dates and the clear button is disabled. filterState and
     * its saved copy then become currentFilter.
     */
    fun refreshFilterValues() {
        itemsState.update { items ->
            items.map { item ->
                when (item) {
                    is FilterCategoryUiModel -> {
                        // The currency row is recognised by its localized title, the same string
                        // createFilterCategory uses for CURRENCY; renaming that title in either
                        // place breaks this match.
                        val isCurrency = item.title == resourceManager.getString(R.string.currency_title)
                        val value =  if (isCurrency) {
                            // Shows the name of the baseline currency from the cached listings, or
                            // an empty string if that id is not listed or the listings were never
                            // loaded.
                            listingDetails.currencies.firstOrNull { it.currencyId == currentFilter.currencyId }?.currency.orEmpty()
                        } else {
                            ""
                        }
                        item.copy(value = FilterCategoryValue.Value(value = value))
                    }

                    is FilterPeriodCategoryUiModel -> {
                        // Period text uses the same start_end_period_title format as
                        // periodFilterItem and the period callback, filled with the baseline
                        // dates.
                        item.copy(
                            value = FilterPeriodValue.Value(
                                value = resourceManager.getString(
                                    R.string.start_end_period_title,
                                    currentFilter.startDate,
                                    currentFilter.endDate
                                )
                            )
                        )
                    }

                    is ClearFiltersButtonUiModel -> {
                        item.copy(
                            enabled = ClearFiltersValue.Enabled(false)
                        )
                    }

                    else -> item
                }
            }
        }
        // Also written to saved state, so openFilterDialog and a recreated instance see the
        // cleared filter rather than the earlier saved one.
        filterState.value = currentFilter
        savedStateHandle.set(FILTER_SAVED_STATE_KEY, currentFilter)
    }

    /**
     * Applies the filter. It prefers the saved copy, which every result handler and
     * refreshFilterValues write, and falls back to filterState when nothing has been saved yet.
     * The result carries the report type the dialog was opened with.
     */
    fun openFilterDialog() {
        val filter = savedStateHandle.get<ReportFilterModel>(FILTER_SAVED_STATE_KEY) ?: filterState.value
        router.navigateWithParams(
            ReportFilterRequest(),
            Result.success(
                value = ReportFilterParams(
                    reportType = reportFilterParamsModel.reportType,
                    reportFilterModel = filter
                )
            )
        )
        // DismissDialog is emitted only after the params have been handed to the router.
        launchSafely { eventFlow.emit(ReportDialogEvent.DismissDialog) }
    }

    /**
     * Opens the period dialog seeded with the current start date, end date and period from
     * filterState.
     */
    fun onPeriodClicked() {
        router.navigate(
            PeriodDialogFactory(
                PeriodParamsModel(
                    startDate = filterState.value.startDate,
                    endDate = filterState.value.endDate,
                    reportPeriod = filterState.value.reportPeriod
                )
            )
        )
        // Registers the period result callback again each time the dialog is opened.
        openPeriodPicker()
    }

    /**
     * A period result sets three fields at once. The period row is a FilterPeriodCategoryUiModel,
     * which updateFilter does not match, so the row and the clear button are patched here
     * directly.
     */
    private fun openPeriodPicker() {
        router.navigateForResult(
            PeriodResultKey(),
            ResultCallback<Result<PeriodParamsModel>> { result ->
                handleResult(result) { model ->
                    filterState.update {
                        it.copy(
                            startDate = model.startDate,
                            endDate = model.endDate,
                            reportPeriod = model.reportPeriod
                        )
                    }

                    itemsState.update { items ->
                        items.map { item ->
                            when {
                                // Only the row whose category is PERIOD is rewritten, using the
                                // dates from the returned model rather than reading them back from
                                // filterState.
                                item is FilterPeriodCategoryUiModel && item.category == ReportFilterType.PERIOD -> {
                                    item.copy(
                                        value = FilterPeriodValue.Value(
                                            value = resourceManager.getString(
                                                R.string.start_end_period_title,
                                                model.startDate,
                                                model.endDate
                                            )
                                        )
                                    )
                                }

                                // Rebuilt after the filterState update above, so the comparison
                                // with currentFilter sees the new period.
                                item is ClearFiltersButtonUiModel -> {
                                    ClearFiltersButtonUiModel(
                                        title = resourceManager.getString(R.string.clear_filters),
                                        enabled = ClearFiltersValue.Enabled(filterState.value != currentFilter)
                                    )
                                }
                                else -> item
                            }
                        }
                    }

                    // Saved last, after both the state and the rows reflect the chosen period.
                    savedStateHandle.set(FILTER_SAVED_STATE_KEY, filterState.value)
                }
            }
        )
    }

    /**
     * The calendar returns a PeriodParamsModel. Only its startDate is used, both as the stored
     * registration date and as the row text.
     */
    private fun openRegistrationDatePicker() {
        router.navigateForResult(
            RegistrationDateRequest(),
            ResultCallback<Result<PeriodParamsModel>> { result ->
                handleResult(result) { model ->
                    filterState.update { it.copy(registrationDate = model.startDate) }
                    updateFilter(
                        newValue = model.startDate,
                        filterType = ReportFilterType.REGISTRATION_DATE,
                    )
                }
            }
        )
    }

    /**
     * Registers the result callback for a filter type. Each branch follows the same order: update
     * filterState, then call updateFilter, which saves the new state and patches the row.
     * REGISTRATION_DATE reuses openRegistrationDatePicker, and types without a branch, such as
     * PERIOD, register nothing.
     */
    private fun observeResult(filterType: ReportFilterType) {
        when (filterType) {
            ReportFilterType.CURRENCY -> {
                router.navigateForResult(
                    GetCurrencyListingRequest(),
                    ResultCallback<Result<CurrencyListingModel>> { result ->
                        handleResult(result) { model ->
                            val company = CompanyListingModel.empty()
                            filterState.update {
                                it.copy(
                                    currencyId = model.currencyId,
                                    companyId = company.companyId,
                                )
                            }
                            // Both rows are refreshed, so the company row shows the empty
                            // company's name instead of a company kept from the previous currency.
                            updateFilter(
                                newValue = model.currency,
                                filterType = ReportFilterType.CURRENCY,
                            )
                            updateFilter(
                                newValue = company.company,
                                filterType = ReportFilterType.COMPANY,
                            )
                        }
                    }
                )
            }

            ReportFilterType.SITE -> {
                router.navigateForResult(
                    GalleryPickRequest(),
                    ResultCallback<Result<MediaInfo>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(siteId = model.id) }
                            updateFilter(
                                newValue = model.name,
                                filterType = ReportFilterType.SITE,
                            )
                        }
                    }
                )
            }

            ReportFilterType.MARKETING_ID -> {
                router.navigateForResult(
                    MarketingIdRequest(),
                    ResultCallback<Result<String>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(marketingId = model) }
                            updateFilter(
                                newValue = model,
                                filterType = ReportFilterType.MARKETING_ID,
                            )
                        }
                    }
                )
            }

            ReportFilterType.SUB_ID -> {
                router.navigateForResult(
                    SubIdRequest(),
                    ResultCallback<Result<String>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(subId = model) }
                            updateFilter(
                                newValue = model,
                                filterType = ReportFilterType.SUB_ID,
                            )
                        }
                    }
                )
            }

            ReportFilterType.INSTRUMENT_TYPE -> {
                router.navigateForResult(
                    InstrumentTypeListingRequest(),
                    ResultCallback<Result<PromoMediaType>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(instrumentTypeId = model.id) }
                            updateFilter(
                                newValue = model.name,
                                filterType = ReportFilterType.INSTRUMENT_TYPE,
                            )
                        }
                    }
                )
            }

            ReportFilterType.COUNTRY -> {
                router.navigateForResult(
                    CountryListingRequest(),
                    ResultCallback<Result<CountryListingModel>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(countryId = model.id) }
                            updateFilter(
                                newValue = model.value,
                                filterType = ReportFilterType.COUNTRY,
                            )
                        }
                    }
                )
            }

            ReportFilterType.COMPANY -> {
                router.navigateForResult(
                    CompanyListingRequest(),
                    ResultCallback<Result<CompanyListingModel>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(companyId = model.companyId) }
                            updateFilter(
                                newValue = model.company,
                                filterType = ReportFilterType.COMPANY,
                            )
                        }
                    }
                )
            }

            ReportFilterType.PLAYER_ID -> {
                router.navigateForResult(
                    PlayerIdRequest(),
                    ResultCallback<Result<String>> { result ->
                        handleResult(result) { model ->
                            filterState.update {
                                // Non-numeric input is stored as -1; for example, "42" gives 42
                                // but "abc" gives -1. The row still shows the raw text, while
                                // buildPlayerItems later blanks the row for any id not above zero.
                                it.copy(
                                    playerId = runCatching { model.toInt() }.getOrElse { -1 }
                                )
                            }
                            updateFilter(
                                newValue = model,
                                filterType = ReportFilterType.PLAYER_ID,
                            )
                        }
                    }
                )
            }

            ReportFilterType.SHOW_ONLY_NEW_PLAYERS -> {
                router.navigateForResult(
                    BooleanFilterRequest(),
                    ResultCallback<Result<Boolean>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(showOnlyNewPlayers = model) }
                            // The row shows the option title when true and stays blank when false,
                            // the same rule buildPlayerItems applies.
                            updateFilter(
                                newValue = if (model) resourceManager.getString(R.string.only_new_players_title) else "",
                                filterType = ReportFilterType.SHOW_ONLY_NEW_PLAYERS,
                            )
                        }
                    }
                )
            }

            ReportFilterType.SHOW_ONLY_PLAYERS_WITHOUT_DEPOSIT -> {
                router.navigateForResult(
                    BooleanFilterRequest(),
                    ResultCallback<Result<Boolean>> { result ->
                        handleResult(result) { model ->
                            filterState.update { it.copy(showOnlyPlayersWithoutDeposit = model) }
                            // Same display rule as the new-players flag, with the without-deposit
                            // title.
                            updateFilter(
                                newValue = if (model) resourceManager.getString(R.string.only_players_without_deposit) else "",
                                filterType = ReportFilterType.SHOW_ONLY_PLAYERS_WITHOUT_DEPOSIT,
                            )
                        }
                    }
                )
            }

            ReportFilterType.REGISTRATION_DATE -> {
                openRegistrationDatePicker()
            }

            else -> Unit
        }
    }

    /**
     * Callers update filterState first, and it is saved here before the rows change, so the saved
     * copy and the rows reflect the same selection. Only FilterCategoryUiModel rows with the given
     * category are rewritten, and the clear button is rebuilt from the new filterState.
     */
    private fun updateFilter(newValue: String, filterType: ReportFilterType) {
        savedStateHandle.set(FILTER_SAVED_STATE_KEY, filterState.value)
        itemsState.update { items ->
            items.map { item ->
                when {
                    item is FilterCategoryUiModel && item.category == filterType -> {
                        item.copy(value = FilterCategoryValue.Value(value = newValue))
                    }

                    item is ClearFiltersButtonUiModel -> {
                        ClearFiltersButtonUiModel(
                            title = resourceManager.getString(R.string.clear_filters),
                            enabled = ClearFiltersValue.Enabled(filterState.value != currentFilter)
                        )
                    }

                    else -> item
                }
            }
        }
    }

    /**
     * Builds a category row titled with the localized name of its type. A type without a title
     * here, such as PERIOD, gets an empty title.
     */
    private fun createFilterCategory(
        type: ReportFilterType,
        value: String
    ): FilterCategoryUiModel {
        val title = when (type) {
            ReportFilterType.CURRENCY -> resourceManager.getString(R.string.currency_title)
            ReportFilterType.SITE -> resourceManager.getString(R.string.site_title)
            ReportFilterType.MARKETING_ID -> resourceManager.getString(R.string.marketing_instrument_id_title)
            ReportFilterType.SUB_ID -> resourceManager.getString(R.string.sub_id)
            ReportFilterType.INSTRUMENT_TYPE -> resourceManager.getString(R.string.instrument_type_title)
            ReportFilterType.COUNTRY -> resourceManager.getString(R.string.reports_settings_country)
            ReportFilterType.COMPANY -> resourceManager.getString(R.string.company_title)
            ReportFilterType.PLAYER_ID -> resourceManager.getString(R.string.player_id_title)
            ReportFilterType.SHOW_ONLY_NEW_PLAYERS -> resourceManager.getString(R.string.only_new_players_title)
            ReportFilterType.SHOW_ONLY_PLAYERS_WITHOUT_DEPOSIT -> resourceManager.getString(R.string.only_players_without_deposit)
            ReportFilterType.REGISTRATION_DATE -> resourceManager.getString(R.string.registration_date_title)
            else -> ""
        }

        return FilterCategoryUiModel(
            category = type,
            title = title,
            value = FilterCategoryValue.Value(value = value)
        )
    }

    /**
     * Used for SUMMARY and FULL reports. Copies the fields these types use into filterState and
     * replaces siteId with the matched site's id, so an id missing from the listings becomes the
     * empty MediaInfo's id. Rows are site, marketing ID and period.
     */
    private fun buildSummaryItems(
        listings: ListingDetails,
        model: ReportFilterModel,
        currencyListingModel: CurrencyListingModel
    ): List<DiffItem> {

        val site = findSite(listings, model.siteId)

        filterState.update {
            it.copy(
                currencyId = currencyListingModel.currencyId,
                siteId = site.id,
                marketingId = model.marketingId,
                startDate = model.startDate,
                endDate = model.endDate,
                reportPeriod = model.reportPeriod
            )
        }

        val siteFilterItem = createFilterCategory(
            type = ReportFilterType.SITE,
            value = site.name
        )

        return listOf(
            siteFilterItem,
            createFilterCategory(
                type = ReportFilterType.MARKETING_ID,
                value = model.marketingId.ifEmpty { "" }
            ),
            periodFilterItem()
        )
    }

    /**
     * Only currency and period apply to payment history, so the period row is the only type row.
     */
    private fun buildPaymentHistoryItems(
        model: ReportFilterModel,
        currencyListingModel: CurrencyListingModel
    ): List<DiffItem> {
        filterState.update {
            it.copy(
                currencyId = currencyListingModel.currencyId,
                startDate = model.startDate,
                endDate = model.endDate,
                reportPeriod = model.reportPeriod
            )
        }

        return listOf(
            periodFilterItem()
        )
    }

    /**
     * Like buildSummaryItems, but also resolves the instrument type against listings.mediaTypes
     * and falls back to the empty PromoMediaType when nothing matches. Rows are site, sub ID,
     * period, instrument type and marketing ID, in that order.
     */
    private fun buildMarketingItems(
        listings: ListingDetails,
        model: ReportFilterModel,
        currencyListingModel: CurrencyListingModel
    ): List<DiffItem> {

        val site = findSite(listings, model.siteId)

        val instrument = listings.mediaTypes
            .firstOrNull { it.id == model.instrumentTypeId }
            ?: PromoMediaType.empty()

        filterState.update {
            it.copy(
                currencyId = currencyListingModel.currencyId,
                siteId = site.id,
                marketingId = model.marketingId,
                instrumentTypeId = instrument.id,
                subId = model.subId,
                startDate = model.startDate,
                endDate = model.endDate,
                reportPeriod = model.reportPeriod
            )
        }

        return listOf(
            createFilterCategory(ReportFilterType.SITE, site.name),
            createFilterCategory(ReportFilterType.SUB_ID, model.subId.ifEmpty { "" }),
            periodFilterItem(),
            createFilterCategory(ReportFilterType.INSTRUMENT_TYPE, instrument.name),
            createFilterCategory(ReportFilterType.MARKETING_ID, model.marketingId.ifEmpty { "" })
        )
    }

    /**
     * Copies the registration date and period; the registration row shows the stored
     * registrationDate string as it is.
     */
    private fun buildSubPartnerItems(
        model: ReportFilterModel,
        currencyListingModel: CurrencyListingModel
    ): List<DiffItem> {
        filterState.update {
            it.copy(
                currencyId = currencyListingModel.currencyId,
                registrationDate = model.registrationDate,
                startDate = model.startDate,
                endDate = model.endDate,
                reportPeriod = model.reportPeriod,
            )
        }

        return listOf(
            periodFilterItem(),
            createFilterCategory(
                type = ReportFilterType.REGISTRATION_DATE,
                value = model.registrationDate
            )
        )
    }

    /**
     * The widest row set, with nine type rows. The site and company are resolved against the
     * listings, and the remaining fields are copied from the loaded model into filterState
     * unchanged.
     */
    private fun buildPlayerItems(
        listings: ListingDetails,
        model: ReportFilterModel,
        currencyListingModel: CurrencyListingModel
    ): List<DiffItem> {

        val site = findSite(listings, model.siteId)

        // The company must match both the saved companyId and the chosen currency, so a company
        // saved under another currency falls back to the empty company, as it does in the CURRENCY
        // callback.
        val company = listings.companies.firstOrNull {
            it.companyId == model.companyId &&
                    it.currencyId == currencyListingModel.currencyId
        } ?: CompanyListingModel.empty()

        filterState.update {
            it.copy(
                currencyId = currencyListingModel.currencyId,
                siteId = site.id,
                marketingId = model.marketingId,
                subId = model.subId,
                companyId = company.companyId,
                playerId = model.playerId,
                countryId = model.countryId,
                showOnlyNewPlayers = model.showOnlyNewPlayers,
                showOnlyPlayersWithoutDeposit = model.showOnlyPlayersWithoutDeposit,
                startDate = model.startDate,
                endDate = model.endDate,
                reportPeriod = model.reportPeriod
            )
        }

        return listOf(
            createFilterCategory(ReportFilterType.COUNTRY, model.countryId),
            createFilterCategory(ReportFilterType.MARKETING_ID, model.marketingId.ifEmpty { "" }),
            createFilterCategory(ReportFilterType.SITE, site.name),
            periodFilterItem(),
            createFilterCategory(
                ReportFilterType.PLAYER_ID,
                if (model.playerId > 0) model.playerId.toString() else ""
            ),
            createFilterCategory(ReportFilterType.COMPANY, company.company),
            createFilterCategory(ReportFilterType.SUB_ID, model.subId.ifEmpty { "" }),
            createFilterCategory(
                ReportFilterType.SHOW_ONLY_NEW_PLAYERS,
                if (model.showOnlyNewPlayers)
                    resourceManager.getString(R.string.only_new_players_title) else ""
            ),
            createFilterCategory(
                ReportFilterType.SHOW_ONLY_PLAYERS_WITHOUT_DEPOSIT,
                if (model.showOnlyPlayersWithoutDeposit)
                    resourceManager.getString(R.string.only_players_without_deposit) else ""
            )
        )
    }

    /**
     * Reads the period and dates from the saved filter when present, otherwise from the filter the
     * dialog was opened with; filterState is not consulted.
     */
    private fun periodFilterItem(): FilterPeriodCategoryUiModel {
        val savedModel = savedStateHandle.get<ReportFilterModel>(FILTER_SAVED_STATE_KEY)
        return FilterPeriodCategoryUiModel(
            category = ReportFilterType.PERIOD,
            title = resourceManager.getString(R.string.period_title),
            reportPeriod = FilterPeriodValue.ReportPeriodValue(
                reportPeriod = savedModel?.reportPeriod ?: reportFilterParamsModel.reportFilterModel.reportPeriod
            ),
            value = FilterPeriodValue.Value(
                value = resourceManager.getString(
                    R.string.start_end_period_title,
                    savedModel?.startDate ?: reportFilterParamsModel.reportFilterModel.startDate,
                    savedModel?.endDate ?: reportFilterParamsModel.reportFilterModel.endDate
                )
            )
        )
    }

    /**
     * A null saved id falls back to the passed-in filter's siteId; an id with no match in
     * listings.sites gives MediaInfo.empty().
     */
    private fun findSite(
        listings: ListingDetails,
        savedSiteId: Long?
    ): MediaInfo {
        val id = savedSiteId ?: reportFilterParamsModel.reportFilterModel.siteId
        return listings.sites.firstOrNull { it.id == id } ?: MediaInfo.empty()
    }

    /**
     * Picks the default period provider for the report type. The when has no else, so a new
     * ReportTypeUiEnum value will not compile until it gets a branch here.
     */
    private fun setDefaultPeriod() {
        val period = when (reportFilterParamsModel.reportType) {
            ReportTypeUiEnum.SUMMARY -> getDefaultSummaryPeriodUseCase()
            ReportTypeUiEnum.FULL -> getDefaultFullReportPeriodUseCase()
            ReportTypeUiEnum.PAYMENT_HISTORY -> getDefaultPaymentPeriodUseCase()
            ReportTypeUiEnum.MARKETING_INSTRUMENTS -> getDefaultPromoPeriodUseCase()
            ReportTypeUiEnum.PLAYERS -> getDefaultPlayerPeriodUseCase()
            ReportTypeUiEnum.SUB_PARTNERS -> getDefaultSubPartnerPeriodUseCase()
        }

        // The baseline stores both dates as strings formatted by ReportParamsFormatter plus the
        // period itself. Only currentFilter changes here, not filterState.
        currentFilter = currentFilter.copy(
            startDate = ReportParamsFormatter.format(period.startDate()),
            endDate = ReportParamsFormatter.format(period.endDate()),
            reportPeriod = period
        )
    }

    /**
     * Fetches listings, takes the saved filter or else the passed-in one, and resolves its
     * currency, falling back to CurrencyListingModel.empty(). It returns the currency row followed
     * by the report type's rows, and the build methods it calls also seed filterState.
     */
    private suspend fun loadItems(): List<DiffItem> {
        listingDetails = getListingsUseCase.fetchListings(false)
        val model =
            savedStateHandle.get<ReportFilterModel>(FILTER_SAVED_STATE_KEY) ?: reportFilterParamsModel.reportFilterModel
        val currencyListingModel =
            listingDetails.currencies.firstOrNull { it.currencyId == model.currencyId }
                ?: CurrencyListingModel.empty()
        val currencyFilterItem = createFilterCategory(
            type = ReportFilterType.CURRENCY,
            value = currencyListingModel.currency,
        )
        // SUMMARY and FULL share one row set; each other report type has its own builder.
        val typeItems = when (reportFilterParamsModel.reportType) {
            ReportTypeUiEnum.SUMMARY,
            ReportTypeUiEnum.FULL -> buildSummaryItems(listingDetails, model, currencyListingModel)

            ReportTypeUiEnum.PAYMENT_HISTORY ->
                buildPaymentHistoryItems(model, currencyListingModel)

            ReportTypeUiEnum.MARKETING_INSTRUMENTS -> buildMarketingItems(listingDetails, model, currencyListingModel)

            ReportTypeUiEnum.PLAYERS -> buildPlayerItems(listingDetails, model, currencyListingModel)

            ReportTypeUiEnum.SUB_PARTNERS -> buildSubPartnerItems(model, currencyListingModel)
        }

        return listOf(currencyFilterItem) + typeItems
    }

    // Runs the block on a successful result; a failed result or a failing block emits ShowError.
    private fun <T> handleResult(result: Result<T>, successBlock: (T) -> Unit) {
        // getOrThrow cannot throw here because isSuccess was checked, so runCatching catches only
        // failures raised inside successBlock.
        if (result.isSuccess) {
            runCatching { successBlock(result.getOrThrow()) }
                .onFailure {
                    launchSafely { eventFlow.emit(ReportDialogEvent.ShowError) }
                }
        } else {
            launchSafely { eventFlow.emit(ReportDialogEvent.ShowError) }
        }
    }

    /**
     * One-off signals to the dialog's view, delivered through dialogEvents.
     */
    sealed interface ReportDialogEvent {
        data object ShowError : ReportDialogEvent
        data object DismissDialog : ReportDialogEvent
    }

    companion object {
        /**
         * SavedStateHandle key for the working filter. Result handlers, updateFilter and
         * refreshFilterValues write it; loadItems, periodFilterItem and openFilterDialog read it.
         */
        private const val FILTER_SAVED_STATE_KEY = "FILTER_SAVED_STATE_KEY"
        /**
         * SavedStateHandle key for the last tapped filter type, read in init to re-register its
         * result callback.
         */
        private const val CURRENT_FILTER_TYPE = "CURRENT_FILTER_TYPE"
    }
}
