/*
 * Splash-screen view model that decides which screen the app opens on, and when. Each time the
 * connection observer reports the network is up, it starts a check on the IO dispatcher. The check
 * loads translations, validates the token, loads the user and checks for an app update.
 * startMinDelay then paces a 0–4 tick progress value so the splash lasts at least 2000 ms.
 * emitNavigationState picks the main or login screen, plus an optional update screen, and routes
 * there. The flags userLoaded, delayPassed and updateChecked outlive a failed attempt, so a later
 * attempt skips steps that already succeeded.
 */
package com.dordenex.starter.impl.presentation

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appflow.AppFlowDestination
import appflow.AppScreenFactory
import appupdate.AppUpdateScreenFactory
import auth.usecases.CheckTokenValidityUseCase
import authorization.GetAuthorizationTypeUseCase
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadAuthTokenException
import com.dordenex.settings_update.api.models.AppUpdateType
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.api.models.UpdateStatus
import com.dordenex.starter.impl.domain.AuthorizationType
import com.dordenex.ui_common.ConnectionObserver
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import app.flow2.BufferedSharedFlow
import keys.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import login.AuthMainScreenFactory
import navigation.Router
import pincode.PinCodeScreenFactory
import push.GetAvailableServiceUseCase
import push.GetValidPushTokenUseCase
import pushtoken.UpdatePushTokenUseCase
import app.retry.retrySuspending
import app.errors.ErrorDetails
import app.util.SuspendAction
import updatestatus.GetAppUpdateStatusScenario
import user.GetUserUseCase

class StarterViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val getTranslationsUseCase: SuspendAction,
    private val isUserAuthorizedUseCase: CheckTokenValidityUseCase,
    private val appScreenFactory: AppScreenFactory,
    private val loginScreenFactory: AuthMainScreenFactory,
    private val pinCodeScreenFactory: PinCodeScreenFactory,
    private val updateScreenFactory: AppUpdateScreenFactory,
    private val getAvailableServiceUseCase: GetAvailableServiceUseCase,
    private val getValidPushTokenUseCase: GetValidPushTokenUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val getAuthorizationTypeUseCase: GetAuthorizationTypeUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getUpdateStatusScenario: GetAppUpdateStatusScenario,
    private val connectionObserver: ConnectionObserver,
    applicationSettingsRepository: ErrorDetails
) : BaseViewModel() {

    /**
     * Seeded once at construction from applicationSettingsRepository.getDetails() and exposed
     * read-only through pushTokenFlow.
     */
    private val pushTokenState = MutableStateFlow(applicationSettingsRepository.getDetails())

    /**
     * Set only after getUserUseCase succeeds. While false for an authorized user, runUserCheck
     * stops before navigating and handleUserCheckError does not navigate.
     */
    private var userLoaded = false
    /**
     * Becomes true only when translations load within the timeout, so a timed-out load is tried
     * again on the next attempt.
     */
    private var delayPassed = false
    private var updateChecked = false

    /**
     * EMPTY adds no update screen, and it stays EMPTY when the update check fails.
     */
    private var updateStatus: UpdateStatus = UpdateStatus.EMPTY

    val pushTokenFlow: Flow<String>
        get() = pushTokenState
    private val snackEvents = BufferedSharedFlow<SnackEvent>()
    /**
     * Progress shown on the splash, where -1 means not started. startTimerTicks raises it to 0, 1,
     * 2, 3 at 400, 800, 1200 and 1600 ms, and startMinDelay drives it to 4.
     */
    private val timerTicks = MutableStateFlow(-1)
    val timerTicksFlow: Flow<Int>
        get() = timerTicks
    private var timerJob: Job? = null


    private var observeJob: Job? = null
    private var userCheckJob: Job? = null
    private var minDelayJob: Job? = null

    val snackEventsFlow: Flow<SnackEvent>
        get() = snackEvents

    /**
     * Observing the connection starts the whole check-and-navigate flow, while the ticks start at
     * once regardless of network.
     */
    init {
        observeConnection()
        startTimerTicks()
    }

    private suspend fun checkAppUpdate() {
        runCatching {
            Log.d("StarterViewModel", "ALARM1 START check update")

            // The update scenario is wrapped in retrySuspending with a count of 4 and a 3-second
            // duration.
            retrySuspending("checkUpdate", 4, 3.toDuration(DurationUnit.SECONDS)) {
                getUpdateStatusScenario(AppUpdateType.DEFAULT)
            }.onSuccess { status ->
                Log.d("StarterViewModel", "ALARM1 END check update")
                updateStatus = status
            }.onFailure { e ->
                Log.d("StarterViewModel", "ALARM1 ERROR check update: ${e.localizedMessage}")
                e.printStackTrace()
            }

            // Reached for both a successful and a failed result, so a failed check is not repeated
            // on later attempts and updateStatus keeps its previous value.
            updateChecked = true
        }
    }

    private fun startTimerTicks() {
        timerJob = viewModelScope.launchWithCatch(
            catchBlock = { it.printStackTrace() }) {
            repeat(4) {
                delay(400)
                timerTicks.update { it + 1 }
            }
        }
    }

    /**
     * startTime comes from checkUserAndNavigate, so the 2000 ms minimum counts from the current
     * attempt. Both jobs are cancelled first so only this job changes timerTicks.
     */
    private fun startMinDelay(startTime: Long) {
        timerJob?.cancel()
        minDelayJob?.cancel()
        minDelayJob = viewModelScope.launchWithCatch(
            catchBlock = { errorHandler.handle(it) }
        ) {
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed >= 2000) {
                timerTicks.value = 4
                emitNavigationState()
            } else {
                val remaining = 2000 - elapsed
                // With ticks at 1 and 800 ms elapsed, this gives remaining 1200 and steps 3. Ticks
                // 2, 3 and 4 are set 400 ms apart, and navigation follows 1200 ms after the start
                // of this job. After resetTimer, ticks is -1, so steps is 5 and the count still
                // ends at 4.
                val steps = 4 - timerTicks.value
                if (steps <= 0) {
                    timerTicks.value = 4
                    emitNavigationState()
                } else {
                    val delayStep = remaining / steps
                    repeat(steps) {
                        timerTicks.update { ticks ->
                            ticks + 1
                        }
                        delay(delayStep)
                    }
                    emitNavigationState()
                }

            }
        }
    }

    /**
     * Chooses the unauthenticated start screen from the stored authorization type: quick-pass PIN,
     * biometry or the login screen.
     */
    private fun resolveStartScreen(): Screen =
        when (getAuthorizationTypeUseCase()) {
            AuthorizationType.PIN_CODE -> pinCodeScreenFactory.create(PinCodeEvent.QUICK_PASS)
            AuthorizationType.BIOMETRY -> pinCodeScreenFactory.createBiometry()
            AuthorizationType.LOGIN -> loginScreenFactory.create()
        }

    /**
     * Every call cancels the previous check, so repeated connectivity events restart the check
     * rather than running several in parallel.
     */
    private fun checkUserAndNavigate() {
        val startTime = System.currentTimeMillis()

        userCheckJob?.cancel()
        userCheckJob = viewModelScope.launchWithCatch(
            context = Dispatchers.IO,
            catchBlock = { handleUserCheckError(startTime, it) }
        ) {
            runUserCheck(startTime)
        }
    }

    /**
     * A return without calling startMinDelay leaves the splash in place until the next
     * connectivity event starts another attempt.
     */
    private suspend fun runUserCheck(startTime: Long) {
        if (!delayPassed) {
            loadTranslations()
        }

        // check user
        val authorized = isUserAuthorizedUseCase.isTokenValid()
        if (authorized && (!userLoaded)) {
            loadUser()
        }

        // авторизован, но юзер не загрузился - нельзя сразу на главную эмитить
        if (authorized && (!userLoaded)) return

        if (!updateChecked) {
            checkAppUpdate()
        }

        startMinDelay(startTime)
    }

    /**
     * Navigation after an error happens only if the user was already loaded. Otherwise the splash
     * waits for the next attempt.
     */
    private fun handleUserCheckError(startTime: Long, error: Throwable) {
        errorHandler.handle(error)
        if (userLoaded) {
            startMinDelay(startTime)
        }
    }

    /**
     * The 5000 ms timeout throws TimeoutCancellationException. It is swallowed here so the check
     * continues, while any other CancellationException is rethrown to keep coroutine cancellation
     * working.
     */
    private suspend fun loadTranslations() {
        try {
            withTimeout(5000) {
                getTranslationsUseCase.run()
            }
            delayPassed = true
        } catch (e: Throwable) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            e.printStackTrace()
        }

    }

    /**
     * On failure userLoaded stays false, and the progress is reset to -1. Only errors other than
     * the two bad-auth types show the failed-to-load snack, and all of them go to errorHandler.
     */
    private suspend fun loadUser() {
        try {
            getUserUseCase(
                allowNetwork = true
            )
            userLoaded = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (e) {
                is BadAuthException, is BadAuthTokenException -> {}
                else -> snackEvents.tryEmit(SnackEvent.ShowFailedToLoadUserSnack)
            }
            resetTimer()
            errorHandler.handle(e)
        }
    }

    /**
     * The token is checked again here instead of reusing the value from runUserCheck, so the
     * screen matches validity at navigation time.
     */
    private fun emitNavigationState() {
        viewModelScope.launchWithCatch(catchBlock = { handleNavigationError(it) }) {
            val authorized = isUserAuthorizedUseCase.isTokenValid()
            val screen = if (authorized) {
                appScreenFactory.create(AppFlowDestination.NEWS)
            } else {
                resolveStartScreen()
            }

            // AVAILABLE and FORCE both build their screen with AppUpdateType.DEFAULT but use
            // different factory methods.
            val updateScreen = when (updateStatus) {
                UpdateStatus.EMPTY -> null
                UpdateStatus.AVAILABLE ->
                    updateScreenFactory.createUpdateAvailableScreen(
                        AppUpdateUiModel(
                            type = AppUpdateType.DEFAULT
                        )
                    )

                UpdateStatus.FORCE ->
                    updateScreenFactory.createAppUpdateScreen(
                        AppUpdateUiModel(
                            type = AppUpdateType.DEFAULT
                        )
                    )
            }

            // Push tokens are sent only for an authorized user, and an empty token is never sent.
            // Sent before navigating: leaving the splash clears this view model and its scope.
            if (authorized) updatePushToken()

            // With an update screen, both screens are passed to navigateTo. Without one, the start
            // screen becomes the new root.
            updateScreen?.let { router.navigateTo(screen, updateScreen) } ?: run {
                router.newRootScreen(screen)
            }

            snackEvents.tryEmit(SnackEvent.HideSnack)
        }
    }

    /**
     * Any failure while choosing or opening screens falls back to the unauthenticated start
     * screen.
     */
    private fun handleNavigationError(error: Throwable) {
        snackEvents.tryEmit(SnackEvent.HideSnack)
        router.navigateTo(resolveStartScreen())
    }

    /**
     * Only true values act. Each one hides the snack and restarts the user check, and false values
     * are ignored.
     */
    private fun observeConnection() {
        if (observeJob?.isActive == true) {
            return
        }

        viewModelScope.launchWithCatch(catchBlock = { it.printStackTrace() }) {
            connectionObserver.observe().collect { isAvailable ->
                if (isAvailable) {
                    snackEvents.tryEmit(SnackEvent.HideSnack)
                    checkUserAndNavigate()
                }
            }
        }
    }

    /**
     * Stops the initial 400 ms ticking and sets the progress to -1, so startMinDelay later spreads
     * five steps over the remaining time.
     */
    private fun resetTimer() {
        timerJob?.cancel()
        timerTicks.value = -1
    }

    /**
     * Failures are only printed, so a push-token problem never blocks navigation.
     */
    private suspend fun updatePushToken() {
        runCatching {
            val pushToken = getValidPushTokenUseCase.fetchToken().orEmpty()
            if (pushToken.isNotEmpty()) {
                val service = getAvailableServiceUseCase().value
                updatePushTokenUseCase.registerPushToken(service, pushToken)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * One-off UI events sent through the buffered snackEvents flow with tryEmit.
     */
    sealed interface SnackEvent {
        data object ShowFailedToLoadUserSnack : SnackEvent
        data object HideSnack : SnackEvent
    }
}
