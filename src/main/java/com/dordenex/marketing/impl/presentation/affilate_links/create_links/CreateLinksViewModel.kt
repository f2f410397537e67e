/*
 * Drives a screen for creating an affiliate link: it keeps the form in one state flow, exposes a
 * loading flag and one-off messages, and submits the form through the registration use case. On
 * start it loads a default site, currency and company and marks each as selected when it differs
 * from its empty model. Each picker is opened by first registering a result callback with the
 * router and then navigating. The chosen item comes back through handleResult into an apply method
 * that updates state. Submission failures become field errors in state or go to the shared error
 * handler.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import errors.ErrorHandler
import events.createEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.marketing.usecase.MarketingRegistrationUseCase
import listings.models.CompanyListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import navigation.ResultCallback
import navigation.Router
import requests.GalleryPickRequest
import requests.GetCompanyListingRequest
import requests.GetCurrencyListingRequest
import resources.ResourceManager
import reports.usecase.DetailFetcher
import reports.usecase.ExportStatusFetcher
import reports.usecase.SummaryFetcher
import app.reports.filters.FilterOptionsProvider
import selection.ListingSelection
import app.marketing.MarketingSyncer

/**
 * Built by assisted injection so the SavedStateHandle can be passed at creation; it is a plain
 * constructor parameter and is not kept as a field.
 */
class CreateLinksViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val sendUpdateEventUseCase: MarketingSyncer,
    private val getDefaultSiteListingScenario: ExportStatusFetcher,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val getDefaultCompanyListingScenario: SummaryFetcher,
    private val getListingsUseCase: UpdateSource,
    private val createLinkUseCase: MarketingRegistrationUseCase
) : BaseViewModel() {

    /**
     * Holds the whole form; it starts from the empty state and is changed only inside this class,
     * while stateFlow exposes it as a read-only Flow.
     */
    private val _state = MutableStateFlow(CreateLinksState.empty())
    val stateFlow: Flow<CreateLinksState>
        get() = _state

    /**
     * True while the initial load or a submission runs; both paths clear it in their finally step,
     * so it returns to false on failure too.
     */
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean>
        get() = _loadingFlow

    /**
     * Carries one-off texts such as the generic error and the success notice, created on
     * viewModelScope.
     */
    private val _messagesFlow = createEventFlow<String>(viewModelScope)
    val messagesFlow: Flow<String>
        get() = _messagesFlow

    /**
     * The three defaults are fetched one after another in one coroutine, so a failure in any fetch
     * skips the state assignment and drops the results already fetched.
     */
    init {
        viewModelScope.launchWithCatch(
            tryBlock = {

                _loadingFlow.value = true

                val siteListingModel = getDefaultSiteListingScenario.fetchExportStatus()
                val currencyListingModel = getDefaultCurrencyListingScenario.fetchDetails()
                val companyListingModel = getDefaultCompanyListingScenario.fetchSummary()
                _state.value = ListingSelection(
                    currency = currencyListingModel,
                    site = siteListingModel,
                    company = companyListingModel,
                    isSiteSelected = siteListingModel != MediaInfo.empty(),
                    isCompanySelected = companyListingModel != CompanyListingModel.empty(),
                    isCurrencySelected = currencyListingModel != CurrencyListingModel.empty()
                ).toCreateLinksState()
            },
            catchBlock = { throwable ->
                reportError(throwable)
            },
            finallyBlock = ::onLoadingCancelled
        )
    }

    /**
     * Unwraps a router result and hands the value to successBlock. A failed result, or any
     * exception thrown while applying a successful one, becomes the generic error message instead
     * of escaping into the router callback.
     */
    private fun <T> handleResult(
        result: Result<T>,
        successBlock: (T) -> Unit
    ) {
        when {
            result.isSuccess -> {
                try {
                    val data = result.getOrThrow()
                    successBlock(data)
                } catch (e: Throwable) {
                    // launchSafely starts a coroutine for the emit because this function does not
                    // suspend.
                    launchSafely { _messagesFlow.emit(resourceManager.getString(R.string.common_error_text)) }
                }
            }

            else -> launchSafely { _messagesFlow.emit(resourceManager.getString(R.string.common_error_text)) }
        }
    }

    /**
     * Maps a failed submission to field errors. Only a ValidationException with a non-empty
     * errorMap entry for SUB_ID or TARGET_PAGE changes state. For example, an errorMap holding
     * only TARGET_PAGE sets targetPageError to the target-format text and subIdError to an empty
     * string. Any other throwable, or a validation error with neither field, goes to errorHandler.
     */
    private fun showValidationError(throwable: Throwable) {
        if (throwable is ValidationException) {

            // A missing key counts as an empty message, so only a non-empty server text yields a
            // field error.
            val subIdError = buildString {
                if ((throwable.errorMap[ServerErrorField.SUB_ID] ?: "").isNotEmpty()) {
                    append(resourceManager.getString(R.string.marketing_field_wrong_format))
                }
            }

            val targetPageError = buildString {
                if ((throwable.errorMap[ServerErrorField.TARGET_PAGE] ?: "").isNotEmpty()) {
                    append(resourceManager.getString(R.string.marketing_affiliate_links_target_wrong_format))
                }
            }
            if (targetPageError.isEmpty() && subIdError.isEmpty()) {
                errorHandler.handle(throwable)
            } else {
                throwable.printStackTrace()
                // Both fields are written together, so a field without a server error also loses
                // its earlier message.
                _state.update {
                    it.copy(
                        subIdError = subIdError,
                        targetPageError = targetPageError
                    )
                }
            }

        } else {
            errorHandler.handle(throwable)
        }
    }

    private fun resetLoading() {
        _loadingFlow.value = false
    }

    /**
     * Only registers the callback; openCompanyListing opens the picker screen right after this
     * call.
     */
    private fun loadCompanies() {
        router.startForResult(
            requestData = GetCompanyListingRequest(),
            resultCallback = ResultCallback { result -> onCompaniesLoaded(result) }
        )
    }

    private fun onCompaniesLoaded(result: Result<CompanyListingModel>) {
        handleResult(result) { result ->
            applyCompany(result)
        }
    }

    /**
     * A company equal to the empty model still overwrites the fields but leaves isCompanySelected
     * false.
     */
    private fun applyCompany(companyListingModel: CompanyListingModel) {
        _state.update {
            it.copy(
                companyName = companyListingModel.company,
                companyId = companyListingModel.companyId,
                companyCurrencyId = companyListingModel.currencyId,
                isCompanySelected = companyListingModel != CompanyListingModel.empty()
            )
        }
    }

    private fun loadCurrencies() {
        router.startForResult(
            requestData = GetCurrencyListingRequest(),
            resultCallback = ResultCallback { result -> onCurrenciesLoaded(result) }
        )
    }

    private fun onCurrenciesLoaded(result: Result<CurrencyListingModel>) {
        handleResult(result) { result ->
            applyCurrency(result)
        }
    }

    /**
     * A new currency also reselects the company. Listings are refreshed with false, and the first
     * company with a matching currencyId is taken. With companies in currencies 1, 3 and 3 and
     * currency 3 chosen, the first company in currency 3 wins. If none matches, or refresh returns
     * null, the name becomes empty, both ids become -1 and isCompanySelected becomes false.
     */
    private fun applyCurrency(currencyListingModel: CurrencyListingModel) {
        viewModelScope.launchWithCatch(
            tryBlock = {
                val companyData = getListingsUseCase.refresh(false)?.companies.orEmpty()

                // The first company in the chosen currency becomes the selected one
                val company =
                    companyData.firstOrNull { it.currencyId == currencyListingModel.currencyId }

                val currencyName = currencyListingModel.currency
                val currencyId = currencyListingModel.currencyId

                val companyName = company?.company ?: ""
                val companyId = company?.companyId ?: -1L
                val companyCurrencyId = company?.currencyId ?: -1L

                _state.update {
                    it.copy(
                        currencyName = currencyName,
                        currencyId = currencyId,
                        companyName = companyName,
                        companyId = companyId,
                        companyCurrencyId = companyCurrencyId,
                        isCompanySelected = company != null
                    )
                }
            },
            catchBlock = ::reportCurrencyError
        )
    }

    private fun reportCurrencyError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun loadSites() {
        router.startForResult(
            requestData = GalleryPickRequest(),
            resultCallback = ResultCallback { result -> onSitesLoaded(result) }
        )
    }

    private fun onSitesLoaded(result: Result<MediaInfo>) {
        handleResult(result) { result -> applySite(result) }
    }

    /**
     * Copies only the name and id of the picked media item into state.
     */
    private fun applySite(siteListingModel: MediaInfo) {
        _state.update {
            it.copy(
                siteName = siteListingModel.name,
                siteId = siteListingModel.id,
            )
        }
    }

    private fun reportError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun onLoadingCancelled() {
        _loadingFlow.value = false
    }

    /**
     * The callback is registered before navigating so the pick is delivered back. The picker gets
     * the current company and currency ids, with false as its third argument.
     */
    fun openCompanyListing() {
        loadCompanies()
        router.navigateTo(
            settingsReportsScreenFactory.companyPicker(
                _state.value.companyId,
                _state.value.currencyId,
                false
            )
        )
    }

    /**
     * Passes the current currency id to the picker after registering the callback.
     */
    fun openCurrencyListing() {
        loadCurrencies()
        router.navigateTo(
            settingsReportsScreenFactory.currencyPicker(
                _state.value.currencyId
            )
        )
    }

    /**
     * Same order as the other pickers: the callback first, then navigation with the current site
     * id and two false flags.
     */
    fun openSiteListing() {
        loadSites()
        router.navigateTo(
            settingsReportsScreenFactory.dalraDex(
                _state.value.siteId,
                false,
                false
            )
        )
    }

    fun goBack() {
        router.exit()
    }

    /**
     * Submits the form with the ids narrowed from Long to Int. On success it clears the cache
     * through the syncer, emits the created message, clears both field errors and leaves the
     * screen, in that order. Any exception goes to showValidationError, and loading is reset in
     * every case.
     */
    fun createLink() {
        viewModelScope.launchWithCatch(
            tryBlock = {
                _loadingFlow.update { true }
                val state = _state.value
                createLinkUseCase.registerMarketing(
                    siteId = state.siteId.toInt(),
                    currencyId = state.currencyId.toInt(),
                    campaignId = state.companyId.toInt(),
                    subId = state.subId,
                    targetPage = state.targetPage
                )

                sendUpdateEventUseCase.clearCache()
                _messagesFlow.emit(resourceManager.getString(R.string.marketing_affiliate_links_created))
                _state.update {
                    it.copy(
                        subIdError = "",
                        targetPageError = ""
                    )
                }
                goBack()
            },
            catchBlock = ::showValidationError,
            finallyBlock = ::resetLoading
        )
    }

    /**
     * Typing in the field clears its error, so a stale server message disappears at the first
     * edit.
     */
    fun setSubId(text: String) {
        _state.update {
            it.copy(
                subId = text,
                subIdError = ""
            )
        }
    }

    /**
     * Same rule as setSubId: a new target page text clears targetPageError.
     */
    fun setTargetPage(text: String) {
        _state.update {
            it.copy(
                targetPage = text,
                targetPageError = ""
            )
        }
    }
}
