/*
 * Keeps the dialog's typed password in a StateFlow and turns the button actions into router calls.
 * onPasswordChanged replaces the stored password. submitPassword goes back and sends the current
 * value as the result for a SubmitPasswordCommand, while close only goes back.
 */
package com.dordenex.test_section.impl.presentation.dialog

import androidx.lifecycle.SavedStateHandle
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Router
import testsectionresult.SubmitPasswordCommand

class TestSectionInputViewModel @AssistedInject constructor(
    private val router: Router,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    data class UiState(val password: String)

    private val state = MutableStateFlow(UiState(password = ""))

    fun getState(): Flow<UiState> = state


    fun close() {
        router.back()
    }

    fun submitPassword() {
        router.back()
        // The value is read when the button is pressed, so it is the last text reported by
        // onPasswordChanged.
        router.sendResult(SubmitPasswordCommand(), state.value.password)
    }

    /**
     * Сохраняем изменение
     * @see state
     */
    fun onPasswordChanged(newText: CharSequence?) {
        state.update {
            it.copy(password = newText.toString())
        }
    }
}
