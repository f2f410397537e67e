/*
 * Loads the general listings and, optionally, country flags when created, then builds country UI
 * models with the preselected id marked. It exposes them as flows together with the loading state,
 * the search query and one-shot events. countriesList keeps the full loaded list, and items holds
 * what is on screen, which search filters from countriesList. Selecting a country marks it in
 * items, sends a stream result through the router and exits. A failed load replaces the list with
 * EmptyItem, and a failed send emits a something-went-wrong event.
 */
package com.dordenex.picker.impl.presentation.country_dialog

import adapter.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.picker.impl.presentation.EmptyItem
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import events.ChannelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Router
import app.picker.results.CountryDialogResult
import app.picker.results.CountryDialogResultKey
import datasource.ItemListSource
import datasource.ItemSource

class CountryDialogViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getGeneralListingsUseCase: ItemSource,
    private val getCountryFlagsUseCase: ItemListSource,
    private val router: Router,
    private val selectedCountryId: Long,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Unfiltered source for search. It stays empty until a load succeeds, so a search made before
     * then shows only EmptyItem.
     */
    private var countriesList: List<CountryUiModel> = emptyList()

    private val _events = ChannelFactory.createEventFlow<CountryDialogEvent>(scope = viewModelScope)
    val events: Flow<CountryDialogEvent>
        get() = _events

    private val _items = MutableStateFlow<List<DiffItem>>(emptyList())
    val items: Flow<List<DiffItem>>
        get() = _items

    private val loading = MutableStateFlow(false)
    val isLoading: Flow<Boolean>
        get() = loading

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: Flow<String>
        get() = _searchQuery

    init {
        // The finally block resets loading after both success and failure. Any error from the
        // listings fetch goes to handleLoadError.
        viewModelScope.launchWithCatch(
            catchBlock = ::handleLoadError,
            finallyBlock = ::hideLoadingOnComplete
        ) {
            loading.value = true

            val listings = getGeneralListingsUseCase.fetchItem()

            // Flags are optional: a failure is reported and the list is built without them.
            val flags = try {
                getCountryFlagsUseCase.fetchItems()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorHandler.handle(e)
                emptyList()
            }

            val countries = toUiModels(listings.countries, flags, selectedCountryId)
            countriesList = countries
            // A query typed during loading is reapplied to the fresh list. With no query the list
            // is shown as is, even when empty, without EmptyItem.
            if (_searchQuery.value.isEmpty()) _items.value = countries else onSearchQueryChanged(_searchQuery.value)
        }
    }

    private fun hideLoadingOnComplete() {
        loading.value = false
    }

    fun selectCountry(selectedCountry: CountryUiModel) {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleSendError,
            finallyBlock = ::hideLoadingAfterEvent
        ) {
            loading.value = true

            // Only the displayed items are remarked, so under an active filter countriesList keeps
            // its old marks. Each item is matched by equality against the clicked model, including
            // its current selected field.
            _items.update { list ->
                list.map { item ->
                    if (item is CountryUiModel) {
                        item.copy(selected = CountryUiModel.Field.Selected(item == selectedCountry))
                    } else {
                        item
                    }
                }
            }

            router.sendStreamResult(
                resultKey = CountryDialogResultKey(),
                streamResult = CountryDialogResult(
                    selectedCountry.id.value,
                    selectedCountry.title.value,
                    selectedCountry.code,
                    selectedCountry.image.value
                )
            )

            router.exit()
        }
    }

    private fun handleSendError(error: Throwable) {
        launchSafely { _events.emit(CountryDialogEvent.ShowSomethingWentWrongMessage) }
        error.printStackTrace()
    }

    private fun hideLoadingAfterEvent() {
        loading.value = false
    }

    fun onSearchQueryChanged(searchValue: String) {
        _searchQuery.value = searchValue

        if (searchValue.isNotEmpty()) {
            // Case-insensitive substring match. For example, the query "GER" keeps a title
            // "Germany", and no match at all shows a single EmptyItem.
            _items.value = countriesList.filter {
                it.title.value.lowercase().contains(searchValue.lowercase())
            }.takeIf { it.isNotEmpty() } ?: listOf(EmptyItem)
        } else {
            // Clearing the query restores the full list, or EmptyItem when nothing was loaded.
            _items.value = countriesList.takeIf { it.isNotEmpty() } ?: listOf(EmptyItem)
        }
    }

    private fun handleLoadError(error: Throwable) {
        // The current list is discarded whatever it held.
        _items.update { list ->
            listOf(EmptyItem)
        }
        error.printStackTrace()
    }

    sealed interface CountryDialogEvent {
        data object ShowSomethingWentWrongMessage : CountryDialogEvent
    }
}
