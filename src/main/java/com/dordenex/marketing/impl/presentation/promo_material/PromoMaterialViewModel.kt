/*
 * Holds the filter list and the banner list as state flows for the fragment, and turns every
 * filter change into a reload of banners from page 1. Picker and dialog results come in through
 * router callbacks and update filtersFlow. A subscription saves each new filter list in
 * SavedStateHandle and starts the load. Paging, error handling and retry share page, loadJob and
 * filtersLoaded, so these must stay consistent with each other. Saving an image uses bannerJob,
 * the kept path and name, a permission round trip through the fragment, and result dialogs.
 * One-off commands go out through bannersCheckFlow.
 */
package com.dordenex.marketing.impl.presentation.promo_material

import adapter.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.promo.banner.DefaultItemDiffCallback as BannerShimmerItem
import app.promo.banner.ErrorItemDiffCallback as BannersLoadingItem
import app.promo.banner.LoaderItemDiffCallback as BannersRetryItem
import app.promo.banner.MarketingBannerUiModel
import app.promo.banner.MaterialEmptyItem
import banneritems.toUiModel
import app.banners.FetchBannersUseCase
import app.banners.MediaParams as GetMediaRequestParams
import app.banners.SaveImageUseCase
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MediaNameDialogResult
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MediaSizeDialogResult
import com.dordenex.marketing.impl.presentation.promo_material.model.ClearBannersUiItem
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilter
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilterIdUiModel
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilterSizeUiModel
import com.dordenex.marketing.impl.presentation.promo_material.model.toIdUiModel
import com.dordenex.marketing.impl.presentation.promo_material.model.toSizeUiModel
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.getScreenHeight
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import events.ChannelFactory
import events.EventFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import listings.models.CompanyListingModel
import listings.models.CurrencyListingModel
import requests.GetCompanyListingRequest
import requests.GetCurrencyListingRequest
import datasource.UpdateSource
import navigation.ResultCallback
import navigation.Router
import picker.PickerScreenFactory
import selection.FieldSelection as LanguageModel
import app.picker.results.ActionDialogResultKey
import app.picker.results.SecondaryDialogResultKey as LanguagePickerRequest
import app.reports.filters.FilterOptionsProvider as SettingsReportsScreenFactory
import resources.ResourceManager
import reports.usecase.DetailFetcher
import app.marketing.screens.DetailedBannerDialogScreen
import app.marketing.screens.FilePreviewScreen
import app.marketing.screens.MediaNameScreen
import app.marketing.screens.MediaSizeScreen

/**
 * savedStateHandle is supplied when the factory creates the instance, and the other dependencies
 * are injected.
 */
class PromoMaterialViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsScreenFactory: SettingsReportsScreenFactory,
    private val pickerScreenFactory: PickerScreenFactory,
    private val getMarketingBannersUseCase: FetchBannersUseCase,
    private val getListingsUseCase: UpdateSource,
    private val getDefaultCurrencyListingScenario: DetailFetcher,
    private val saveImageUseCase: SaveImageUseCase,
) : BaseViewModel() {

    /**
     * Commands the fragment carries out once each. They are emitted on bannersCheckFlow and read
     * through getEffects.
     */
    sealed interface UiEffect {
        data object CheckPermission : UiEffect

        @JvmInline
        value class OpenGallery(val path: String) : UiEffect

        data object OpenSettings : UiEffect
        data object ShowErrorMessage : UiEffect
    }

    /**
     * The banner page load in progress. loadBanners cancels it before starting a new one.
     * loadNextPage pages only when the job exists and has finished, so a null job blocks paging.
     */
    private var loadJob: Job? = null
    /**
     * The image save in progress. While it is active, new save requests return without doing
     * anything.
     */
    private var bannerJob: Job? = null
    /**
     * Set to true when a filter change or reset starts page 1, or while the last page returned
     * banners. It becomes false after an empty page or a failed next page, and loadNextPage then
     * stops.
     */
    private var filtersLoaded = false
    /**
     * Ten copies of the same placeholder object. The banner list starts with them, and
     * loadNextPage refuses to page while any of them are shown.
     */
    private val shimmerItems = List(10) { BannerShimmerItem }
    private val bannersFlow = MutableStateFlow<List<DiffItem>>(shimmerItems)
    /**
     * Starts with placeholder filters whose ids are all -1. Init replaces them with restored or
     * freshly loaded filters.
     */
    private val filtersFlow = MutableStateFlow(initialFilters())
    private val bannersCheckFlow: EventFlow<UiEffect> = ChannelFactory.create(viewModelScope)
    private val unitFlow: EventFlow<Unit> = ChannelFactory.create(viewModelScope)
    /**
     * The local path returned by the last successful save. It is opened in the gallery when the
     * success dialog is confirmed.
     */
    private var savedFilePath: String = ""
    /**
     * The source path and name of the last download request, together with mediaName. They are
     * kept so onPermissionResult can repeat the save after permission is granted.
     */
    private var filePath: String = ""
    private var mediaName: String = ""
    private val emptyBannersMessage = resourceManager.getString(R.string.marketing_promo_materials_empty_banners)
    private val errorMessage = resourceManager.getString(R.string.marketing_error_loading)
    /**
     * The next page to request, counted from 1. loadBannersInternal increases it, and
     * onErrorWithRetry moves it back one.
     */
    private var page = 1

    // Banner height steps: 5% to 50% of the screen height.
    private val screenHeight = getScreenHeight()
    private val heightStep5 = (screenHeight * 0.05).toInt()
    private val heightStep10 = (screenHeight * 0.1).toInt()
    private val heightStep15 = (screenHeight * 0.15).toInt()
    private val heightStep20 = (screenHeight * 0.2).toInt()
    private val heightStep25 = (screenHeight * 0.25).toInt()
    private val heightStep30 = (screenHeight * 0.3).toInt()
    private val heightStep35 = (screenHeight * 0.35).toInt()
    private val heightStep40 = (screenHeight * 0.4).toInt()
    private val heightStep45 = (screenHeight * 0.45).toInt()
    private val heightStep50 = (screenHeight * 0.5).toInt()

    /**
     * Filters are loaded and published before the change subscription starts, so its first load
     * asks page 1 with them. If loading fails, onLoadFailed subscribes instead, so later filter
     * picks still trigger banner loads in both cases.
     */
    init {
        viewModelScope.launchWithCatch(
            catchBlock = { error -> onLoadFailed(error) },
            tryBlock = {
                val filters = loadFilters()
                filtersFlow.update { filters }
                subscribeFilterChanges()
            },
        )
        initCompanyResult()
        initMediaSizeResult()
        initMediaNameResult()
        initFilterResult()
        initCurrencyResult()
        initLoadImageDialogResult()
        initPermissionDialogResult()
    }

    private fun initCompanyResult() {
        router.registerResult(
            requestKey = GetCompanyListingRequest(),
            callback = ResultCallback<Result<CompanyListingModel>> { result ->
                result.handleResult(::onCompanyListing)
            },
        )
    }

    /**
     * Sets the company filter and puts ClearBannersUiItem at the head if it is missing. The new
     * list then triggers a reload from page 1 through subscribeFilterChanges.
     */
    private fun onCompanyListing(companyListingModel: CompanyListingModel) {
        filtersFlow.update { filters ->
            getClearBannersItems() + filters.map { filter ->
                if (filter is PromoMaterialFilterIdUiModel && filter.promoMaterialFilter == PromoMaterialFilter.COMPANY) {
                    filter.copy(
                        id = companyListingModel.companyId,
                        name = companyListingModel.company,
                        isSelected = true,
                        isClearIconVisible = true,
                    )
                } else {
                    filter
                }
            }
        }
    }

    private fun initCurrencyResult() {
        router.registerResult(
            requestKey = GetCurrencyListingRequest(),
            callback = ResultCallback<Result<CurrencyListingModel>> { result ->
                result.handleResult(::handleCurrencyResult)
            },
        )
    }

    /**
     * Sets the currency filter and resets the company filter to its placeholder title with id -1.
     * onFilterClicked opens the company picker with the current currency id. Unlike the other
     * result handlers, this one does not add ClearBannersUiItem.
     */
    private fun handleCurrencyResult(currencyListingModel: CurrencyListingModel) {
        filtersFlow.update { filters ->
            filters.map { filter ->
                if (filter is PromoMaterialFilterIdUiModel) {
                    when (filter.promoMaterialFilter) {
                        PromoMaterialFilter.CURRENCY -> filter.copy(
                            id = currencyListingModel.currencyId,
                            name = currencyListingModel.currency,
                            isSelected = true,
                        )

                        PromoMaterialFilter.COMPANY -> filter.copy(
                            id = -1,
                            name = resourceManager.getString(PromoMaterialFilter.titleRes(filter.promoMaterialFilter)),
                            isSelected = false,
                            isClearIconVisible = false,
                        )

                        else -> filter

                    }
                } else {
                    filter
                }
            }
        }
    }

    private fun initFilterResult() {
        router.registerResult(
            requestKey = LanguagePickerRequest(),
            callback = ResultCallback<LanguageModel> { result ->
                updateLanguageFilter(result)
            },
        )
    }

    /**
     * Stores the picked language id and name, marks the language filter selected and adds the
     * clear item if it is missing.
     */
    private fun updateLanguageFilter(result: LanguageModel) {
        filtersFlow.update { filters ->
            getClearBannersItems() + filters.map { filter ->
                if (filter is PromoMaterialFilterIdUiModel && filter.promoMaterialFilter == PromoMaterialFilter.LANGUAGE) {
                    filter.copy(
                        id = result.id,
                        name = result.name,
                        isSelected = true,
                        isClearIconVisible = true
                    )
                } else {
                    filter
                }
            }
        }
    }

    private fun initMediaSizeResult() {
        router.registerResult(
            requestKey = MediaSizeDialogResult(),
            callback = ResultCallback<Result<Pair<String, String>>> { result ->
                result.handleResult(::handleMediaSizeResult)
            },
        )
    }

    private fun handleMediaSizeResult(mediaSize: Pair<String, String>) {
        val (width, height) = mediaSize
        updateMediaSize(width = width, height = height)
    }

    /**
     * Sizes that are empty or not numeric become -1, which buildBannerApiParams sends as unset.
     * Example: width "300" and height "" give width 300, height -1 and the width-only label.
     */
    private fun updateMediaSize(width: String, height: String) {
        filtersFlow.update { filters ->
            getClearBannersItems() + filters.map { filter ->
                if (filter is PromoMaterialFilterSizeUiModel && filter.promoMaterialFilter == PromoMaterialFilter.MEDIA_SIZE) {
                    filter.copy(
                        name = resolutionText(width, height),
                        width = width.toIntOrNull() ?: -1,
                        height = height.toIntOrNull() ?: -1,
                        isSelected = true,
                        isClearIconVisible = true
                    )
                } else {
                    filter
                }
            }
        }
    }

    private fun initMediaNameResult() {
        router.registerResult(
            requestKey = MediaNameDialogResult(),
            callback = ResultCallback<Result<String>> { result ->
                result.handleResult(::handleMediaNameResult)
            },
        )
    }

    private fun initLoadImageDialogResult() {
        router.registerResultByKey(LOAD_IMAGE_DIALOG_KEY, ActionDialogResultKey()) { result: ActionDialogResult ->
            handleLoadImageDialogResult(result)
        }
    }

    private fun initPermissionDialogResult() {
        router.registerResultByKey(REQUEST_PERMISSION_DIALOG_KEY, ActionDialogResultKey()) { result: ActionDialogResult ->
            handlePermissionDialogResult(result)
        }
    }

    private fun handlePermissionDialogResult(result: ActionDialogResult) {
        // Positive answer to the permission explanation dialog: the fragment opens this app's
        // settings page.
        if (result == ActionDialogResult.POSITIVE) {
            launchSafely {
                bannersCheckFlow.emit(UiEffect.OpenSettings)
            }
        }
    }

    private fun handleLoadImageDialogResult(result: ActionDialogResult) {
        // Positive answer to the save success dialog: the saved file is opened, but only if a save
        // has produced a path.
        if (result == ActionDialogResult.POSITIVE && savedFilePath.isNotEmpty()) {
            launchSafely {
                bannersCheckFlow.emit(UiEffect.OpenGallery(savedFilePath))
            }
        }
    }

    /**
     * Only the filter's display name changes. buildBannerApiParams sends it as the media name
     * unless it equals the placeholder title.
     */
    private fun handleMediaNameResult(mediaName: String) {
        filtersFlow.update { filters ->
            getClearBannersItems() + filters.map { filter ->
                if (filter is PromoMaterialFilterIdUiModel && filter.promoMaterialFilter == PromoMaterialFilter.MEDIA_NAME) {
                    filter.copy(
                        name = mediaName,
                        isSelected = true,
                        isClearIconVisible = true,
                    )
                } else {
                    filter
                }
            }
        }
    }

    /**
     * Opens the picker for the tapped filter and registers the matching result callback again
     * first. Pickers get the current id, or -1 when none is selected.
     */
    fun onFilterClicked(promoMaterialFilter: PromoMaterialFilter) {
        when (promoMaterialFilter) {
            PromoMaterialFilter.CURRENCY -> {
                initCurrencyResult()
                router.navigateTo(
                    settingsReportsScreenFactory.currencyFilter(getCurrencyId()),
                )
            }

            PromoMaterialFilter.LANGUAGE -> {
                initFilterResult()
                val languageId =
                    filtersFlow.value.filterIsInstance<PromoMaterialFilterIdUiModel>().firstOrNull {
                        it.promoMaterialFilter == PromoMaterialFilter.LANGUAGE
                    }?.id ?: -1L
                router.navigateTo(
                    pickerScreenFactory.languagePicker(
                        resourceManager.getString(R.string.reports_settings_choose_language),
                        languageId,
                    ),
                )
            }

            PromoMaterialFilter.MEDIA_NAME -> {
                initMediaNameResult()
                router.navigateTo(MediaNameScreen())
            }

            PromoMaterialFilter.MEDIA_SIZE -> {
                initMediaSizeResult()
                router.navigateTo(MediaSizeScreen())
            }

            PromoMaterialFilter.COMPANY -> {
                initCompanyResult()
                // The company picker also receives the current currency id. This is why
                // handleCurrencyResult clears the company when the currency changes.
                val companyId = filtersFlow.value.filterIsInstance<PromoMaterialFilterIdUiModel>().firstOrNull {
                    it.promoMaterialFilter == PromoMaterialFilter.COMPANY
                }?.id ?: -1L
                router.navigateTo(
                    settingsReportsScreenFactory.companyFilter(
                        companyId,
                        getCurrencyId(),
                        false,
                    ),
                )
            }
        }
    }

    fun onFilePreviewClicked(filePath: String) {
        router.navigateTo(FilePreviewScreen(filePath))
    }

    /**
     * Loads the page after the current one with the same filters and no shimmers. The list must
     * hold no empty item and no shimmers, the previous load must exist and be finished, and
     * filtersLoaded must be true. Example: after an error the list holds a MaterialEmptyItem, so
     * nothing loads.
     */
    fun loadNextPage() {
        val currentBanners = bannersFlow.value
        val isEmpty = currentBanners.filterIsInstance<MaterialEmptyItem>().isEmpty() &&
                currentBanners.filterIsInstance<BannerShimmerItem>().isEmpty()
        if (isEmpty) {
            val isLoadJobNotActive = loadJob?.isActive == false
            if (isLoadJobNotActive && filtersLoaded)
                loadBanners(
                    filterUiItems = filtersFlow.value,
                    showShimmers = false,
                )
        }
    }

    fun onPermissionRequested() {
        initPermissionDialogResult()
        router.navigateTo(
            pickerScreenFactory.actionDialog(
                requestKey = REQUEST_PERMISSION_DIALOG_KEY,
                actionDialogTitle = resourceManager.getString(R.string.marketing_promo_materials_permission_title),
                actionDialogMessage = resourceManager.getString(R.string.marketing_promo_materials_permission_description),
                positiveButtonText = resourceManager.getString(R.string.ok),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            ),
        )
    }

    /**
     * With a currency selected, banners reload from page 1 with shimmers. Without one, the saved
     * filters are dropped and loaded again, which fetches the default currency. In both cases the
     * finally block signals the fragment to stop refreshing.
     */
    fun onFilterReset() {
        viewModelScope.launchWithCatch(
            catchBlock = { error -> errorHandler.handle(error) },
            finallyBlock = {
                launchSafely {
                    unitFlow.emit(Unit)
                }
            },
            tryBlock = {
                if (getCurrencyId() != -1L) {
                    page = 1
                    filtersLoaded = true
                    loadBanners(
                        filterUiItems = filtersFlow.value,
                        showShimmers = true,
                    )
                } else {
                    // Removing the saved list makes loadFilters build new defaults instead of
                    // restoring the old list. Assigning the result then triggers a load through
                    // the subscription, if one is running.
                    savedStateHandle[REPORT_FILTERS_KEY] = null
                    filtersFlow.value = loadFilters()
                }
            },
        )
    }

    fun onBannerClicked(marketingBannerUiModel: MarketingBannerUiModel) {
        router.navigateTo(
            DetailedBannerDialogScreen(
                mediaId = marketingBannerUiModel.id,
                mediaName = marketingBannerUiModel.name,
                filePath = marketingBannerUiModel.filePath,
                format = marketingBannerUiModel.format,
                currency = marketingBannerUiModel.currency,
                language = marketingBannerUiModel.language,
                resolution = marketingBannerUiModel.resolution,
                height = marketingBannerUiModel.fixHeight,
            ),
        )
    }

    /**
     * Resets every filter except currency to its placeholder and drops ClearBannersUiItem. The
     * changed list then reloads banners from page 1.
     */
    fun onFiltersRefreshed() {
        filtersFlow.update { filters ->
            filters.mapNotNull { filter ->
                when (filter) {
                    is PromoMaterialFilterIdUiModel -> {
                        if (filter.promoMaterialFilter == PromoMaterialFilter.CURRENCY) {
                            filter
                        } else {
                            filter.copy(
                                id = -1,
                                name = resourceManager.getString(PromoMaterialFilter.titleRes(filter.promoMaterialFilter)),
                                isSelected = false,
                                isClearIconVisible = false,
                            )
                        }
                    }

                    is PromoMaterialFilterSizeUiModel -> {
                        filter.copy(
                            name = resourceManager.getString(PromoMaterialFilter.titleRes(filter.promoMaterialFilter)),
                            width = -1,
                            height = -1,
                            isSelected = false,
                            isClearIconVisible = false,
                        )
                    }

                    is ClearBannersUiItem -> {
                        null
                    }

                    else -> {
                        filter
                    }
                }
            }
        }
    }

    /**
     * Clears only the named filter: the id goes to -1 for id filters, width and height go to -1
     * for the size filter, and the title goes back to the placeholder.
     */
    fun onFilterChanged(promoMaterialFilter: PromoMaterialFilter) {
        filtersFlow.update { filters ->
            filters.map { filter ->
                if (filter is PromoMaterialFilterIdUiModel && filter.promoMaterialFilter == promoMaterialFilter) {
                    filter.copy(
                        id = -1,
                        name = resourceManager.getString(PromoMaterialFilter.titleRes(promoMaterialFilter)),
                        isSelected = false,
                        isClearIconVisible = false,
                    )
                } else if (filter is PromoMaterialFilterSizeUiModel && filter.promoMaterialFilter == promoMaterialFilter) {
                    filter.copy(
                        name = resourceManager.getString(PromoMaterialFilter.titleRes(promoMaterialFilter)),
                        width = -1,
                        height = -1,
                        isSelected = false,
                        isClearIconVisible = false,
                    )
                } else {
                    filter
                }
            }
        }
        // If no more than one filter is still selected, the clear item is removed. remove deletes
        // only the first ClearBannersUiItem in the list.
        if (!hasSelectedFilters()) {
            filtersFlow.update { it.toMutableList().also { mutableList -> mutableList.remove(ClearBannersUiItem) } }
        }
    }

    /**
     * Retries the save of the last download request after the fragment reports permission. It does
     * nothing if no request was kept, permission is missing or a save is running.
     */
    fun onPermissionResult(hasPermission: Boolean) {
        if (filePath.isEmpty() || mediaName.isEmpty()) {
            return
        }
        if (!hasPermission) {
            return
        }
        if (bannerJob?.isActive == true) {
            return
        }
        bannerJob = viewModelScope.launchWithCatch(
            catchBlock = { error ->
                handleSaveError(error)
            },
            tryBlock = {
                val path = saveImageUseCase.saveImage(filePath, mediaName)
                if (path.isNotEmpty()) {
                    savedFilePath = path
                    showLoadBannerSuccess()
                } else {
                    showLoadBannerFailed()
                }
            },
        )
    }

    /**
     * Keeps the path and name for a later retry, then tries the save. An empty result without
     * permission sends CheckPermission to the fragment. With permission, an empty result shows the
     * failure dialog. A non-empty path shows the success dialog.
     */
    fun onDownloadRequested(
        filePath: String,
        mediaName: String,
        hasPermission: Boolean,
    ) {
        if (filePath.isEmpty() || mediaName.isEmpty()) {
            return
        }
        if (bannerJob?.isActive != true) {
            bannerJob = viewModelScope.launchWithCatch(
                catchBlock = { error ->
                    handleDownloadError(error)
                },
                tryBlock = {
                    this@PromoMaterialViewModel.filePath = filePath
                    this@PromoMaterialViewModel.mediaName = mediaName
                    val path = saveImageUseCase.saveImage(filePath, mediaName)
                    if (path.isNotEmpty()) {
                        savedFilePath = path
                        showLoadBannerSuccess()
                    } else {
                        if (!hasPermission) {
                            bannersCheckFlow.emit(UiEffect.CheckPermission)
                        } else {
                            showLoadBannerFailed()
                        }
                    }
                },
            )
        }
    }

    /**
     * Swaps the retry item for the loading item and requests the page that failed.
     * onErrorWithRetry moved page back, and because that page is not 1, the banners already loaded
     * stay in the list.
     */
    fun onMediaRetryClicked() {
        val items = bannersFlow.value.toMutableList().apply {
            remove(BannersRetryItem)
            add(BannersLoadingItem)
        }
        bannersFlow.update { items }
        loadBanners(
            filterUiItems = filtersFlow.value,
            showShimmers = false,
        )
    }

    fun onCancelRequested() {
        router.exit()
    }

    /**
     * Runs when the first filter load fails. It shows the error item and still subscribes, so
     * picking filters later loads banners.
     */
    private fun onLoadFailed(error: Throwable) {
        bannersFlow.update { listOf(MaterialEmptyItem(errorMessage)) }
        subscribeFilterChanges()
        errorHandler.handle(error)
    }

    private fun subscribeFilterChanges() {
        // flowOn applies to the operators above it, so the state save and the loadBanners call run
        // on the main thread. Every non-empty filter list is stored under REPORT_FILTERS_KEY, where
        // loadFilters restores it, and restarts loading from page 1 with shimmers.
        filtersFlow
            .filter { filters -> filters.isNotEmpty() }
            .onEach { filters ->
                savedStateHandle[REPORT_FILTERS_KEY] = filters
                page = 1
                filtersLoaded = true
                loadBanners(
                    filterUiItems = filters,
                    showShimmers = true,
                )
            }
            .flowOn(Dispatchers.Main.immediate)
            .launchIn(viewModelScope)
    }

    /**
     * Example: a ValidationException with a non-empty LANGUAGES_ID entry and no other non-empty
     * entry shows the empty-banners message. If a second field also has errors, the count is 2 and
     * the error goes through onErrorWithRetry.
     */
    private fun handleLoadError(throwable: Throwable) {
        throwable.printStackTrace()
        // Only a language validation error means that there are simply no banners for the filters.
        val isEmptyBannersError = throwable is ValidationException &&
                !throwable.errorMap[ServerErrorField.LANGUAGES_ID].isNullOrEmpty() &&
                throwable.errorMap.values.count { it.isNotEmpty() } == 1
        if (isEmptyBannersError) {
            bannersFlow.update { listOf(MaterialEmptyItem(emptyBannersMessage)) }
        } else {
            onErrorWithRetry(throwable)
        }
    }

    /**
     * With no banners on screen, the list is replaced by the error item. Otherwise the banners are
     * kept and the loading item at the end becomes a retry item.
     */
    private fun onErrorWithRetry(throwable: Throwable) {
        errorHandler.handle(throwable)

        val banners =
            bannersFlow.value.filterIsInstance<MarketingBannerUiModel>()

        if (banners.isEmpty()) {
            bannersFlow.update {
                listOf(MaterialEmptyItem(errorMessage))
            }
        } else {
            // Undoes the increment in loadBannersInternal, so a retry asks for the same page.
            // Setting filtersLoaded to false stops loadNextPage until the retry or a filter
            // change.
            page--
            filtersLoaded = false
            bannersFlow.update { list ->
                list.toMutableList().apply {
                    remove(BannersLoadingItem)
                    add(BannersRetryItem)
                }.toList()
            }
        }
    }

    private fun handleDownloadError(throwable: Throwable) {
        errorHandler.handle(throwable)
        showLoadBannerFailed()
    }

    private fun handleSaveError(throwable: Throwable) {
        errorHandler.handle(throwable)
        showLoadBannerFailed()
    }

    /**
     * Folds the filter list into request parameters, with -1 and an empty name meaning unset.
     * Filters are read in list order, so a later filter of the same kind overwrites an earlier
     * one.
     */
    private fun buildBannerApiParams(filterUiItems: List<DiffItem>): GetMediaRequestParams {
        var companyId: Long = -1L
        var languageId: Long = -1L
        var currencyId: Long = -1L
        var height: Int = -1
        var width: Int = -1
        var name = ""
        filterUiItems.forEach { filter ->
            if (filter is PromoMaterialFilterIdUiModel) {
                when (filter.promoMaterialFilter) {
                    PromoMaterialFilter.CURRENCY -> {
                        currencyId = filter.id
                    }

                    PromoMaterialFilter.LANGUAGE -> {
                        languageId = filter.id
                    }

                    PromoMaterialFilter.MEDIA_NAME -> {
                        // The placeholder title means that no media name is set.
                        name = filter.name.takeIf {
                            it != resourceManager.getString(PromoMaterialFilter.titleRes(PromoMaterialFilter.MEDIA_NAME))
                        } ?: ""
                    }

                    PromoMaterialFilter.COMPANY -> {
                        companyId = filter.id
                    }

                    else -> {}
                }
            }

            // width and height come straight from the size filter, including -1 when a side was
            // not entered or was not a number.
            if (filter is PromoMaterialFilterSizeUiModel) {
                width = filter.width
                height = filter.height
            }
        }
        return GetMediaRequestParams(
            currencyId = currencyId,
            companyId = companyId,
            languagesId = languageId,
            mediaName = name,
            height = height,
            width = width,
        )
    }

    /**
     * Returns a one-item list when the clear item is missing and an empty list when it is present.
     * Prepending the result therefore never adds a second clear item.
     */
    private fun getClearBannersItems(): List<DiffItem> {
        val clearBannersUiItem = filtersFlow.value.filterIsInstance<ClearBannersUiItem>()
        return if (clearBannersUiItem.isEmpty()) {
            listOf(ClearBannersUiItem)
        } else {
            listOf()
        }
    }

    /**
     * Returns -1 when no currency filter exists or none is chosen.
     */
    private fun getCurrencyId(): Long {
        return filtersFlow.value.filterIsInstance<PromoMaterialFilterIdUiModel>()
            .firstOrNull { it.promoMaterialFilter == PromoMaterialFilter.CURRENCY }
            ?.id ?: -1L
    }

    /**
     * One filter per PromoMaterialFilter entry, in enum order, all unselected with id -1. Only
     * MEDIA_SIZE uses the size model.
     */
    private fun initialFilters(): List<DiffItem> {
        return PromoMaterialFilter.entries.map { filter ->
            if (filter == PromoMaterialFilter.MEDIA_SIZE) {
                filter.toSizeUiModel(
                    isSelected = false,
                    resourceManager = resourceManager
                )
            } else {
                filter.toIdUiModel(
                    id = -1L,
                    isSelected = false,
                    resourceManager = resourceManager
                )
            }
        }
    }

    /**
     * A list saved under REPORT_FILTERS_KEY wins over defaults. Otherwise the default currency is
     * fetched, and a failure there goes to the caller's catch block: onLoadFailed in init, or
     * errorHandler in onFilterReset.
     */
    private suspend fun loadFilters(): List<DiffItem> {
        return savedStateHandle.get<List<DiffItem>>(REPORT_FILTERS_KEY) ?: run {
            val defaultCurrency = getDefaultCurrencyListingScenario.fetchDetails()

            PromoMaterialFilter.entries.map { filter ->
                when (filter) {
                    PromoMaterialFilter.CURRENCY -> {
                        filter.toIdUiModel(
                            id = defaultCurrency.currencyId,
                            isSelected = true,
                            resourceManager = resourceManager,
                        ).copy(
                            name = defaultCurrency.currency.ifEmpty {
                                // An empty currency name falls back to the filter's placeholder
                                // title, while the fetched currency id stays selected.
                                resourceManager.getString(PromoMaterialFilter.titleRes(filter))
                            },
                        )
                    }

                    PromoMaterialFilter.MEDIA_SIZE -> {
                        filter.toSizeUiModel(
                            isSelected = false,
                            resourceManager = resourceManager,
                        )
                    }

                    else -> {
                        filter.toIdUiModel(
                            id = -1L,
                            isSelected = false,
                            resourceManager = resourceManager,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only one page load runs at a time: an active load is cancelled before the next starts.
     * Failures go to handleLoadError.
     */
    private fun loadBanners(
        filterUiItems: List<DiffItem>,
        showShimmers: Boolean,
    ) {
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }

        loadJob = viewModelScope.launchWithCatch(
            catchBlock = { error ->
                handleLoadError(error)
            },
            tryBlock = {
                loadBannersInternal(showShimmers, filterUiItems)
            },
        )
    }

    /**
     * Page 1 replaces the list. Later pages are appended to the banners already shown, and the
     * loader, retry and shimmer items are dropped along the way. If the combined list is empty,
     * one empty item with the no-banners message is shown.
     */
    private suspend fun loadBannersInternal(
        showShimmers: Boolean,
        filterUiItems: List<DiffItem>,
    ) {
        if (showShimmers) {
            bannersFlow.value = shimmerItems
        }
        // Post-increment: if page is 1, page 1 is requested and page becomes 2 before the call
        // returns.
        val currentPage = page++
        val banners = getMarketingBannersUseCase.fetchBanners(buildBannerApiParams(filterUiItems), currentPage, PAGE_SIZE).filterNotNull()
            .map { banner -> banner.toUiModel(calculateHeightStep(banner.height)) }
        // An empty page sets filtersLoaded to false, and loadNextPage then stops asking
        // for more pages until a filter change or reset sets it back to true.
        filtersLoaded = banners.isNotEmpty()
        bannersFlow.update { items ->
            val loadedBanners = if (currentPage == 1) {
                emptyList()
            } else {
                items.filterIsInstance<MarketingBannerUiModel>()
            }
            (loadedBanners + banners).ifEmpty { listOf(MaterialEmptyItem(emptyBannersMessage)) }
        }
    }

    // Rounds the height up to the next 5% step of the screen height; anything above 45% becomes 50%.
    private fun calculateHeightStep(currentHeight: Int): Int {
        // Example with a screen height of 2000: the steps are 100, 200, and so on up to 1000. A
        // banner 150 high becomes 200, and one 950 high is above 900, so it becomes 1000.
        return when {
            currentHeight <= heightStep5 -> heightStep5
            currentHeight <= heightStep10 -> heightStep10
            currentHeight <= heightStep15 -> heightStep15
            currentHeight <= heightStep20 -> heightStep20
            currentHeight <= heightStep25 -> heightStep25
            currentHeight <= heightStep30 -> heightStep30
            currentHeight <= heightStep35 -> heightStep35
            currentHeight <= heightStep40 -> heightStep40
            currentHeight <= heightStep45 -> heightStep45
            else -> heightStep50
        }
    }

    /**
     * More than one selected filter is required. loadFilters marks the default currency as
     * selected, so a single selected filter can be just the currency.
     */
    private fun hasSelectedFilters(): Boolean {
        return filtersFlow.value.count { filter ->
            when (filter) {
                is PromoMaterialFilterIdUiModel -> filter.isSelected
                is PromoMaterialFilterSizeUiModel -> filter.isSelected
                else -> false
            }
        } > 1
    }

    private fun showLoadBannerFailed() {
        router.navigateTo(
            pickerScreenFactory.actionDialog(
                requestKey = "",
                actionDialogTitle = "",
                actionDialogMessage = resourceManager.getString(R.string.marketing_promo_materials_load_banner_failed),
                positiveButtonText = resourceManager.getString(R.string.ok),
            ),
        )
    }

    /**
     * Registers the dialog result first, so a positive answer reaches handleLoadImageDialogResult
     * and opens savedFilePath.
     */
    private fun showLoadBannerSuccess() {
        initLoadImageDialogResult()
        router.navigateTo(
            pickerScreenFactory.actionDialog(
                requestKey = LOAD_IMAGE_DIALOG_KEY,
                actionDialogTitle = "",
                actionDialogMessage = resourceManager.getString(R.string.marketing_promo_materials_load_banner_success),
                positiveButtonText = resourceManager.getString(R.string.marketing_promo_materials_open),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            ),
        )
    }

    /**
     * One empty side gives a single-side label. Example: width "" and height "600" give the
     * height-only text. Both empty, or both set, use the combined format, where each empty side is
     * replaced by its hint text.
     */
    private fun resolutionText(
        width: String,
        height: String,
    ): String {
        return when {
            width.isEmpty() && height.isNotEmpty() -> {
                resourceManager.getFormattedString(
                    R.string.marketing_promo_materials_media_height_resolution,
                    height,
                )
            }

            width.isNotEmpty() && height.isEmpty() -> {
                resourceManager.getFormattedString(
                    R.string.marketing_promo_materials_media_width_resolution,
                    width,
                )
            }

            else -> {
                resourceManager.getFormattedString(
                    R.string.marketing_promo_materials_resolution,
                    width.ifEmpty {
                        resourceManager.getString(R.string.marketing_promo_materials_media_width_hint)
                    },
                    height.ifEmpty {
                        resourceManager.getString(R.string.marketing_promo_materials_media_height_hint)
                    },
                )
            }
        }
    }

    // Runs the block on success; any failure, of the result or of the block, shows an error message.
    private fun <T> Result<T>.handleResult(successBlock: (T) -> Unit) {
        onSuccess { data ->
            runCatching {
                successBlock(data)
            }.onFailure {
                launchSafely {
                    bannersCheckFlow.emit(UiEffect.ShowErrorMessage)
                }
            }
        }.onFailure {
            launchSafely {
                bannersCheckFlow.emit(UiEffect.ShowErrorMessage)
            }
        }
    }

    companion object {
        /**
         * The key under which subscribeFilterChanges saves, and loadFilters restores, the filter
         * list.
         */
        private const val REPORT_FILTERS_KEY = "REPORT_FILTERS_KEY"
        private const val REQUEST_PERMISSION_DIALOG_KEY = "REQUEST_PERMISSION_DIALOG_KEY"
        private const val LOAD_IMAGE_DIALOG_KEY = "LOAD_IMAGE_DIALOG_KEY"
        /**
         * Number of banners asked for per page.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * Each state flow and event channel is exposed only as a read-only Flow, so the fragment
     * cannot emit into it.
     */
    fun getFilters(): Flow<List<DiffItem>> {
        return filtersFlow
    }

    fun getBanners(): Flow<List<DiffItem>> {
        return bannersFlow
    }

    fun getUnitFlow(): Flow<Unit> {
        return unitFlow
    }

    fun getEffects(): Flow<UiEffect> {
        return bannersCheckFlow
    }
}
