/*
 * Drives a banner detail dialog: it saves a banner image to the device, asks for permission
 * through a result dialog, and builds an embed code after a gallery pick. One-shot UI events go
 * out through bannerState, which getBanner exposes. loadingState, exposed by getLoading, tracks
 * the embed-code request. Dialog answers come back through router result listeners tied to two key
 * constants. These listeners are registered in init and again just before each dialog opens.
 * saveImage stores the saved path in imagePath, and a positive answer on the success dialog later
 * passes that path to the gallery event.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.marketing.screens.FilePreviewScreen
import app.picker.results.ActionDialogResultKey
import app.picker.screens.PickerScreenFactory
import app.reports.filters.FilterOptionsProvider
import requests.GalleryPickRequest
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import app.banners.FetchEmbedCodesUseCase
import app.banners.SaveImageUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.ChannelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import listings.models.MediaInfo
import navigation.ResultCallback
import navigation.Router
import resources.ResourceManager

class DetailedBannerViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val saveImageUseCase: SaveImageUseCase,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val generateCodeUseCase: FetchEmbedCodesUseCase,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val pickerScreenFactory: PickerScreenFactory,
) : BaseViewModel() {

    /**
     * Holds the running save so that saveImage can ignore repeat calls while one is still active.
     */
    private var saveJob: Job? = null

    private val bannerState = ChannelFactory.create<UiEvent>(viewModelScope)
    private val loadingState = MutableStateFlow(false)
    /**
     * Set only when the save use case returns a non-empty path; while it stays empty, the
     * open-gallery event is never sent.
     */
    private var imagePath = ""

    init {
        registerPermissionDialogResult()
        registerLoadImageDialogResult()
    }

    private fun registerLoadImageDialogResult() {
        router.registerResultListener(LOAD_IMAGE_DIALOG_KEY, ActionDialogResultKey()) {
            onLoadImageDialogResult(it)
        }
    }

    private fun onLoadImageDialogResult(result: ActionDialogResult) {
        // The gallery opens only on a positive answer after a successful save; any other result,
        // or an empty path, does nothing.
        if (result == ActionDialogResult.POSITIVE && imagePath.isNotEmpty()) {
            launchSafely {
                bannerState.emit(UiEvent.OpenGallery(imagePath))
            }
        }
    }

    private fun registerPermissionDialogResult() {
        router.registerResultListener(
            resultKey = REQUEST_PERMISSION_DIALOG_KEY,
            ActionDialogResultKey(),
        ) { result ->
            onPermissionDialogResult(result)
        }
    }

    private fun onPermissionDialogResult(result: ActionDialogResult) {
        // Only POSITIVE leads the UI to open settings; every other result is ignored.
        when (result) {
            ActionDialogResult.POSITIVE -> {
                launchSafely {
                    bannerState.emit(UiEvent.OpenSettings)
                }
            }

            else -> {}
        }
    }

    /**
     * Opens the gallery picker for a result; the callback receives the picked media together with
     * the mediaId captured here.
     */
    private fun saveImageFromMedia(mediaId: Long) {
        router.navigateForResult(
            GalleryPickRequest(),
            ResultCallback { result: Result<MediaInfo> -> onMediaSaveResult(mediaId, result) },
        )
    }

    private fun onMediaSaveResult(mediaId: Long, result: Result<MediaInfo>) {
        // Loading turns on before the request and is turned off by hideLoading in the finally
        // block, whether the fetch succeeds or throws.
        loadingState.value = true
        // A failed pick falls back to an empty media info.
        val mediaInfo = if (result.isFailure) MediaInfo.empty() else result.getOrThrow()
        viewModelScope.launchWithCatch(
            catchBlock = ::onSaveImageError,
            finallyBlock = ::hideLoading,
        ) {
            // Both ids are narrowed with toInt, which keeps only the low 32 bits; for example,
            // 4294967297L becomes 1.
            val data = generateCodeUseCase.fetchEmbedCodes(
                mediaInfo.id.toInt(),
                mediaId.toInt(),
            )
            // The iFrame embed code goes to the UI to be copied to the clipboard.
            bannerState.emit(UiEvent.CopyClipBoard(data.iFrame))
        }
    }

    private fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Uses the plain dialog factory call, without a result key, so no listener in this class
     * handles its outcome.
     */
    private fun showLoadBannerFailedDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                "",
                "",
                resourceManager.getString(R.string.marketing_promo_materials_load_banner_failed),
                resourceManager.getString(R.string.ok),
            ),
        )
    }

    private fun showLoadBannerSuccessDialog() {
        // Registers the listener again before the dialog is shown, so that the
        // LOAD_IMAGE_DIALOG_KEY result reaches onLoadImageDialogResult.
        registerLoadImageDialogResult()
        router.navigateTo(
            pickerScreenFactory.createResultDialog(
                resultKey = LOAD_IMAGE_DIALOG_KEY,
                title = "",
                message = resourceManager.getString(R.string.marketing_promo_materials_load_banner_success),
                positiveButton = resourceManager.getString(R.string.marketing_promo_materials_open),
                negativeButton = resourceManager.getString(R.string.cancel),
            ),
        )
    }

    private fun showError(throwable: Throwable) {
        // Logs the throwable, then tells the UI to show the generic error text.
        throwable.printStackTrace()
        launchSafely {
            bannerState.emit(UiEvent.ShowMessage(resourceManager.getString(R.string.common_error_text)))
        }
    }

    private fun onSaveImageError(throwable: Throwable) {
        showError(throwable)
    }

    /**
     * Serves as the catch block of saveImage: it shows the error message and also opens the
     * load-failed dialog.
     */
    private fun onSaveImageFailure(throwable: Throwable) {
        showError(throwable)
        showLoadBannerFailedDialog()
    }

    fun onSaveMediaClick(mediaId: Long) {
        // Starts the gallery pick for a result, then navigates straight away to the screen built
        // with -1L, false, true; both navigations are issued back to back.
        saveImageFromMedia(mediaId)
        router.navigateTo(settingsReportsScreenFactory.dalraDex(-1L, false, true))
    }

    fun onRequestPermissionClick() {
        // Registers the listener again so the answer from this dialog reaches
        // onPermissionDialogResult.
        registerPermissionDialogResult()
        router.navigateTo(
            pickerScreenFactory.createResultDialog(
                resultKey = REQUEST_PERMISSION_DIALOG_KEY,
                title = resourceManager.getString(R.string.marketing_promo_materials_permission_title),
                message = resourceManager.getString(R.string.marketing_promo_materials_permission_description),
                positiveButton = resourceManager.getString(R.string.ok),
                negativeButton = resourceManager.getString(R.string.cancel),
            ),
        )
    }

    fun onPreviewImageClick(filePath: String) {
        router.navigateTo(FilePreviewScreen(filePath))
    }

    fun getLoading(): Flow<Boolean> {
        return loadingState
    }

    fun getBanner(): Flow<UiEvent> {
        return bannerState
    }

    fun saveImage(filePath: String, mediaName: String, isPermissionGranted: Boolean) {
        // Guard: a second call while saveJob is active returns without starting another save.
        if (saveJob?.isActive == true) {
            return
        }
        saveJob = viewModelScope.launchWithCatch(
            catchBlock = ::onSaveImageFailure,
        ) {
            val path = saveImageUseCase.saveImage(filePath, mediaName)
            // There are three outcomes. A non-empty path is stored and shows the success dialog.
            // An empty path without permission sends CheckPermission. An empty path with
            // permission shows the failure dialog.
            if (path.isNotEmpty()) {
                imagePath = path
                showLoadBannerSuccessDialog()
            } else {
                if (isPermissionGranted.not()) {
                    launchSafely {
                        bannerState.emit(UiEvent.CheckPermission)
                    }
                } else {
                    showLoadBannerFailedDialog()
                }
            }
        }
    }

    /**
     * One-shot events that the UI consumes from getBanner; each value class wraps the single
     * string that its event carries.
     */
    sealed interface UiEvent {

        data object OpenSettings : UiEvent

        @JvmInline
        value class CopyClipBoard(val link: String) : UiEvent

        @JvmInline
        value class OpenGallery(val path: String) : UiEvent

        data object CheckPermission : UiEvent

        @JvmInline
        value class ShowMessage(val message: String) : UiEvent
    }

    /**
     * The same key links each createResultDialog call to its registerResultListener call, so a key
     * changed in one place must match the other.
     */
    private companion object {
        const val LOAD_IMAGE_DIALOG_KEY = "LOAD_IMAGE_DIALOG_KEY"
        const val REQUEST_PERMISSION_DIALOG_KEY = "REQUEST_PERMISSION_DIALOG_KEY"
    }
}
