/*
 * Loads the media types for a picker dialog, turns them into row models and exposes them and the
 * loading state as flows. On creation it sets isLoading, loads once without forcing an update, and
 * on failure reports the error and shows a single placeholder entry. Loading is cleared whether
 * the load succeeds or fails. Selecting a row marks only that id as selected, emits a loading
 * event and sends the chosen type to the router under the media type result key.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type

import screens.MediaTypeResultScreen
import errors.ErrorHandler
import app.defaults.ListingsWithDefaultMediaType
import app.picker.PickerItemComparator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.ChannelFactory
import events.EventFlow
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import navigation.Router
import diff.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.PromoMediaType
import mediatype.model.MediaTypeArgs
import mediatype.model.MediaTypeUiModel

class MediaTypePickerViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getListingsUseCase: UpdateSource,
    private val getMediaTypeListingsWithAllItemScenario: ListingsWithDefaultMediaType,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val mediaTypeParamsModel: MediaTypeArgs
): BaseViewModel() {

    /**
     * Holds the picker rows and stays empty until the first load finishes or fails.
     */
    private val mediaTypesState = MutableStateFlow<List<DiffItem>>(emptyList())
    private val loadingEvents: EventFlow<Boolean> = ChannelFactory.create(viewModelScope)
    private val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launchWithCatch(
            catchBlock = {
                handleError(it)
            },
            finallyBlock = {
                hideLoading()
            }
        ){
            isLoading.value = true
            mediaTypesState.value = loadMediaTypeItems()
        }
    }

    private fun handleError(throwable: Throwable){
        errorHandler.handle(throwable)
        // A single PickerItemComparator entry replaces the list, so the picker still shows
        // something after an error.
        mediaTypesState.value = listOf(PickerItemComparator)
    }

    private fun hideLoading(){
        isLoading.value = false
    }

    fun observeLoading(): Flow<Boolean> = isLoading

    fun observeLoadingEvents(): Flow<Boolean> = loadingEvents

    fun observeMediaTypes(): Flow<List<DiffItem>> {
        return mediaTypesState
    }

    fun selectMediaType(mediaTypeUiModel: MediaTypeUiModel){
        mediaTypesState.update { items ->
            items.map {
                if (it is MediaTypeUiModel){
                    // Marks the tapped row as selected and clears every other MediaTypeUiModel,
                    // while other DiffItems pass through unchanged.
                    it.copy(selected = it.mediaTypeId == mediaTypeUiModel.mediaTypeId)
                }else {
                    it
                }
            }
        }
        viewModelScope.launch {
            loadingEvents.emit(true)
        }
        router.sendResult(
            key = MediaTypeResultScreen(),
            result = Result.success(mediaTypeUiModel.let { PromoMediaType(it.mediaTypeId, it.mediaType) })
        )
    }

    private suspend fun loadMediaTypeItems(): List<DiffItem> {
        // needDefaultAllItem chooses the source: either the plain listings refresh or the
        // default-media-type scenario. Both calls pass forceUpdate = false.
        val listings = if (!mediaTypeParamsModel.needDefaultAllItem) {
            // The !! makes a null result throw, and the catch block in init turns that into the
            // placeholder entry.
            getListingsUseCase.refresh(forceUpdate = false)!!
        } else {
            getMediaTypeListingsWithAllItemScenario.loadListingsWithDefaultMediaType(
                forceUpdate = false
            )
        }

        val items = listings.mediaTypes

        return if (items.isEmpty()) {
            listOf(PickerItemComparator)
        } else {
            // With three types, only index 2 gets isBottom = true. A type is selected when its id
            // equals the id passed in the args.
            items.mapIndexed { index, mediaType ->
                mediaType.toUiModel(
                    mediaTypeParamsModel.mediaTypeId == mediaType.id,
                    index == items.size - 1
                )
            }
        }
    }
}
