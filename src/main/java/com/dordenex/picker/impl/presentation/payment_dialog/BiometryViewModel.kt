/*
 * Loads payment options once at creation and exposes them as a searchable list, together with
 * loading, query and one-off event streams. The init block fills the private payments cache, and
 * onSearchQueryChanged filters that cache into filteredPayments. The query is kept in its own
 * state flow, so a search typed before loading ends is reapplied to the loaded data. Selecting an
 * option updates the shown selection flags, sets a router result and closes the screen.
 */
package com.dordenex.picker.impl.presentation.payment_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.picker.results.StatisticsDialogResultKey
import com.dordenex.picker.impl.presentation.EmptyItem
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.ItemSource
import eventflow.EventFlow
import eventflow.createEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listitem.DiffItem
import navigation.Router
import selection.PaymentTypeSelection

@Suppress("OPT_IN_USAGE")
class PaymentSelectionViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getGeneralListingsUseCase: ItemSource,
    private val router: Router,
    private val selectedLanguageId : Long
) : BaseViewModel() {

    /**
     * Holds the full unfiltered list from the last successful load; it stays empty until fetchItem
     * returns, and every search filters this cache.
     */
    private var payments: List<PaymentUiModel> = emptyList()


    private val events: EventFlow<PaymentViewEvent> = createEventFlow(viewModelScope)
    private val loading = MutableStateFlow(false)
    private val filteredPayments = MutableStateFlow<List<DiffItem>>(payments)
    private val searchQuery = MutableStateFlow("")

    init {
        viewModelScope.launchWithCatch(
            ::onListingsError,
            ::hideLoadingOnComplete
        ) {
            loading.value = true
            val response = getGeneralListingsUseCase.fetchItem()
            // An option is marked selected when its id, converted to Long, equals
            // selectedLanguageId; for example, id 3 with selectedLanguageId 3 gives selected =
            // true.
            payments = response.paymentMethods.map { it.toPaymentUiModel(it.id.toLong() == selectedLanguageId) }
            // Reapplies a query entered while loading instead of overwriting it with the full
            // list.
            if (searchQuery.value.isEmpty()) filteredPayments.value = payments else onSearchQueryChanged(searchQuery.value)
        }
    }

    private fun hideLoadingOnCancel() {
        loading.value = false
    }

    private fun onListingsError(error: Throwable) {
        // A failed load leaves a single EmptyItem placeholder as the whole list.
        filteredPayments.update { listOf(EmptyItem) }
        error.printStackTrace()
    }

    private fun hideLoadingOnComplete() {
        loading.value = false
    }

    private fun onSelectionError(error: Throwable) {
        launchSafely {
            events.emit(PaymentViewEvent.ShowSomethingWentWrongMessage)
        }
        error.printStackTrace()
    }

    fun onSearchQueryChanged(searchValue: String) {
        searchQuery.value = searchValue
        // Matches the title case-insensitively as a substring, so "vi" matches "Visa"; no match,
        // or no loaded payments, yields one EmptyItem.
        val filtered: List<DiffItem> = if (searchValue.isNotEmpty()) {
            payments.filter { it.title.value.lowercase().contains(searchValue.lowercase()) }
                .ifEmpty { listOf(EmptyItem) }
        } else {
            payments.ifEmpty { listOf(EmptyItem) }
        }
        filteredPayments.value = filtered
    }

    fun getFilteredPayments(): Flow<List<DiffItem>> = filteredPayments

    fun getLoading(): Flow<Boolean> = loading

    fun getSearchQuery(): Flow<String> = searchQuery

    fun getEventFlow(): Flow<PaymentViewEvent> = events

    fun onPaymentSelected(selectedPayment: PaymentUiModel) {
        viewModelScope.launchWithCatch(
            ::onSelectionError,
            ::hideLoadingOnCancel
        ) {
            loading.value = true
            // Rewrites only the displayed list: the row equal to selectedPayment by data class
            // equality gets selected true, and every other row gets false.
            filteredPayments.update { current ->
                current.map { item ->
                    when (item) {
                        is PaymentUiModel -> item.copy(selected = PaymentUiModel.PaymentField.Selected(item == selectedPayment))
                        else -> item
                    }
                }
            }
            // The result is set before close, so the caller receives the id, title and
            // paymentFieldId of the chosen option.
            router.setResult(
                StatisticsDialogResultKey(),
                PaymentTypeSelection(selectedPayment.id.value, selectedPayment.title.value, selectedPayment.paymentFieldId)
            )
            router.close()
        }
    }

    interface PaymentViewEvent {
        data object ShowSomethingWentWrongMessage : PaymentViewEvent
    }
}
