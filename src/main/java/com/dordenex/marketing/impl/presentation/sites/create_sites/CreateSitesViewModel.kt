/*
 * Drives a form that creates a marketing site from a URL, a site category and a language.
 * Initialisation fetches the default category and language into _state and marks each as available
 * only when it differs from its empty model; nothing else sets those flags. Picker screens write
 * their picks back into _state through result listeners, and onSiteUrlChanged stores the URL and
 * gates the submit button. createSite sends the stored ids, clears the cache, forces a listing
 * refresh, emits a success text and leaves the screen, while URL validation failures land in
 * sitesErrorMessage. _isLoading is raised at the start of each coroutine and cleared in its
 * finally block.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites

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
import events.ChannelFactory
import events.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listings.models.LanguageListingModel
import listings.models.SiteCategory
import app.marketing.MarketingSiteLoader
import app.marketing.MarketingSyncer
import navigation.ResultListener
import navigation.Router
import picker.PickerScreenFactory
import selection.FieldSelection
import app.picker.results.SecondaryDialogResultKey
import app.reports.filters.FilterOptionsProvider
import resources.ResourceManager
import reports.usecase.ChartFetcher
import reports.usecase.HistoryFetcher
import sitecategories.SiteCategoryScreen

class CreateSitesViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val sendUpdateEventUsecase: MarketingSyncer,
    private val createSiteUseCase: MarketingSiteLoader,
    private val getListingsUseCase: UpdateSource,
    private val pickerScreenFactory: PickerScreenFactory,
    getDefaultSiteCategoryListingScenario: ChartFetcher,
    getDefaultLanguageListingScenario: HistoryFetcher,
) : BaseViewModel() {

    /**
     * One event channel carries both the error texts and the success text shown after creation.
     */
    private val _errorMessages: EventFlow<String> = ChannelFactory.create(viewModelScope)
    private val _state =
        MutableStateFlow<CreateSitesDataStateModel>(CreateSitesDataStateModel.empty())
    /**
     * Recomputed only in onSiteUrlChanged, so a change of category or language alone does not
     * update it.
     */
    private val _isButtonEnabled = MutableStateFlow(false)
    private val _isLoading = MutableStateFlow(false)

    fun getErrorMessages(): Flow<String> = _errorMessages
    fun getState(): Flow<CreateSitesDataStateModel> = _state
    fun getButtonEnabled(): Flow<Boolean> = _isButtonEnabled
    fun getLoading(): Flow<Boolean> = _isLoading

    init {

        viewModelScope.launchWithCatch(
            catchBlock = ::onError,
            finallyBlock = ::onCompletion
        ) {
            _isLoading.value = true
            // The defaults are fetched one after the other. If either call throws, onError hands
            // the error on, _state stays empty() and onCompletion clears the loading flag.
            val currentSiteCategoryListingModel = getDefaultSiteCategoryListingScenario.fetchChart()
            val currentLanguageListingModel = getDefaultLanguageListingScenario.fetchHistory()

            // Availability comes from comparing with the empty models. A default equal to
            // SiteCategory.empty() leaves the category unavailable and keeps the button disabled.
            _state.value = CreateSitesDataStateModel(
                sites = "",
                siteCategory = currentSiteCategoryListingModel.value,
                siteCategoryId = currentSiteCategoryListingModel.id,
                language = currentLanguageListingModel.language,
                languageId = currentLanguageListingModel.languageId,
                sitesErrorMessage = "",
                availableSiteCategory = currentSiteCategoryListingModel != SiteCategory.empty(),
                availableLanguage = currentLanguageListingModel != LanguageListingModel.empty()
            )
        }
    }

    // Runs the block on success; on failure or if the block throws, emits a generic error text.
    private fun <T> processResult(result: Result<T>, successBlock: (T) -> Unit) {
        // A failed Result and an exception thrown by successBlock both end in the same generic
        // error text, emitted through launchSafely.
        if (result.isSuccess) {
            runCatching { successBlock(result.getOrThrow()) }
                .onFailure { launchSafely { _errorMessages.emit(resourceManager.getString(R.string.common_error_text)) } }
        } else {
            launchSafely {
                _errorMessages.emit(resourceManager.getString(R.string.common_error_text))
            }
        }
    }

    private fun handleSiteUrlError(throwable: Throwable) {
        when (throwable) {
            is ValidationException -> {
                // When the map has no SITE_URL entry, the generic wrong-format text is used
                // instead. A non-empty message shows the fixed site-format text under the field,
                // not the server's text, while an empty one goes to errorHandler.
                val errorMessage = throwable.errorMap[ServerErrorField.SITE_URL]
                    ?: resourceManager.getString(R.string.marketing_field_wrong_format)
                if (errorMessage.isNotEmpty()) {
                    throwable.printStackTrace()
                    _state.update {
                        it.copy(sitesErrorMessage = resourceManager.getString(R.string.marketing_field_wrong_format_site))
                    }
                } else {
                    errorHandler.handle(throwable)
                }
            }

            else -> errorHandler.handle(throwable)
        }
    }

    private fun hideLoading() {
        _isLoading.update {
            false
        }
    }

    private fun loadSiteCategories() {
        // The picked category comes back as a Result and is routed through processResult, so a
        // failure becomes the generic error text.
        router.navigateForResult(SiteCategoryScreen(), ResultListener { result: Result<SiteCategory> ->
            onSiteCategoryResult(result)
        })
    }

    private fun onSiteCategoryResult(result: Result<SiteCategory>) {
        processResult(result) { applySiteCategory(it) }
    }

    private fun applySiteCategory(currentSiteCategoryListingModel: SiteCategory) {
        _state.update {
            it.copy(
                siteCategory = currentSiteCategoryListingModel.value,
                siteCategoryId = currentSiteCategoryListingModel.id
            )
        }
    }

    private fun loadLanguages() {
        // The language pick arrives as a plain FieldSelection, so it is written to state with no
        // failure path.
        router.navigateForResult(SecondaryDialogResultKey(), ResultListener { result: FieldSelection ->
            onLanguageResult(result)
        })
    }

    private fun onLanguageResult(result: FieldSelection) {
        _state.update {
            it.copy(
                language = result.name,
                languageId = result.id
            )
        }
    }

    private fun onError(exception: Throwable) {
        errorHandler.handle(exception)
    }

    private fun onCompletion() {
        _isLoading.value = false
    }

    fun goBack() {
        router.exit()
    }

    fun createSite(text: String) {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleSiteUrlError,
            finallyBlock = ::hideLoading
        ) {
            _isLoading.update {
                true
            }
            // Ids are read from state at call time and narrowed from Long to Int. If no default
            // was loaded, they are still -1.
            val languageId = _state.value.languageId.toInt()
            val siteCategoryId = _state.value.siteCategoryId.toInt()
            createSiteUseCase.loadSite(text, languageId, siteCategoryId)
            // These steps run only after loadSite returns. Any throw from them skips the success
            // message and goes to handleSiteUrlError.
            sendUpdateEventUsecase.clearCache()
            getListingsUseCase.refresh(forceUpdate = true)
            // The success text is formatted with the URL held in state, not with the text argument
            // passed in.
            _errorMessages.emit(
                resourceManager.getFormattedString(R.string.marketing_sites_created, _state.value.sites)
            )
            _state.update {
                it.copy(sitesErrorMessage = "")
            }
            goBack()
        }
    }

    fun onSiteCategoryClicked() {
        // Registers the result listener before opening the picker, which receives the current
        // category id.
        loadSiteCategories()
        router.navigateTo(settingsReportsScreenFactory.siteCategoryPicker(_state.value.siteCategoryId))
    }

    fun onLanguageClicked() {
        // Same order as for categories: the listener is registered first, then the picker screen
        // opens with the current language id.
        loadLanguages()
        router.navigateTo(
            pickerScreenFactory.create(
                resourceManager.getString(R.string.reports_settings_choose_language),
                _state.value.languageId
            )
        )
    }


    fun onSiteUrlChanged(text: String) {
        // Example: text "a.com" with both flags true enables the button. The same text with
        // availableLanguage false disables it, and so does an empty text.
        _isButtonEnabled.update { text.isNotEmpty() && _state.value.availableSiteCategory && _state.value.availableLanguage }

        // Only a changed URL is written, and that write also clears any URL error left from a
        // previous failed creation.
        if (text != _state.value.sites) {
            _state.update { it.copy(sites = text, sitesErrorMessage = "") }
        }
    }
}
