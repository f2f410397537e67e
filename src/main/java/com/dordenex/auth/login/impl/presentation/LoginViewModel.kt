/*
 * Runs a login screen. Its state flow holds the login and password fields, their error texts and a
 * loading flag. A login click validates the fields and then calls the auth service on the IO
 * dispatcher. The result picks the next screen: a two-factor screen, a quick-pass dialog whose
 * answer comes back through a router subscription, or the main app screen once the user is loaded,
 * the push token is registered and a login event is tracked. Failures become a wrong-credentials
 * dialog, a moderation event or an error snackbar, and a connection observer started at init feeds
 * a boolean flow for the screen.
 */
package com.dordenex.auth.login.impl.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appscreen.AppScreenFactory
import appscreen.AppScreenParams
import authdomain.AuthService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import user.domain.GetUserUseCase
import user.domain.PasswordRouter
import app.callbacks.PushTokenRegistrar
import com.dordenex.analytics.api.EventTypeEnum
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.ModerationException
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.ConnectionObserver
import com.dordenex.ui_common.extentions.catchInScope
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import credentials.Login
import credentials.Password
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import events.ChannelFactory
import testsection.api.TestSectionScreenFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import login.LoginFormValidator
import login.PinCodeResetChecker
import app.settings.domain.PasswordValidator
import ui.messages.toErrorMessage
import navigation.Router
import zenralor.Feature
import picker.PickerScreenFactory
import app.picker.results.ActionDialogResultKey
import pincode.PinCodeScreenFactory
import app.navigation2.StorageProvider
import resources.ResourceManager
import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import app.flow2.BufferedSharedFlow
import app.analytics.tracking.AnalyticsTracker
import twofactor.AuthFeature
import user.model.UserCredentialsData
import validation.LoginValidationError

/**
 * Only savedStateHandle is supplied when the view model is created, through the assisted factory;
 * every other dependency comes from the injection graph.
 */
