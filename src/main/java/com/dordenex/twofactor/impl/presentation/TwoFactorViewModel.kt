/*
 * Holds the code screen's state in one state flow, seeded from and mirrored into the saved-state
 * handle so that a typed code survives recreation. Applying starts a single job on the IO
 * dispatcher. That job marks loading, logs in with the code, registers the push token, tracks the
 * login event and opens the app screen as the new root. handleError is passed as the catch block
 * and turns a failure into the error text, and the finally block clears loading either way.
 */
package com.dordenex.twofactor.impl.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsTracker
import app.callbacks.PushTokenRegistrar
import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import appscreen.AppScreenFactory
import appscreen.AppScreenParams
import auth.usecases.LoginWithCodeUseCase
import com.dordenex.analytics.api.EventTypeEnum
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Router
import resources.ResourceManager

/**
 * The second sign-in step: sends the authenticator code with the token of the first step. On
 * success it registers the push token, reports the login and opens the app.
 */
class TwoFactorViewModel @AssistedInject constructor(
    private val resourceManager: ResourceManager,
    private val loginWithCodeUseCase: LoginWithCodeUseCase,
    private val router: Router,
    private val appScreenFactory: AppScreenFactory,
    private val getValidPushTokenUseCase: TokenProvider,
    private val getAvailableServiceUseCase: MobileServicesProvider,
    private val updatePushTokenUseCase: PushTokenRegistrar,
    private val appsFlyerLogger: AnalyticsTracker,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Only the code is restored, or empty on first start; error and loading are not saved, so a
     * recreated screen starts with no error and not loading.
     */
    private val uiState = MutableStateFlow(
        TwoFactorUiState(code = savedStateHandle[CODE_KEY] ?: "", error = "", loading = false)
    )

    fun getUiStateFlow(): Flow<TwoFactorUiState> = uiState

    fun onCodeChanged(code: String) {
        savedStateHandle[CODE_KEY] = code
        uiState.update { it.copy(code = code, error = "") }
    }

    fun onApplyClick() {
        val code = uiState.value.code
        // A code needs at least CODE_LENGTH characters and no login in flight: "12345" (5 < 6)
        // does nothing, and a second tap while loading is true is ignored.
        if (code.length < CODE_LENGTH || uiState.value.loading) return
        viewModelScope.launchWithCatch(
            catchBlock = ::handleError,
            finallyBlock = { uiState.update { it.copy(loading = false) } },
            context = Dispatchers.IO
        ) {
            uiState.update { it.copy(loading = true) }
            loginWithCodeUseCase.loginWithCode(code)
            // updatePushToken catches its own failures, so a failed registration still lets the
            // login event and the navigation run.
            updatePushToken()
            appsFlyerLogger.trackEvent(EventTypeEnum.LOGIN)
            // Reached only when every step above returned without throwing; a throw from the login
            // goes to handleError and skips this.
            router.newRootScreen(appScreenFactory.create(AppScreenParams.Default))
        }
    }

    fun onBackClick() {
        router.exit()
    }

    /**
     * A rejected code shows the server's message under the code; any other failure shows the
     * exception's message.
     */
    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        val message = when (throwable) {
            is ValidationException -> throwable.errorMap.values.firstOrNull() ?: throwable.message
            else -> throwable.message
        }
        // A null message, or a ValidationException with an empty errorMap and no message, becomes
        // an empty error text.
        uiState.update { it.copy(error = message.orEmpty()) }
    }

    /**
     * An empty token skips registration; any failure is printed and swallowed.
     */
    private suspend fun updatePushToken() {
        runCatching {
            getValidPushTokenUseCase.fetchToken()?.takeIf { it.isNotEmpty() }?.let { token ->
                updatePushTokenUseCase.registerPushToken(getAvailableServiceUseCase().value, token)
            }
        }.onFailure(Throwable::printStackTrace)
    }

    data class TwoFactorUiState(
        val code: String,
        val error: String,
        val loading: Boolean,
    )

    companion object {
        const val CODE_LENGTH = 6
        private const val CODE_KEY = "CODE"
    }
}
