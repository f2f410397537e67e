/*
 * Loads country phone codes, attaches each country's flag path, and marks the one whose id matches
 * selectedCodeId. The result is shown as a list that can be filtered by a search query. codes
 * keeps the full loaded list, while _items holds what is displayed. The current query lives in
 * _searchQuery, so a query typed before loading ends is applied once it does. Picking a code
 * updates the displayed selection, posts a PhoneCodeSelection through the router and navigates
 * back. Each coroutine sets the loading flag on start, and its finish handler clears it.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.picker.impl.presentation.EmptyItem
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.MutableEventFlow
import items.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Router
import app.picker.results.ReportDialogResultKey
import selection.PhoneCodeSelection
import datasource.ItemListSource
import datasource.ItemSource

class PhoneCodeViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getCountryFlagsUseCase: ItemListSource,
    private val getGeneralListingsUseCase: ItemSource,
    private val router: Router,
    private val selectedCodeId: Long,
) : BaseViewModel() {

    private var codes: List<PhoneCodeUiModel> = emptyList()

    private val _events = MutableEventFlow<Event>(viewModelScope)
    private val _loading = MutableStateFlow(false)
    /**
     * Starts from the still-empty codes, so nothing is listed until loading succeeds.
     */
    private val _items: MutableStateFlow<List<DiffItem>> = MutableStateFlow(codes)
    private val _searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    val itemsFlow: Flow<List<DiffItem>> get() = _items
    val loadingFlow: Flow<Boolean> get() = _loading
    val searchQueryFlow: Flow<String> get() = _searchQuery
    val eventsFlow: Flow<Event> get() = _events

    init {
        viewModelScope.launchWithCatch(::onLoadError, ::onLoadFinished) {
            _loading.value = true

            val countryFlags = getCountryFlagsUseCase.fetchItems()
            val listings = getGeneralListingsUseCase.fetchItem()
            val countries = listings.countries.map { country ->
                val selected = country.id == selectedCodeId
                // A country with no matching flag entry gets an empty flag path instead of
                // failing.
                val flag = countryFlags.firstOrNull { it.countryId == country.id }?.path ?: ""
                country.toPhoneCodeUiModel(selected, flag)
            }
            // Stored before filtering, so that search works on the freshly loaded list.
            codes = countries

            // Re-applies a query the user typed while loading, instead of overwriting it with the
            // full list.
            if (_searchQuery.value.isEmpty()) _items.value = countries else search(_searchQuery.value)
        }
    }

    fun search(searchValue: String) {
        _searchQuery.value = searchValue
        // The match is case-insensitive on the title or the code. For example, "GER" matches the
        // title "Germany". A query with no match, or an empty query before any codes have loaded,
        // yields a single EmptyItem.
        val searchResult = if (searchValue.isNotEmpty()) {
            val searchList = codes.filter {
                it.title.value.lowercase().contains(searchValue.lowercase())
                        || it.code.lowercase().contains(searchValue.lowercase())
            }
            searchList.ifEmpty { listOf(EmptyItem) }
        } else if (codes.isEmpty()) {
            listOf(EmptyItem)
        } else {
            codes
        }
        _items.value = searchResult
    }

    fun selectCode(selectedCode: PhoneCodeUiModel) {
        viewModelScope.launchWithCatch(::onSelectError, ::onSelectFinished) {
            _loading.value = true

            // Update selection in the current list
            _items.update { items ->
                items.map {
                    if (it is PhoneCodeUiModel) {
                        // Matched by data-class equality, so the previously selected row is
                        // switched off. Only the displayed list changes, and codes keeps its old
                        // flags.
                        it.copy(selected = PhoneCodeUiModel.PhoneCodeField.Selected(it == selectedCode))
                    } else {
                        it
                    }
                }
            }

            // Set result and close
            router.setFragmentResult(
                ReportDialogResultKey(),
                PhoneCodeSelection(
                    selectedCode.id.value,
                    selectedCode.code,
                    selectedCode.image.value,
                )
            )
            // Runs after the result is set, so the caller receives the selection before the dialog
            // closes.
            router.back()
        }
    }

    private fun onLoadError(throwable: Throwable) {
        // When loading fails, the list shows a single EmptyItem.
        _items.update { listOf(EmptyItem) }
        throwable.printStackTrace()
    }

    private fun onLoadFinished() {
        _loading.value = false
    }

    private fun onSelectError(throwable: Throwable) {
        // Reports the selection failure to the UI as a one-off event rather than changing the
        // list.
        launchSafely {
            _events.emit(Event.ShowSomethingWentWrongMessage)
        }
        throwable.printStackTrace()
    }

    private fun onSelectFinished() {
        _loading.value = false
    }

    sealed interface Event {
        data object ShowSomethingWentWrongMessage : Event
    }
}
