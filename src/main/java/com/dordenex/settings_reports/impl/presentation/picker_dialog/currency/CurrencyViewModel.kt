/*
 * Loads the currency list once, in a coroutine started at construction, and exposes it with a
 * loading flag and a one-shot dismiss signal. The row whose id equals the injected currencyId
 * starts selected. onCellChecked moves that mark, posts the chosen currency to the router, then
 * signals the picker to close. An empty or failed load leaves a list holding only
 * PickerItemComparator.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.currency

import adapters.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.picker.PickerItemComparator
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import errors.ErrorHandler
import keys.GetCurrencyListingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listings.models.CurrencyListingModel
import model.CurrencyUiModel
import navigation.Router

/**
 * The partner's currencies with the current one checked; a choice goes back under
 * GetCurrencyListingRequest and closes the picker.
 */
class CurrencyViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val listingsUseCase: UpdateSource,
    private val router: Router,
    private val currencyId: Long,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so a collector sees no rows until the load coroutine assigns its
     * result.
     */
    private val itemsState = MutableStateFlow<List<DiffItem>>(emptyList())
    val items: Flow<List<DiffItem>>
        get() = itemsState

    private val loadingState = MutableStateFlow(false)
    val loading: Flow<Boolean>
        get() = loadingState

    /**
     * With no replay and one spare buffer slot, emit does not suspend, but a signal sent while
     * nobody collects is dropped rather than kept.
     */
    private val dismissState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissEvent: Flow<Unit>
        get() = dismissState

    init {
        viewModelScope.launch {
            loadingState.value = true
            try {
                // A null result from refresh, or a null currencies list, becomes an empty list.
                val currencies = listingsUseCase.refresh(false)?.currencies.orEmpty()
                // Only the last row gets isBottom: with three currencies lastIndex is 2, so just
                // the third row hides its separator.
                itemsState.value = currencies.mapIndexed { index, currency ->
                    CurrencyUiModel(
                        currencyId = currency.currencyId,
                        currency = currency.currency,
                        selected = currency.currencyId == currencyId,
                        isBottom = index == currencies.lastIndex,
                    )
                }.ifEmpty { listOf(PickerItemComparator) }
            } catch (e: Exception) {
                // On any exception the list holds only PickerItemComparator, as for an empty
                // result, and the error is then handed to errorHandler.
                itemsState.value = listOf(PickerItemComparator)
                errorHandler.handle(e)
            } finally {
                // Runs after success, failure and cancellation alike, so the loading flag is
                // always cleared.
                loadingState.value = false
            }
        }
    }

    fun onCellChecked(currency: CurrencyUiModel) {
        // update applies the change to the latest list atomically. Entries that are not
        // CurrencyUiModel pass through unchanged, every row with the tapped id is selected, and
        // all others are cleared.
        itemsState.update { items ->
            items.map { if (it is CurrencyUiModel) it.copy(selected = it.currencyId == currency.currencyId) else it }
        }
        router.sendResult(
            GetCurrencyListingRequest(),
            Result.success(CurrencyListingModel(currencyId = currency.currencyId, currency = currency.currency))
        )
        // The dismiss signal is emitted after the result is sent, so the result is already with
        // the router when the picker is told to close.
        viewModelScope.launch { dismissState.emit(Unit) }
    }
}
