/*
 * Holds a yes/no choice for a dialog and reports the pick back through the router. The list starts
 * with two rows, and only the row that matches selectedPositive is checked. selectOption moves the
 * check to the picked row and sets the router result. It then emits a dismiss event on the channel
 * that the view collects through events.
 */
package com.dordenex.reports.impl.presentation.common.two_options_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import channels.initChannel
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import diff.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Router
import resources.ResourceManager
import results.TwoOptionsResultKey
import twooptions.TwoOptionsUiModel

class TwoOptionsDialogViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val selectedPositive: Boolean,
    resourceManager: ResourceManager,
) : BaseViewModel() {

    sealed interface TwoOptionsEvent {
        data object DismissDialog : TwoOptionsEvent
    }

    /**
     * The ids 1 and 2 are fixed, so diffing sees the same two items on every update. The second
     * row has last = true, which hides its separator in the adapter cell.
     */
    private val _options = MutableStateFlow<List<DiffItem>>(
        listOf(
            TwoOptionsUiModel(
                positive = true,
                title = resourceManager.getString(R.string.yes),
                id = 1L,
                checked = selectedPositive,
                last = false
            ),
            TwoOptionsUiModel(
                positive = false,
                title = resourceManager.getString(R.string.no),
                id = 2L,
                checked = selectedPositive.not(),
                last = true
            )
        )
    )

    /**
     * The state flow is exposed only as a plain Flow, so callers can read the list but cannot
     * write to it.
     */
    val options: Flow<List<DiffItem>> get() = _options

    private val _events = viewModelScope.initChannel<TwoOptionsEvent>()

    val events: Flow<TwoOptionsEvent> get() = _events

    fun selectOption(item: TwoOptionsUiModel) {
        // Rows are rechecked by matching positive. For example, picking the "no" item (positive =
        // false) gives yes checked = false and no checked = true. Rows that are not
        // TwoOptionsUiModel pass through unchanged.
        _options.update { options ->
            options.map {
                if (it is TwoOptionsUiModel) {
                    it.copy(
                        checked = (item.positive == it.positive)
                    )
                } else it
            }
        }
        // The result carries the choice, true for yes (the filter sheet stores it as a flag). It is
        // set before the dismiss event is emitted.
        router.setResult(TwoOptionsResultKey(), Result.success(item.positive))
        // The dismiss emission runs inside launchSafely on the view model's scope instead of being
        // called directly here.
        launchSafely { _events.emit(TwoOptionsEvent.DismissDialog) }
    }
}
