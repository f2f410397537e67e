/*
 * Loads the language list for a picker dialog, lets the user filter it by title and returns the
 * chosen language to the previous screen through the router. On creation it fetches flag groups
 * and listings, builds one UI model per language, marks the one matching selectedLanguageId and
 * keeps the full result in _data, which search always filters from. items is what the screen
 * shows, loading tracks work in progress and state carries one-off error events. Selecting a
 * language updates the shown items, sets a FieldSelection result and then navigates back.
 */
package com.dordenex.picker.impl.presentation.language_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import events.ChannelFactory

import com.dordenex.picker.impl.presentation.EmptyItem
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import datasource.GroupListSource
import datasource.ItemSource

import navigation.Router

import diff.DiffItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import selection.FieldSelection

import app.picker.results.SecondaryDialogResultKey

class LanguageDialogViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getGeneralListingsUseCase: ItemSource,
    private val getLanguageFlagsUseCase: GroupListSource,
    private val router: Router,
    private val selectedLanguageId: Long,
) : BaseViewModel() {

    private val _state = ChannelFactory.create<LanguageDialogEvent>(viewModelScope)
    val state: Flow<LanguageDialogEvent> = _state

    private val _loading = MutableStateFlow(false)
    val loading: Flow<Boolean> = _loading

    private val _items = MutableStateFlow<List<DiffItem>>(emptyList())
    // Full loaded list, used as the source for search filtering
    private var _data = listOf<LanguageUiModel>()
    val items: Flow<List<DiffItem>> = _items

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: Flow<String> = _searchQuery

    init {
        // Loading starts here on creation, so items stays empty until both fetches return.
        viewModelScope.launchWithCatch(
            catchBlock = ::onLanguagesLoadError,
            finallyBlock = ::finishLoading,
        ) {
            _loading.value = true

            val languageFlags = getLanguageFlagsUseCase.fetchGroups()
            val languages = getGeneralListingsUseCase.fetchItem()
                .languages
                .map {
                    // The listing id is converted to Long before comparing, so it matches the Long
                    // id the UI model stores.
                    val selected = it.id.toLong() == selectedLanguageId
                    // Uses the first flag whose languageId matches; a language with no flag gets
                    // an empty image path through orEmpty.
                    val image = languageFlags.firstOrNull { flag -> flag.languageId == it.id }
                        ?.path
                        .orEmpty()

                    it.toLanguageUiModel(
                        selected = selected,
                        image = image
                    )
                }
                .also {
                    // The unfiltered list is kept so later searches never narrow an already
                    // filtered result.
                    _data = it
                }
            // If the user typed a query while loading, the filter is reapplied instead of showing
            // the whole list; an empty query shows the loaded list as is.
            if (_searchQuery.value.isEmpty()) _items.value = languages else onSearchQueryChanged(_searchQuery.value)
        }
    }

    fun onSearchQueryChanged(searchValue: String) {
        _searchQuery.value = searchValue

        // Matching is a case-insensitive substring test on the title, so the query "En" matches
        // "French"; no match gives a single EmptyItem placeholder.
        _items.value = if (searchValue.isNotEmpty()) {
            _data
                .filter { it.title.value.lowercase().contains(searchValue.lowercase()) }
                .ifEmpty { listOf(EmptyItem) }
        } else {
            _data.ifEmpty { listOf(EmptyItem) }
        }
    }

    fun selectLanguage(
        selectedLanguage: LanguageUiModel,
    ) {
        viewModelScope.launchWithCatch(
            catchBlock = ::onSelectLanguageError,
            finallyBlock = ::hideLoading,
        ) {
            _loading.value = true

            // Only the currently shown, possibly filtered items are updated, and _data is left
            // unchanged; the match uses data class equality, so every field must equal the tapped
            // model.
            _items.update {
                it.map { model ->
                    when (model) {
                        is LanguageUiModel -> {
                            model.copy(selected = LanguageUiModel.LanguageField.Selected(model == selectedLanguage))
                        }

                        else -> model
                    }
                }
            }

            // The result carries the id and title, and it is set before goBack so the previous
            // screen can receive it.
            router.setResult(
                SecondaryDialogResultKey(),
                FieldSelection(
                    id = selectedLanguage.id.value,
                    name = selectedLanguage.title.value,
                ),
            )
            router.goBack()
        }
    }

    private fun finishLoading() {
        _loading.value = false
    }

    private fun hideLoading() {
        _loading.value = false
    }

    // region Errors
    private fun onLanguagesLoadError(error: Throwable) {
        // A failed load replaces whatever was shown with the single EmptyItem placeholder.
        _items.update {
            listOf(EmptyItem)
        }
        error.printStackTrace()
    }

    private fun onSelectLanguageError(error: Throwable) {
        // The error is sent as a one-off event rather than stored, so the screen only reacts to it
        // once.
        launchSafely {
            _state.emit(LanguageDialogEvent.ShowSomethingWentWrongMessage)
        }
        error.printStackTrace()
    }
    // endregion

    sealed interface LanguageDialogEvent {
        data object ShowSomethingWentWrongMessage : LanguageDialogEvent
    }
}
