/*
 * Runs a biometric sign-in screen. On creation it asks the view to show the biometry prompt and
 * maps prompt failures to error events. After a successful scan it enables biometry and logs in
 * with stored credentials, then routes to two-factor or to the main screen. One-off UI signals go
 * through a small event flow, a state flow reports loading during login, and the push token is
 * registered before the main screen becomes root.
 */
package com.dordenex.auth.pin_code.impl.presentation.biometry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appscreen.AppScreen
import appscreens.AppScreenFactory
import authdomain.AuthService
import co.infinum.goldfinger.Goldfinger
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import user.domain.PasswordNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import eventflow.EventFlow
import eventflow.eventFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router
import pincode.PinCodeScreen
import app.callbacks.PushTokenRegistrar
import resources.ResourceManager
import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import pincode.repository.EnabledCallback
import twofactor.AuthFeature

class BiometryViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val setBiometryUseCase: EnabledCallback,
    private val appScreenFactory: AppScreenFactory,
    private val loginUseCase: AuthService,
    private val getUserCredentialsUseCase: PasswordNavigator,
    private val twoFactorScreenFactory: AuthFeature,
    private val getValidPushTokenUseCase: TokenProvider,
    private val updatePushTokenUseCase: PushTokenRegistrar,
    private val getAvailableServiceUseCase: MobileServicesProvider,
) : BaseViewModel() {

    /**
     * With a buffer of one and DROP_OLDEST, emit never suspends when nobody is collecting. If a
     * second event arrives before collection, the earlier one is discarded.
     */
    private val _events: EventFlow<BiometryEvent> = eventFlow(
        viewModelScope,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: Flow<BiometryEvent>
        get() = _events

    private val _loading = MutableStateFlow(false)
    val loading: Flow<Boolean>
        get() = _loading

    private fun MutableStateFlow<Boolean>.resetLoading() {
        value = false
    }

    /**
     * A null or empty token skips registration. Any thrown error is only printed and not passed to
     * errorHandler, so navigation to the main screen still follows.
     */
    private suspend fun updatePushToken() {
        try {
            val pushToken = getValidPushTokenUseCase.fetchToken()
            if (!pushToken.isNullOrEmpty()) {
                updatePushTokenUseCase.registerPushToken(getAvailableServiceUseCase().value, pushToken)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun showBiometryDialog() {
        launchSafely {
            _events.emit(BiometryEvent.ShowBiometryDialog)
        }
    }

    fun navigateToPinCode() {
        router.navigateTo(PinCodeScreen(PinCodeEvent.ENTER_PIN_CODE))
    }

    fun openAppScreen() {
        router.newRootScreen(appScreenFactory.create(AppScreen.Main))
    }

    /**
     * Only AUTHENTICATION_FAIL produces the wrong-biometry event, and the listed reasons are
     * ignored. Any reason not named here, for example a lockout value, produces the generic error
     * event.
     */
    fun onBiometryError(reason: Goldfinger.Reason) {
        when (reason) {
            Goldfinger.Reason.AUTHENTICATION_FAIL -> launchSafely {
                _events.emit(BiometryEvent.ShowWrongBiometryError)
            }
            Goldfinger.Reason.UNKNOWN,
            Goldfinger.Reason.AUTHENTICATION_START,
            Goldfinger.Reason.CANCELED,
            Goldfinger.Reason.NEGATIVE_BUTTON,
            Goldfinger.Reason.AUTHENTICATION_SUCCESS -> {
                // do nothing
            }
            else -> launchSafely {
                _events.emit(BiometryEvent.ShowUnknownBiometryError)
            }
        }
    }

    fun login() {
        // errors go to the error handler; loading is reset when the job finishes
        viewModelScope.launchWithCatch({ error -> handleError(error) }, { _loading.resetLoading() }) {
            // Biometry is marked enabled before credentials are read, so it stays enabled even if
            // the login call later throws.
            _loading.value = true
            setBiometryUseCase.setEnabled(true)

            val userCredentials = getUserCredentialsUseCase()
            val result = loginUseCase.login(
                userCredentials.username,
                userCredentials.password
            )

            // Two-factor is checked first, so a result that needs it never opens the main screen,
            // even when isAuthorized is true. A result that is neither navigates nowhere and only
            // clears loading.
            if (result.isTwoFactorRequired()) {
                router.navigateTo(twoFactorScreenFactory.create())
            } else if (result.isAuthorized) {
                openNextScreen()
            }
        }
    }

    /**
     * The token update finishes before the back stack is replaced with the main screen.
     */
    private suspend fun openNextScreen() {
        updatePushToken()
        router.newRootScreen(appScreenFactory.create(AppScreen.Main))
    }

    private fun handleError(ex: Throwable) {
        errorHandler.handle(ex)
    }

    sealed interface BiometryEvent {
        @JvmInline
        value class ShowMessage(val message: String) : BiometryEvent
        data object ShowBiometryDialog : BiometryEvent
        data object ShowWrongBiometryError : BiometryEvent
        data object ShowUnknownBiometryError : BiometryEvent
    }

    /**
     * This block comes after the property initializers, so _events already exists when the dialog
     * event is launched.
     */
    init {
        showBiometryDialog()
    }
}
