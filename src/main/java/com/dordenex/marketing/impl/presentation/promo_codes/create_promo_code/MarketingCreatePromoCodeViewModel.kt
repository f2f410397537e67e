/*
 * Holds the create form in a state flow, a loading flag in a boolean flow, and one-off texts in a
 * message flow. init fills the state from three default fetches. Each open*Listing method
 * registers a result callback with the router before it navigates to a picker, and the callback
 * writes the picked value into the state through handleResult. createPromoCode sends the three
 * ids, clears a cache, emits a success text and exits the screen. Loading is raised inside a job
 * and lowered by hideLoading in its finally block, whether the job succeeded or failed.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.factories.CountryPresenter
import app.marketing.MarketingSyncer
import app.reports.filters.FilterOptionsProvider
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import errors.ErrorHandler
import events.ChannelFactory
import factories.PromoCodeCreationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listings.models.CompanyListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import navigation.ResultCallback
import navigation.Router
import reports.usecase.DetailFetcher
import reports.usecase.ExportStatusFetcher
import reports.usecase.SummaryFetcher
import requests.GalleryPickRequest
import requests.GetCompanyListingRequest
import requests.GetCurrencyListingRequest
import resources.ResourceManager

/**
 * The create-promo-code form: starts from the default site, currency and company, lets each be
 * picked again, and creates the code. A form without a site, currency or company cannot be sent.
 */
class MarketingCreatePromoCodeViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val getDefaultSiteListingScenario: ExportStatusFetcher,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultCompanyListingScenario: SummaryFetcher,
    private val getListingsUseCase: UpdateSource,
    private val createPromoCodeUseCase: CountryPresenter,
    private val sendUpdateEventUseCase: MarketingSyncer,
) : BaseViewModel() {

    /**
     * Stays at the empty model until init has fetched the defaults; a failed init leaves it as is.
     */
    private val _state = MutableStateFlow(CreatePromoCodeStateModel.empty())
    val stateFlow: Flow<CreatePromoCodeStateModel>
        get() = _state

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean>
        get() = _loadingFlow

    private val _messagesFlow = ChannelFactory.create<String>(viewModelScope)
    val messagesFlow: Flow<String>
        get() = _messagesFlow

    init {
        // Failures go to errorHandler, and hideLoading runs in the finally block in either case.
        viewModelScope.launchWithCatch(
            catchBlock = errorHandler::handle,
            finallyBlock = ::hideLoading,
        ) {
            _loadingFlow.value = true
            // The three defaults are fetched one after another, so one failure skips the later
            // fetches and leaves the state unchanged.
            val site = getDefaultSiteListingScenario.fetchExportStatus()
            val currency = getDefaultCurrencyListingScenario.fetchDetails()
            val company = getDefaultCompanyListingScenario.fetchSummary()
            // A fetched value equal to its type's empty() means no default exists. That field then
            // starts unavailable, which keeps the create button disabled.
            _state.value = PromoCodeCreationData(
                site = PromoCodeCreationData.Listing(site.id, site.name),
                currency = PromoCodeCreationData.Listing(currency.currencyId, currency.currency),
                company = PromoCodeCreationData.CompanyListing(company.companyId, company.company, company.currencyId),
                availableSite = site != MediaInfo.empty(),
                availableCurrency = currency != CurrencyListingModel.empty(),
                availableCompany = company != CompanyListingModel.empty(),
            ).toCreatePromoCodeStateModel()
        }
    }

    /**
     * All three flags must be true. For example, a site and a currency with no company gives
     * false.
     */
    fun isCreateEnabled(state: CreatePromoCodeStateModel): Boolean =
        state.availableSite && state.availableCurrency && state.availableCompany

    fun openSiteListing() {
        // The callback is registered before navigating so that the picker's result has a receiver,
        // and the picker is opened with the current site id.
        router.startForResult(GalleryPickRequest(), ResultCallback { result -> handleResult(result, ::applySite) })
        router.navigateTo(settingsReportsScreenFactory.dalraDex(_state.value.sitesId, false, false))
    }

    fun openCurrencyListing() {
        router.startForResult(GetCurrencyListingRequest(), ResultCallback { result -> handleResult(result, ::applyCurrency) })
        // The currency picker gets the current currency id.
        router.navigateTo(settingsReportsScreenFactory.currencyPicker(_state.value.currencyId))
    }

    fun openCompanyListing() {
        router.startForResult(GetCompanyListingRequest(), ResultCallback { result -> handleResult(result, ::applyCompany) })
        // The company picker gets both the current company id and the current currency id.
        router.navigateTo(settingsReportsScreenFactory.companyPicker(_state.value.companyId, _state.value.currencyId, false))
    }

    fun createPromoCode() {
        val state = _state.value
        // Recheck on the live state, since the button may have been enabled for an older one.
        if (!isCreateEnabled(state)) return
        // Failures go to showCreateError instead of straight to errorHandler, so server validation
        // texts can be shown.
        viewModelScope.launchWithCatch(
            catchBlock = ::showCreateError,
            finallyBlock = ::hideLoading,
        ) {
            _loadingFlow.value = true
            // The ids are stored as Long and narrowed to Int for this call.
            val promoInfo = createPromoCodeUseCase.createPromoCode(
                siteId = state.sitesId.toInt(),
                currencyId = state.currencyId.toInt(),
                campaignId = state.companyId.toInt(),
            )
            // Runs only after creation has returned, so a failed creation leaves the cache
            // untouched.
            sendUpdateEventUseCase.clearCache()
            // The success text is formatted with the code returned by the server.
            _messagesFlow.emit(resourceManager.getString(R.string.marketing_promo_code_created, promoInfo.promoCode))
            // The screen is left only on success; after a failure the form stays open.
            goBack()
        }
    }

    fun goBack() {
        router.exit()
    }

    /**
     * A successful result passes its value to successBlock, and a failed one emits the generic
     * error text.
     */
    private fun <T> handleResult(result: Result<T>, successBlock: (T) -> Unit) {
        result.onSuccess(successBlock).onFailure {
            launchSafely { _messagesFlow.emit(resourceManager.getString(R.string.common_error_text)) }
        }
    }

    private fun applySite(site: MediaInfo) {
        // Picking a site always marks it available.
        _state.update { it.copy(sites = site.name, sitesId = site.id, availableSite = true) }
    }

    private fun applyCurrency(currency: CurrencyListingModel) {
        // The currency is applied only after the company list has loaded. If the refresh throws,
        // errorHandler gets the error and the state keeps the old currency.
        viewModelScope.launchWithCatch(catchBlock = errorHandler::handle) {
            // A new currency keeps the company only if it works in that currency; otherwise its
            // first company is taken.
            val companies = getListingsUseCase.refresh(false)?.companies.orEmpty()
                .filter { it.currencyId == currency.currencyId }
            // Example: the list has companies A and B in currency 1 and C in currency 2, and A is
            // chosen. Picking currency 1 keeps A. Picking currency 2 switches to C. With no
            // matching companies, the name becomes empty, the ids become -1, and availableCompany
            // turns false, which disables creation.
            val company = companies.firstOrNull { it.companyId == _state.value.companyId } ?: companies.firstOrNull()
            _state.update {
                it.copy(
                    currency = currency.currency,
                    currencyId = currency.currencyId,
                    availableCurrency = true,
                    company = company?.company.orEmpty(),
                    companyId = company?.companyId ?: -1L,
                    companyCurrencyId = company?.currencyId ?: -1L,
                    availableCompany = company != null,
                )
            }
        }
    }

    /**
     * A company picked directly is taken as is, with its own currency id, and marked available.
     */
    private fun applyCompany(company: CompanyListingModel) {
        _state.update {
            it.copy(
                company = company.company,
                companyId = company.companyId,
                companyCurrencyId = company.currencyId,
                availableCompany = true,
            )
        }
    }

    private fun showCreateError(throwable: Throwable) {
        // A refused code (limit reached, site hidden) comes back as a validation error with the
        // server's message; it is shown to the partner as is.
        if (throwable is ValidationException && !throwable.message.isNullOrEmpty()) {
            launchSafely { _messagesFlow.emit(throwable.message.orEmpty()) }
        } else {
            // Other errors, and validation errors without a message, go to the general handler.
            errorHandler.handle(throwable)
        }
    }

    /**
     * Called from the finally blocks of init and createPromoCode; applyCurrency never raises
     * loading.
     */
    private fun hideLoading() {
        _loadingFlow.value = false
    }
}
