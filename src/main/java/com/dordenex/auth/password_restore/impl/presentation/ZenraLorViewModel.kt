/*
 * Drives a password restore screen: restorePassword runs the use case in viewModelScope, raises
 * the loading flag while it runs, and turns the result into per-field error texts or a result
 * dialog. The three state flows are mutable only here and reach the screen as read-only Flow
 * through the getters, while clearEmailError and clearLoginError reset a field's text to empty.
 * Every dialog, including the one for an exception, is opened through the router under one key,
 * and closing it with any result navigates back from the screen.
 */
package com.dordenex.auth.password_restore.impl.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.auth.password_restore.impl.domain.model.ZenraLorState
import com.dordenex.auth.password_restore.impl.domain.model.ValidationError
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R as UiCommonR
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ha.ResourceManager
import navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.di.factories.ZenraLorUseCase
import picker.PickerScreenFactory
import app.picker.results.ActionDialogResultKey

class ZenraLorViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val zenraLorUseCase: ZenraLorUseCase,
    private val pickerScreenFactory: PickerScreenFactory,
    private val router: Router,
    private val resourceManager: ResourceManager,
) : BaseViewModel() {

    /**
     * True while restorePassword is in flight.
     */
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Error text for the login field; an empty string means no error.
     */
    private val loginError: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Error text for the email field; an empty string means no error.
     */
    private val emailError: MutableStateFlow<String> = MutableStateFlow("")

    fun goBack() {
        router.back()
    }

    fun clearEmailError() {
        emailError.value = ""
    }

    fun clearLoginError() {
        loginError.value = ""
    }

    /**
     * The use case takes login first, then email. Each validation error overwrites its field's
     * text, so if errorList held both EMAIL_EMPTY and EMAIL_INVALID, the later one would be shown.
     */
    fun restorePassword(email: String, login: String) {
        viewModelScope.launchWithCatch(
            catchBlock = ::onUnknownError,
            finallyBlock = ::hideLoading
        ) {
            // finallyBlock resets this, so loading also ends after an early return or an
            // exception.
            loading.value = true
            val result = zenraLorUseCase(login, email)
            for (error in result.errorList) {
                when(error) {
                    ValidationError.EMAIL_INVALID -> emailError.value = resourceManager.getString(UiCommonR.string.invalid_format)
                    ValidationError.EMAIL_EMPTY -> emailError.value = resourceManager.getString(UiCommonR.string.empty_email_error)
                    ValidationError.LOGIN_INVALID -> loginError.value = resourceManager.getString(UiCommonR.string.contains_wrong_chars)
                    ValidationError.LOGIN_EMPTY -> loginError.value = resourceManager.getString(UiCommonR.string.empty_login_error)
                }
            }
            // Any validation error stops here, so the result state is ignored and no dialog opens.
            if (result.errorList.isNotEmpty()) return@launchWithCatch
            when (result.state) {
                // ERROR_EMAIL_FOR_LOGIN shows the same success dialog as SUCCESS, so the screen
                // does not reveal whether the email matched the login.
                ZenraLorState.SUCCESS,
                ZenraLorState.ERROR_EMAIL_FOR_LOGIN -> {
                    showDialog(
                        UiCommonR.string.password_restore_success_title,
                        UiCommonR.string.password_restore_success_description,
                        UiCommonR.string.password_restore_back
                    )
                }
                // The reset went through but the email did not, so the success title is paired
                // with a different message.
                ZenraLorState.SUCCESS_RESET_ERROR_SEND_EMAIL -> {
                    showDialog(
                        UiCommonR.string.password_restore_success_title,
                        UiCommonR.string.password_restore_success_email_failed,
                        UiCommonR.string.password_restore_back
                    )
                }
                // A failed reset and any unrecognised code share the generic error dialog that
                // onUnknownError also shows.
                ZenraLorState.ERROR_RESET,
                ZenraLorState.UNKNOWN -> {
                    showDialog(
                        UiCommonR.string.password_restore_unknown_error_title,
                        UiCommonR.string.password_restore_unknown_error_description,
                        UiCommonR.string.password_restore_back
                    )
                }
            }
        }
    }

    /**
     * A collector first receives the current text, then each change.
     */
    fun getEmailError(): Flow<String> {
        return emailError
    }

    fun getLoginError(): Flow<String> {
        return loginError
    }

    fun getLoading(): Flow<Boolean> {
        return loading
    }

    /**
     * Any dialog result, whatever it holds, leaves this screen.
     */
    private fun closeOnDialogResult(result: ActionDialogResult) {
        router.back()
    }

    /**
     * Catch block for restorePassword: an exception from the use case ends in the generic error
     * dialog instead of a field error.
     */
    private fun onUnknownError(throwable: Throwable) {
        throwable.printStackTrace()
        showDialog(
            UiCommonR.string.password_restore_unknown_error_title,
            UiCommonR.string.password_restore_unknown_error_description,
            UiCommonR.string.password_restore_back
        )
    }

    /**
     * Resolves the three string resources, opens the picker screen under ACTION_DIALOG_KEY, then
     * registers the result listener for that same key.
     */
    private fun showDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButton: Int) {
        router.navigateTo(
            pickerScreenFactory.create(
                ACTION_DIALOG_KEY,
                resourceManager.getString(title),
                resourceManager.getString(message),
                resourceManager.getString(positiveButton)
            )
        )
        // The key here must match the one passed to create, or the dialog's result would not reach
        // closeOnDialogResult.
        router.setResultListener(ACTION_DIALOG_KEY, ActionDialogResultKey()) { closeOnDialogResult(it) }
    }

    private fun hideLoading() {
        loading.value = false
    }

    companion object {
        /**
         * Pairs each dialog opened by showDialog with its result listener.
         */
        private const val ACTION_DIALOG_KEY = "ACTION_DIALOG_KEY"
    }
}
