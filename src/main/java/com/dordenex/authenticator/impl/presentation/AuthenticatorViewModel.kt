/*
 * Drives a screen that binds or unbinds a Google Authenticator code for the account. On creation
 * it loads the barcode and secret key, either restoring them from SavedStateHandle or fetching
 * them and caching them there. Progress, an error flag and the screen state are exposed as flows,
 * and one-off messages go through an event channel. verifyCode reads the stored enabled flag to
 * choose between enabling and disabling. On success it records the new flag and navigates back.
 */
package com.dordenex.authenticator.impl.presentation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.onexservice.exeptions.BadRequestException
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.ChannelFactory
import events.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import navigation.Router
import resources.ResourceManager
import usecase.DisableGoogleAuthenticatorUseCase
import usecase.EnableGoogleAuthenticatorUseCase
import usecase.GetGoogleAuthenticatorStateUseCase
import usecase.IsAuthEnabledUseCase
import usecase.SetAuthEnabledUseCase

class AuthenticatorViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val enableGoogleAuthenticatorUseCase: EnableGoogleAuthenticatorUseCase,
    private val disableGoogleAuthenticatorUseCase: DisableGoogleAuthenticatorUseCase,
    private val getGoogleAuthenticatorStateUseCase: GetGoogleAuthenticatorStateUseCase,
    private val isAuthEnabledUseCase: IsAuthEnabledUseCase,
    private val setAuthEnabledUseCase: SetAuthEnabledUseCase,
) : BaseViewModel() {

    /**
     * Set to true at the start of each load or verify, and reset in that call's finally block.
     */
    private val isLoading = MutableStateFlow(false)
    private val authErrorFlag = MutableStateFlow(false)
    /**
     * Set on the first non-empty input and never reset, so the empty-field error only appears once
     * the user has typed something and then cleared it.
     */
    private var hasTypedText = false
    private val uiState = MutableStateFlow<UiState>(UiState.Empty)

    private val messages = ChannelFactory.create<ViewModelMessage>(viewModelScope)

    init {
        loadAuthenticator()
    }

    /**
     * Whitespace-only input such as "  " trims to empty, so it counts as blank.
     */
    private fun isCodeNotBlank(authCode: String) = authCode.trim().isNotEmpty()

    private fun loadAuthenticator() {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleLoadError,
            finallyBlock = ::onLoadFinished
        ) {
            isLoading.value = true
            // A cached state survives process recreation, so restoring it skips the network fetch.
            val image =
                savedStateHandle.get<UiState.GoogleAuthenticator>(
                   AUTHENTICATOR_KEY
                )
            if (image != null) {
                uiState.value = image
                setAuthEnabledUseCase.setEnabled(false)
                // Returning here skips the fetch and the caching below.
                return@launchWithCatch
            }
            val state = getGoogleAuthenticatorStateUseCase.getState()
            UiState.GoogleAuthenticator(
                barCode = state.barCode,
                secretKey = state.secretKey
            ).also {
                // The state is stored before it is published, so a recreated view model reuses it
                // instead of fetching again.
                savedStateHandle[AUTHENTICATOR_KEY] = it
                uiState.value = it
            }
            // The enabled flag is cleared after a successful fetch, so the next verifyCode call
            // takes the enable branch.
            setAuthEnabledUseCase.setEnabled(false)
        }
    }

    private fun handleLoadError(error: Throwable) {
        // A BadRequestException marks the authenticator as enabled, so the next verify disables
        // it, and the screen switches to Bound with the error flag raised.
        if (error is BadRequestException) {
            setAuthEnabledUseCase.setEnabled(true)
            authErrorFlag.value = true
            uiState.value = UiState.Bound
        } else {
            // Any other load error shows the generic request error and leaves the screen in
            // Failed.
            launchSafely {
                messages.emit(ViewModelMessage.ShowErrorMessage( resourceManager.getString(R.string.request_error)))
            }
            uiState.value = UiState.Failed
        }
    }

    private fun onLoadFinished() {
        isLoading.value = false
    }

    private fun handleVerifyError(error: Throwable) {
        // A ValidationException is shown as a field error. Every other exception is shown as a
        // generic error message.
        if (error is ValidationException) {
            launchSafely {
                messages.emit(ViewModelMessage.ShowInvalidAuthenticatorCodeError(resourceManager.getString(R.string.incorrect_input_pls_check)))
            }
        } else {
            launchSafely {
                messages.emit(ViewModelMessage.ShowErrorMessage( resourceManager.getString(R.string.common_error_text)))
            }
        }
    }

    private fun onVerifyFinished() {
        isLoading.value = false
    }

    fun getIsLoading(): Flow<Boolean> = isLoading

    fun getMessages(): EventFlow<ViewModelMessage> = messages

    fun getAuthErrorFlag(): Flow<Boolean> = authErrorFlag

    fun getUiState(): Flow<UiState> = uiState

    fun onInputChanged(text: String) {
        if (text.isNotEmpty()) {
            hasTypedText = true
        }
        // An empty message is emitted to clear the field error. For example, typing "1" and then
        // deleting it gives empty text with hasTypedText true, which shows auth_empty_field.
        launchSafely {
            messages.emit(
                ViewModelMessage.ShowInvalidAuthenticatorCodeError(
                    if (text.isEmpty() && hasTypedText) resourceManager.getString(R.string.auth_empty_field) else ""
                )
            )
        }
    }

    fun onCloseClicked() {
        router.back()
    }

    fun verifyCode(code: String) {
        // A blank code never reaches the use cases; only the field error is emitted.
        if (isCodeNotBlank(code)) {
            viewModelScope.launchWithCatch(
                catchBlock = ::handleVerifyError,
                finallyBlock = ::onVerifyFinished
            ) {
                isLoading.value = true
                // The stored flag decides the direction: a false flag enables with this code, and
                // a true flag disables with it.
                if (!isAuthEnabledUseCase.isEnabled()) {
                    enableAuthenticator(code)
                } else {
                    disableAuthenticator(code)
                }
            }
        } else {
            launchSafely {
                messages.emit(ViewModelMessage.ShowInvalidAuthenticatorCodeError( resourceManager.getString(R.string.auth_empty_field)))
            }
        }
    }

    /**
     * If disable throws, the flag update and back navigation are skipped, and handleVerifyError
     * reports the failure.
     */
    private suspend fun disableAuthenticator(authCode: String) {
        disableGoogleAuthenticatorUseCase.disable(authCode)
        setAuthEnabledUseCase.setEnabled(false)
        router.back()
    }

    /**
     * An unsuccessful result keeps the user on the screen and emits two messages: the field error
     * and the message returned by the use case.
     */
    private suspend fun enableAuthenticator(authCode: String) {
        enableGoogleAuthenticatorUseCase.enable(authCode).also {
            if (it.success) {
                setAuthEnabledUseCase.setEnabled(true)
                router.back()

            } else {
                launchSafely {
                    messages.emit(ViewModelMessage.ShowInvalidAuthenticatorCodeError( resourceManager.getString(R.string.incorrect_input_pls_check)))
                }
                launchSafely {
                    messages.emit(ViewModelMessage.ShowErrorMessage(it.message))
                }
            }
        }
    }

    /**
     * One-off events sent to the view through the messages channel.
     */
    interface ViewModelMessage {
        data class ShowErrorMessage(val message: String) : ViewModelMessage
        data class ShowSuccessMessage(val message: String) : ViewModelMessage
        data class ShowInvalidAuthenticatorCodeError(val message: String) : ViewModelMessage
    }

    /**
     * UiState.GoogleAuthenticator is Parcelable so it can be stored under AUTHENTICATOR_KEY.
     */
    sealed interface UiState {
        @Parcelize
        data class GoogleAuthenticator(val barCode: String, val secretKey: String) : UiState,
            Parcelable

        /**
         * Empty is the state before loading completes, Failed follows a non-bad-request load
         * error, and Bound follows a BadRequestException.
         */
        data object Empty : UiState
        data object Failed : UiState
        data object Bound : UiState
    }

    private companion object {
        const val AUTHENTICATOR_KEY = "AUTHENTICATOR_KEY"
    }

}
