/*
 * Loads country entries with their flags for a picker and keeps the full result in allItems. It
 * exposes the visible list, progress, search text and a loading event as flows. Loading starts in
 * init. search filters allItems into the visible list. selectFlag marks one entry, sends its title
 * to the router as the result, then emits true on the loading event. A load failure replaces the
 * list with a single PickerItemComparator item.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.country

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import destinations.ResultDestination
import errors.ErrorHandler
import events.ChannelFactory
import events.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listings.models.CountryListingModel
import navigation.Router
import app.picker.PickerItemComparator
import app.zalbera.ZalbeRaFlagUiModel
import recycler.DiffItem
import scenarios.CountryListingsWithAllItemScenario
import datasource.ItemListSource
import datasource.UpdateSource

class CountryViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val countryParamsModel: CountryParamsModel,
    private val getListingsUseCase: UpdateSource,
    private val getCountryListingsWithAllItemScenario: CountryListingsWithAllItemScenario,
    private val getCountryFlagsUseCase: ItemListSource,
) : BaseViewModel() {

    private val _listings = MutableStateFlow<List<DiffItem>>(emptyList())
    val listings: Flow<List<DiffItem>> = _listings

    private val _progressVisible = MutableStateFlow(false)
    val progressVisible: Flow<Boolean> = _progressVisible

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: Flow<String> = _searchQuery

    private val _loading: EventFlow<Boolean> = ChannelFactory.createUnit<Boolean>(viewModelScope)
    val loading: Flow<Boolean> = _loading

    /**
     * Unfiltered result of loadItems. search always filters from this list, and selectFlag never
     * changes it, so clearing the search shows the selection as it was when loaded.
     */
    private var allItems = emptyList<ZalbeRaFlagUiModel>()

    init {
        viewModelScope.launchWithCatch(
            { onError(it) },
            { hideProgress() },
        ) {
            _progressVisible.value = true
            allItems = loadItems()
            // A query typed while loadItems was suspended is applied to the fresh items instead of
            // the full list being shown.
            if (_searchQuery.value.isEmpty()) _listings.value = allItems else search(_searchQuery.value)
        }
    }

    private fun onError(error: Throwable) {
        // Whatever was shown is replaced with one PickerItemComparator item before the error goes
        // to errorHandler.
        _listings.update { listOf(PickerItemComparator) }
        errorHandler.handle(error)
    }

    private fun hideProgress() {
        _progressVisible.value = false
    }

    private suspend fun loadItems(): List<ZalbeRaFlagUiModel> {
        val countryFlags = getCountryFlagsUseCase.fetchItems()
        val locations = if (countryParamsModel.needDefaultAllItem) {
            getCountryListingsWithAllItemScenario.invoke(false).countries
        } else {
            getListingsUseCase.refresh(false)!!.countries
        }
        // An empty country id stands for the "all" item when that item is offered
        val statusText = if (countryParamsModel.needDefaultAllItem && countryParamsModel.countryId.isEmpty()) {
            "--"
        } else {
            countryParamsModel.countryId
        }

        // Ids are list positions 0 to n-1, and selectFlag later matches on them. A flag url is
        // found by comparing the flag's countryId as text with the country's id, and it is empty
        // when nothing matches. An entry is selected when its displayed value, not its id, equals
        // statusText.
        return locations.mapIndexed { i, countryModel ->
            ZalbeRaFlagUiModel(
                id = i.toLong(),
                url = countryFlags.firstOrNull { it.countryId.toString() == countryModel.id }?.path.orEmpty(),
                title = countryModel.value,
                selected = countryModel.value == statusText,
                cornersType = CellCornersType.NONE,
            )
        }
    }

    fun selectFlag(id: Long) {
        // Only the item with this id stays selected. Items that are not ZalbeRaFlagUiModel
        // pass through unchanged.
        _listings.update { it.map { item -> if (item is ZalbeRaFlagUiModel) item.copy(selected = item.id == id) else item } }

        // The cast runs on every item up to the match, so they must all be
        // ZalbeRaFlagUiModel.
        val selectedFlagModel = _listings.value
            .firstOrNull { (it as ZalbeRaFlagUiModel).id == id } as ZalbeRaFlagUiModel

        // The selected title is passed as both arguments of CountryListingModel.
        router.setResult(
            ResultDestination(),
            Result.success(
                CountryListingModel(
                    selectedFlagModel.title,
                    selectedFlagModel.title,
                )
            )
        )
        launchSafely { _loading.emit(true) }
    }

    /**
     * Matching is a case-insensitive substring test, so "fr" keeps "France". Filtered entries keep
     * their original ids. A query with no matches shows one PickerItemComparator item instead of
     * an empty list, and an empty query restores allItems.
     */
    fun search(searchValue: String) {
        _searchQuery.value = searchValue
        _listings.value = if (searchValue.isNotEmpty()) {
            allItems.filter { it.title.lowercase().contains(searchValue.lowercase()) }.ifEmpty { listOf(PickerItemComparator) }
        } else {
            allItems
        }
    }
}