class LoginViewModel @AssistedInject constructor(
    private val loginUseCase: AuthService,
    private val validateLoginFieldsUseCase: LoginFormValidator,
    private val appScreenFactory: AppScreenFactory,
    private val zenraLorScreenFactory: Feature,
    private val twoFactorScreenFactory: AuthFeature,
    private val pickerScreenFactory: PickerScreenFactory,
    private val pinCodeScreenFactory: PinCodeScreenFactory,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val getUserUseCase: GetUserUseCase,
    private val router: Router,
    private val getValidPushTokenUseCase: TokenProvider,
    private val getAvailableServiceUseCase: MobileServicesProvider,
    private val updatePushTokenUseCase: PushTokenRegistrar,
    private val setUserCredentialsDataUseCase: PasswordRouter,
    private val needShowQuickPassUseCase: PinCodeResetChecker,
    private val registrationScreenFactory: StorageProvider,
    private val appsFlyerLogger: AnalyticsTracker,
    private val testSectionScreenFactory: TestSectionScreenFactory,
    private val connectionObserver: ConnectionObserver,
    private val checkAccessTestSectionUseCase: PasswordValidator,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts with empty field models and loading off. Every change goes through update, so writes
     * from the IO coroutines and from the UI thread each apply to the latest state instead of
     * overwriting one another.
     */
    private val loginUiState: MutableStateFlow<LoginUiState> = MutableStateFlow(
        value = LoginUiState(
            loginFieldUiModel = credentials.Login.empty(),
            passwordFieldUiModel = credentials.Password.empty(),
            loading = false
        )
    )

    /**
     * Events are sent through emitEvent, which launches each emit in its own coroutine, so callers
     * never suspend.
     */
    private val eventChannel = ChannelFactory.create<LoginEvent>(viewModelScope)
    /**
     * Fed with tryEmit from non-suspending code, and the returned flag is ignored.
     */
    private val snackBarEvents = BufferedSharedFlow<SnackBarEvent>()
    /**
     * Starts as true, so the screen counts as online until the observer reports a value.
     */
    private val networkConnection = MutableStateFlow(true)
    private var loginJob: Job? = null

    /**
     * The quick-pass result listener is registered once here; login() registers it again each time
     * it opens that dialog.
     */
    init {
        observeNetworkConnection()
        subscribeQuickPassDialog()
    }

    private fun setNetworkConnection(value: Boolean) {
        networkConnection.value = value
    }

    fun getNetworkConnectionFlow(): Flow<Boolean> {
        return networkConnection
    }

    fun getEventFlow(): Flow<LoginEvent> = eventChannel
    fun getSnackBarFlow(): Flow<SnackBarEvent> = snackBarEvents
    fun getLoginUiStateFlow(): Flow<LoginUiState> = loginUiState

    /**
     * Used for failures on the quick-pass path. A moderation failure goes out as an event, and
     * anything else goes to the error handler, whose fallback shows the common error snackbar.
     */
    private fun handleLoginError(error: Throwable) {
        if (error is ModerationException) {
            emitEvent(LoginEvent.ShowAuthErrorSnackBar(resourceManager.getString(R.string.auth_account_moderating)))
        } else {
            errorHandler.handle(error) { _, _ ->
                showCommonErrorSnack()
            }
        }
    }

    private fun showCommonErrorSnack() {
        snackBarEvents.tryEmit(SnackBarEvent.ShowErrorSnack(resourceManager.getString(R.string.common_error_text_snack)))
    }

    fun onForgotPasswordClick() {
        router.navigate(zenraLorScreenFactory.create())
    }

    /**
     * Editing a field clears that field's error text, so the message from the last validation
     * disappears as soon as the user types.
     */
    fun onLoginChanged(value: String) {
        loginUiState.update {
            it.copy(loginFieldUiModel = it.loginFieldUiModel.copy(value = value, error = ""))
        }
    }

    /**
     * A request is sent only when validation finds no errors; otherwise the errors are written
     * into the field models and nothing is sent.
     */
    fun onLoginClick() {
        if (validateFields()) {
            login()
        }
    }

    fun onClickStub() {}

    fun onPasswordChanged(value: String) {
        loginUiState.update {
            it.copy(passwordFieldUiModel = it.passwordFieldUiModel.copy(value = value, error = ""))
        }
    }

    fun onRegistrationClick() {
        router.navigate(registrationScreenFactory.getStorage())
    }

    private fun emitEvent(event: LoginEvent) {
        viewModelScope.launchWithCatch(catchBlock = ::logThrowable) {
            eventChannel.emit(event)
        }
    }

    /**
     * Works on a snapshot of both values. Each error is written to its matching field, so if the
     * validator returns one Login and one Password error, both fields show messages and the result
     * is false.
     */
    private fun validateFields(): Boolean {
        val (login, password) = loginUiState.value.let { state ->
            state.loginFieldUiModel.value to state.passwordFieldUiModel.value
        }

        val validationErrors = validateLoginFieldsUseCase.validate(login, password)

        return if (validationErrors.isNotEmpty()) {
            validationErrors.forEach { error ->
                when (error) {
                    is LoginValidationError.Login -> loginUiState.update {
                        it.copy(loginFieldUiModel = it.loginFieldUiModel.copy(error = error.toErrorMessage(resourceManager)))
                    }
                    is LoginValidationError.Password -> loginUiState.update {
                        it.copy(passwordFieldUiModel = it.passwordFieldUiModel.copy(error = error.toErrorMessage(resourceManager)))
                    }
                }
            }
            false
        } else {
            true
        }
    }

    /**
     * Shared success path: it loads the user with network allowed, registers the push token (whose
     * failures are swallowed), tracks LOGIN and then opens the main app screen as a new root.
     */
    private suspend fun performLogin() {
        getUserUseCase(allowNetwork = true)
        updatePushToken()
        appsFlyerLogger.trackEvent(EventTypeEnum.LOGIN)

        router.newRootScreen(appScreenFactory.create(AppScreenParams.Default))
    }

    /**
     * The values are read when the call starts, so the request uses the values that were just
     * validated even if the user keeps typing while it runs.
     */
    private fun login() {
        val (login, password) = loginUiState.value.let { state ->
            state.loginFieldUiModel.value to state.passwordFieldUiModel.value
        }
        // Runs on IO. Any throwable goes to printErrorStackTrace, and resetLoading runs in the
        // finally block, so the loading flag is cleared after success and after failure alike.
        viewModelScope.launchWithCatch(catchBlock = ::printErrorStackTrace, finallyBlock = ::resetLoading, context = Dispatchers.IO) {
            loginUiState.update { it.copy(loading = true) }

            // The credentials are stored right after login returns and before the branch, so they
            // are saved for every outcome; if login throws, nothing is stored.
            val result = loginUseCase.login(login, password).also {
                setUserCredentialsDataUseCase(UserCredentialsData(login, password))
            }

            when {

                // The two-factor check comes first, so it wins when both flags are set.
                result.isTwoFactorRequired() -> {
                    router.navigate(twoFactorScreenFactory.create())
                }

                result.isQuickPassRequired() -> {
                    // When checkAndClearPinCode returns false, the dialog is skipped and the
                    // ordinary login finishes.
                    if (needShowQuickPassUseCase.checkAndClearPinCode()) {
                        router.navigate(
                            pickerScreenFactory.create(
                                requestKey = ENABLE_QUICK_PASS_DIALOG_KEY,
                                uiTitle = resourceManager.getString(R.string.caution),
                                uiMessage = resourceManager.getString(R.string.quick_pass_dialog_hint),
                                uiPositiveButtonText = resourceManager.getString(R.string.ok),
                                uiNegativeButtonText = resourceManager.getString(R.string.cancel)
                            )
                        )
                        // Registers the dialog result listener again before the dialog answers
                        subscribeQuickPassDialog()
                    } else {
                        performLogin()
                    }
                }

                else -> {
                    performLogin()
                }

            }

        }
    }

    private fun resetLoading() {
        loginUiState.update { it.copy(loading = false) }
    }

    /**
     * Validation and bad-auth failures open the wrong-credentials dialog, moderation sends an
     * event, and anything else goes to the error handler with the unknown-error snackbar as
     * fallback. The stack trace is printed in every case.
     */
    private fun printErrorStackTrace(loginThrowable: Throwable) {
        when (loginThrowable) {
            is ValidationException, is BadAuthException -> showWrongCredentials()
            is ModerationException -> emitEvent(
                LoginEvent.ShowAuthErrorSnackBar(
                    resourceManager.getString(
                        R.string.auth_account_moderating
                    )
                )
            )

            else -> errorHandler.handle(loginThrowable) { _, _ ->
                showUnknownErrorSnack()
            }
        }
        loginThrowable.printStackTrace()
    }

    private fun showUnknownErrorSnack() {
        snackBarEvents.tryEmit(SnackBarEvent.ShowErrorSnack(resourceManager.getString(R.string.common_error_text_snack)))
    }

    /**
     * catchInScope collects the observer in viewModelScope. Each value it emits is written to
     * networkConnection, and errors are printed instead of ending the scope.
     */
    private fun observeNetworkConnection() {
        if (loginJob?.isActive == true) {
            return
        }
        connectionObserver
            .observe()
            .onEach(::setNetworkConnection)
            .catchInScope(viewModelScope, Throwable::printStackTrace)
    }

    /**
     * Builds a dialog with only a positive button and opens it through the router.
     */
    private fun showWrongCredentials() {
        val title = resourceManager.getString(R.string.auth_error_title)
        val message = resourceManager.getString(R.string.auth_wrong_credentials)
        val button = resourceManager.getString(R.string.ok)

        val pickerScreen = pickerScreenFactory.create(
            requestKey = "",
            uiTitle = title,
            uiMessage = message,
            uiPositiveButtonText = button
        )

        router.navigate(pickerScreen)
    }

    /**
     * The key must match the requestKey used in login() when the dialog is opened;
     * ActionDialogResultKey gives the result its type.
     */
    private fun subscribeQuickPassDialog() {
        router.subscribe(ENABLE_QUICK_PASS_DIALOG_KEY, ActionDialogResultKey()) { result: ActionDialogResult ->
            onQuickPassDialogResult(result)
        }
    }

    /**
     * On POSITIVE it repeats the performLogin steps but then navigates to the pin-code screen in
     * QUICK_PASS mode instead of opening the app root. Any other answer finishes the ordinary
     * login. Loading stays on while this runs and is cleared in the finally block.
     */
    private fun onQuickPassDialogResult(result: ActionDialogResult) {
        viewModelScope.launchWithCatch(catchBlock = ::handleQuickPassError, finallyBlock = ::resetLoadingState, context = Dispatchers.IO) {
            loginUiState.update { it.copy(loading = true) }

            when (result) {
                ActionDialogResult.POSITIVE -> {
                    getUserUseCase(allowNetwork = true)
                    updatePushToken()
                    appsFlyerLogger.trackEvent(EventTypeEnum.LOGIN)
                    router.navigate(pinCodeScreenFactory.create(PinCodeEvent.QUICK_PASS))
                }

                else -> {
                    performLogin()
                }

            }
        }
    }

    private fun handleQuickPassError(error: Throwable) {
        handleLoginError(error)
    }

    private fun resetLoadingState() {
        loginUiState.update { it.copy(loading = false) }
    }

    /**
     * A null or empty token skips registration. Any failure here is printed and swallowed, so the
     * login flow goes on without a registered token.
     */
    private suspend fun updatePushToken() {
        runCatching {
            getValidPushTokenUseCase.fetchToken()?.takeIf { it.isNotEmpty() }?.let { token ->
                updatePushTokenUseCase.registerPushToken(getAvailableServiceUseCase().value, token)
            }
        }.onFailure(Throwable::printStackTrace)
    }

    private fun logThrowable(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Wraps the already resolved message text in a value class.
     */
    sealed interface SnackBarEvent {
        @JvmInline
        value class ShowErrorSnack(val message: String) : SnackBarEvent
    }

    /**
     * The loading flag is switched on and off by the login and quick-pass coroutines.
     */
    data class LoginUiState(
        val loginFieldUiModel: credentials.Login,
        val passwordFieldUiModel: credentials.Password,
        val loading: Boolean,
    )

    /**
     * ShowAuthErrorSnackBar carries the account-moderation message.
     */
    sealed interface LoginEvent {
        data object Empty : LoginEvent
        data class ShowAuthErrorSnackBar(val message: String) : LoginEvent
    }

    companion object {
        /**
         * One constant is used both to open the dialog and to subscribe to its result, which keeps
         * the two in step.
         */
        private const val ENABLE_QUICK_PASS_DIALOG_KEY = "ENABLE_QUICK_PASS_DIALOG_KEY"
    }
}
