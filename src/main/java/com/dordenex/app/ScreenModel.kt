/*
 * Watches the authorization state and, when it reports Unauthorized, opens the matching sign-in
 * screen, then clears local user data, listings, settings flags and notifications. The
 * subscription starts in init and runs in viewModelScope, so it ends when the view model is
 * cleared. Errors, connection status and theme are passed straight through from their injected
 * sources. navigationJob is the only mutable state and keeps repeated unauthorized events from
 * starting a second navigation and wipe.
 */
package com.dordenex.app

import androidx.lifecycle.viewModelScope
import errors.AccessError as AuthAction
import auth.usecases.ObserveAuthStateUseCase as GetAuthActionFlowUseCase
import authtype.GetAuthorizationTypeUseCase
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.starter.impl.domain.AuthorizationType
import com.dordenex.theme.domain.usecases.GetThemeStreamScenario
import com.dordenex.ui_common.ConnectionObserver
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.AssistedInject
import app.errors.ErrorChannel as ErrorRepository
import app.settings.api.SettingsStore as RestoreDefaultFlagsUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import listings.ClearListingsUseCase
import login.LoginScreenFactory
import navigation.Router
import notifications.NotificationService
import pincode.PinCodeScreenFactory
import starter.StarterScreenFactory
import userdata.ClearUserDataUseCase
import userdata.HasLocalUserDataUseCase

class ScreenModel @AssistedInject constructor(
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val getThemeStreamScenario: GetThemeStreamScenario,
    private val router: Router,
    private val starterScreenFactory: StarterScreenFactory,
    private val loginScreenFactory: LoginScreenFactory,
    private val pinCodeScreenFactory: PinCodeScreenFactory,
    private val getAuthActionFlowUseCase: GetAuthActionFlowUseCase,
    private val errorRepository: ErrorRepository,
    private val notificationService: NotificationService,
    private val getAuthorizationTypeUseCase: GetAuthorizationTypeUseCase,
    private val hasLocalUserDataUseCase: HasLocalUserDataUseCase,
    private val clearListingsUseCase: ClearListingsUseCase,
    private val connectionObserver: ConnectionObserver,
    private val restoreDefaultFlagsUseCase: RestoreDefaultFlagsUseCase
) : BaseViewModel() {

    /**
     * Holds the job launched by navigateToAuthScreen; while it is active, further calls return at
     * once, and once it ends a new call may start another.
     */
    private var navigationJob: Job? = null

    init {
        subscribeToAuthState()
    }

    private fun subscribeToAuthState() {
        getAuthActionFlowUseCase.observeAuthState()
            .onEach {
                // Other states are ignored; repeated Unauthorized events are filtered by the job
                // check in navigateToAuthScreen.
                if (it == AuthAction.Unauthorized) {
                    navigateToAuthScreen()
                }
            }
            .catch {
                it.printStackTrace()
                // Subscribe again after a failure in the auth flow
                subscribeToAuthState()
            }
            .launchIn(viewModelScope)
    }

    fun errors() = errorRepository.errors

    fun connectionStatus() = connectionObserver.observe()

    fun themeStream() = getThemeStreamScenario.invoke()

    fun navigateToAuthScreen() {
        // Skip while a previous navigation is still running
        if (navigationJob?.isActive == true) return

        // Steps run in order inside one job: the screen is chosen and shown first, then the
        // clearing steps follow, so a step that throws stops the ones after it.
        navigationJob = viewModelScope.launchWithCatch(
            catchBlock = Throwable::printStackTrace,
            tryBlock = {
                router.navigate(
                    when (getAuthorizationTypeUseCase.invoke()) {
                        // The when has no else branch, so adding a value to AuthorizationType will
                        // not compile until a branch is added here.
                        AuthorizationType.PIN_CODE -> pinCodeScreenFactory.create(PinCodeEvent.QUICK_PASS)
                        AuthorizationType.BIOMETRY -> pinCodeScreenFactory.createBiometry()
                        AuthorizationType.LOGIN -> loginScreenFactory.create()
                    }
                )

                clearUserDataUseCase()
                clearListingsUseCase()
                restoreDefaultFlagsUseCase.reset()
                notificationService.cancelAll()
            }
        )
    }

    /**
     * Navigates directly, with no job guard and no data clearing.
     */
    fun openStarterScreen() = router.navigate(starterScreenFactory.getComponent())
}
