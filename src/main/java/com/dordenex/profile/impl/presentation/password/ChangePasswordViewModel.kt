/*
 * Drives the change-password screen: submitPasswordChange reads the stored credentials, passes the
 * request to the use case and publishes per-field messages through formStateFlow. Loading state,
 * password visibility and one-off outcomes are exposed as flows for the UI to collect. On success,
 * the new password is saved with the existing username, Success is emitted and the router goes
 * back. Server validation errors become field messages, and any other failure becomes an Error
 * outcome. The clear methods blank one field's message and leave the others untouched.
 */
package com.dordenex.profile.impl.presentation.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import errorhandling.ErrorHandler
import events.EventFlow
import events.createEventFlow
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.profile.impl.presentation.password.model.ChangePasswordState
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import resources.ResourceManager
import navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import user.model.UserCredentialsData
import password.ui.PasswordErrorsUiModel
import profile.password.model.EditPasswordErrorModel
import profile.password.model.EditPasswordParamsModel
import profile.password.domain.ChangePasswordUseCase
import user.domain.PasswordNavigator
import user.domain.PasswordRouter

class ChangePasswordViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val editPasswordUseCase: ChangePasswordUseCase,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val getUserCredentialsDataUseCase: PasswordNavigator,
    private val setUserCredentialsDataUseCase: PasswordRouter,
    ) : BaseViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoading

    /**
     * Outcome events are emitted only through this flow and exposed read-only as outcomes.
     */
    private val _channel: EventFlow<Outcome> = createEventFlow(viewModelScope)
    val outcomes: Flow<Outcome> = _channel
    private val _formState = MutableStateFlow(PasswordErrorsUiModel.createEmpty())
    val formStateFlow: Flow<PasswordErrorsUiModel> = _formState
    private val _passwordVisible = MutableStateFlow(false)
    val passwordVisibleFlow: Flow<Boolean> = _passwordVisible

    private fun hideLoading() {
        _isLoading.value = false
    }

    /**
     * Receives failures from submitPasswordChange. A ValidationException is mapped field by field:
     * a PASSWORD key marks the old password as incorrect, and a CONFIRM_PASSWORD key marks the
     * repeat as a mismatch.
     */
    private fun onError(throwable: Throwable) {
        errorHandler.handle(throwable) { _, _ ->
            if (throwable is ValidationException) {
                val currentPassword = if (throwable.errorMap.containsKey(ServerErrorField.PASSWORD))
                    ChangePasswordState.ERROR
                else ChangePasswordState.CORRECT
                val repeatPassword = if (throwable.errorMap.containsKey(ServerErrorField.CONFIRM_PASSWORD))
                    ChangePasswordState.MISMATCH
                else ChangePasswordState.CORRECT
                // The server map is not checked for the new password, so that field's message is
                // always cleared on a validation error.
                val requiredPassword = ChangePasswordState.CORRECT
                // This replaces the whole form state, so messages from an earlier attempt are
                // dropped. For example, a map holding only CONFIRM_PASSWORD leaves the other two
                // states CORRECT, so only the mismatch text is non-empty.
                _formState.value = EditPasswordErrorModel(currentPassword, requiredPassword, repeatPassword).toFormState(resourceManager)
            } else {
                // Non-validation failures set no field messages; the UI gets Outcome.Error
                // instead.
                launchSafely { _channel.emit(Outcome.Error) }
            }
        }
    }

    fun clearNewPassword() {
        _formState.update { it.copy(new = "") }
    }

    fun clearOldPassword() {
        _formState.update { it.copy(old = "") }
    }

    fun togglePasswordVisibility() {
        _passwordVisible.update { !it }
    }

    fun clearConfirmPassword() {
        _formState.update { it.copy(repeat = "") }
    }

    fun navigateBack() {
        router.back()
    }

    fun submitPasswordChange(data: EditPasswordParamsModel) {
        // Failures from the block go to onError, and hideLoading is passed as the second handler
        // of launchWithCatch.
        viewModelScope.launchWithCatch({ error -> onError(error) }, { hideLoading() }) {
            _isLoading.value = true
            // Credentials are read first because the use case needs the stored password, and the
            // username is reused when the new password is saved.
            val credentialsData = getUserCredentialsDataUseCase.invoke()
            val errorData = editPasswordUseCase.changePassword(data, credentialsData.password)
            _formState.value = errorData.toFormState(resourceManager)
            // Only a result equal to EditPasswordErrorModel.createDefault() counts as success. Any other
            // result keeps the screen open with the messages set above.
            if (errorData == EditPasswordErrorModel.createDefault()) {
                // Only the password is replaced; the username comes from the credentials read
                // before the change.
                setUserCredentialsDataUseCase(
                    UserCredentialsData(credentialsData.username, data.newPassword)
                )
                // Success is emitted before navigating back.
                _channel.emit(Outcome.Success)
                router.back()
            }
        }
    }

    /**
     * Delivered through outcomes: Error for failures other than validation, and Success after the
     * new credentials are saved.
     */
    interface Outcome {
        data object Error : Outcome
        data object Success : Outcome
    }
}
