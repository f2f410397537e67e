/*
 * Loads the messengers from ItemSource into MessengerUiModel rows, marks the one whose id matches
 * selectedMessengerId, and publishes the rows and a loading flag through state flows. Selecting a
 * row rewrites every row's selected flag, sends a FieldSelection under TertiaryDialogResultKey
 * through the router, and closes the dialog. If loading fails, the list becomes a single
 * EmptyItem. If selecting fails, a one-time UiEvent asks the screen for an error message.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog

import app.picker.results.TertiaryDialogResultKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.ChannelFactory
import com.dordenex.picker.impl.presentation.EmptyItem
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.ItemSource
import navigation.Router
import adapters.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import selection.FieldSelection

class MessengerViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getGeneralListingsUseCase: ItemSource,
    private val router: Router,
    private val selectedMessengerId: Long,
) : BaseViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading: Flow<Boolean> = _loading

    private val _items = MutableStateFlow<List<DiffItem>>(emptyList())
    val items: Flow<List<DiffItem>> = _items

    private val uiEventsFlow = ChannelFactory.createEventFlow<UiEvent>(viewModelScope)
    val uiEvents: Flow<UiEvent> = uiEventsFlow

    init {
        // For example, a model with id 3 and selectedMessengerId 3L gives that row selected = true
        // and every other row false. The finally block clears loading whether the load succeeds or
        // fails.
        viewModelScope.launchWithCatch(
            tryBlock = {
                _loading.value = true
                _items.value =
                    (getGeneralListingsUseCase.fetchItem())
                        .messengers.map { messengerModel ->
                            messengerModel.toMessengerUiModel(
                                selected = messengerModel.id.toLong() == selectedMessengerId,
                            )
                        }
            },
            finallyBlock = { onLoadFinished() },
            catchBlock = ::onLoadError,
        )
    }

    private fun onLoadError(error: Throwable) {
        // Whatever the list held before is replaced by a single EmptyItem placeholder.
        _items.getAndUpdate { listOf(EmptyItem) }
        error.printStackTrace()
    }

    private fun onLoadFinished() {
        _loading.value = false
    }

    private fun onSelectError(error: Throwable) {
        // emit suspends, so it runs in its own coroutine started from this plain callback.
        launchSafely {
            uiEventsFlow.emit(UiEvent.ShowSomethingWentWrongMessage)
        }
        error.printStackTrace()
    }

    private fun onSelectFinished() {
        _loading.value = false
    }

    /**
     * The order is: mark the selection, then send the result, then close. If sending fails, the
     * list already shows the new choice, close is skipped and the error event is emitted.
     */
    fun selectMessenger(selectedMessenger: MessengerUiModel) {
        viewModelScope.launchWithCatch(
            tryBlock = {
                _loading.value = true

                _items.getAndUpdate { items ->
                    items.map {
                        if (it is MessengerUiModel) {
                            // copy makes MessengerUiModel a data class, so == compares every
                            // field, and the passed model must match a list entry exactly,
                            // including its current selected flag.
                            it.copy(
                                selected = MessengerUiModel.MessengerUiField.Selected(
                                    it == selectedMessenger,
                                ),
                            ) as DiffItem
                        } else {
                            // Rows that are not messengers, such as EmptyItem, pass through
                            // unchanged.
                            it
                        }
                    }
                }

                router.sendResult(
                    TertiaryDialogResultKey(),
                    FieldSelection(
                        id = selectedMessenger.id.value,
                        name = selectedMessenger.title.value,
                    ),
                )

                router.close()
            },
            finallyBlock = { onSelectFinished() },
            catchBlock = ::onSelectError,
        )
    }

    /**
     * Events delivered once to the screen, separate from the state held in items and loading.
     */
    interface UiEvent {
        data object ShowSomethingWentWrongMessage : UiEvent
    }
}
