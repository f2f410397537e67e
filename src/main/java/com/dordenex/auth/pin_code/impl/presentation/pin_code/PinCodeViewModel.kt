/*
 * Drives a PIN code screen that sets, checks, changes or disables a PIN, turns biometry on or off,
 * and logs in through quick pass. Input enters through submitPinCode, which picks a handler by the
 * fixed pinCodeEvent mode. Most handlers first check the PIN against the stored password, then
 * emit effects, set a router result, navigate, or log in. Setting a PIN takes two entries: the
 * first is held in pinCode and mirrored into SavedStateHandle, and the second is compared with it.
 * Confirmation dialogs go through the router under request keys, and their answers come back
 * through router.observeResult listeners.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appscreen.AppScreen
import appscreens.AppScreenFactory
import co.infinum.goldfinger.Goldfinger
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import credentials.GetUserCredentialsDataUseCase
import user.model.UserCredentialsData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errorhandling.ErrorHandler
import eventflow.ViewModelEventFlowFactory
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.GetUserCredentialsByPinCodeUseCase
import authdomain.AuthService
import auth.usecases.LogoutUseCase
import navigation.Router
import pickerfactory.PickerScreenFactory
import app.picker.results.ActionDialogResultKey
import pincode.DisablePinCodeUseCase
import pincode.NeedEnablePinCodeUseCase
import pincode.NeedShowBiometryUseCase
import pincode.SetPinCodeUseCase
import pincode.ValidatePinCodeUseCase
import pincoderesult.PinCodeResultKey
import pincodescreen.PinCodeResult
import push.GetAvailableServiceUseCase
import push.GetValidPushTokenUseCase
import pushtoken.UpdatePushTokenUseCase
import quickpass.ChangeBiometryStateUseCase
import quickpass.IsBiometryEnabledUseCase
import quickpass.IsPinCodeEnabledUseCase
import quickpass.ResetQuickPassUseCase
import resources.ResourceManager
import twofactor.TwoFactorScreenFactory

/**
 * SavedStateHandle is supplied per instance by assisted injection and the rest come from the
 * graph; pinCodeEvent never changes for an instance and steers submitPinCode, buildState and
 * onQuickPassConfirmed.
 */
@Suppress("Destructure")
class PinCodeViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val pinCodeEvent: PinCodeEvent,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val pickerScreenFactory: PickerScreenFactory,
    private val appScreenFactory: AppScreenFactory,
    private val setPinCodeUseCase: SetPinCodeUseCase,
    private val getUserCredentialsDataUseCase: GetUserCredentialsDataUseCase,
    private val validatePinCodeUseCase: ValidatePinCodeUseCase,
    private val needEnablePinCodeUseCase: NeedEnablePinCodeUseCase,
    private val needShowBiometryUseCase: NeedShowBiometryUseCase,
    private val setBiometryUseCase: ChangeBiometryStateUseCase,
    private val getUserCredentialsByPinCodeUseCase: GetUserCredentialsByPinCodeUseCase,
    private val loginUseCase: AuthService,
    private val resetQuickPassUseCase: ResetQuickPassUseCase,
    private val disablePinCodeUseCase: DisablePinCodeUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val isPinCodeEnabledUseCase: IsPinCodeEnabledUseCase,
    private val isBiometryEnabledUseCase: IsBiometryEnabledUseCase,
    private val twoFactorScreenFactory: TwoFactorScreenFactory,
    private val getValidPushTokenUseCase: GetValidPushTokenUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val getAvailableServiceUseCase: GetAvailableServiceUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Key for the first PIN entry in SavedStateHandle, so a half-finished two-step entry is
         * restored when the view model is recreated.
         */
        private const val CURRENT_PIN_CODE_KEY = "CURRENT_PIN_CODE_KEY"
        /**
         * Each request key is passed both to showDialog and to the matching observeResult call,
         * which is how a dialog's answer finds its handler.
         */
        private const val RESET_QUICK_PASS_ACTION_DIALOG_REQUEST_KEY =
            "RESET_QUICK_PASS_ACTION_DIALOG_REQUEST_KEY"
        private const val PIN_COD_ACTION_DIALOG_REQUEST_KEY = "PIN_COD_ACTION_DIALOG_REQUEST_KEY"
        private const val BIOMETRY_ACTION_DIALOG_REQUEST_KEY =
            "BIOMETRY_ACTION_DIALOG_REQUEST_KEY"
    }

    // One-shot events for the view, as opposed to the lasting title and flags in state.
    sealed interface PinCodeEffect {
        data object WrongPinCode : PinCodeEffect
        data object EnteringPinCodeAgain : PinCodeEffect
        /**
         * Carries true when emitted from the biometry prompt after login or activation, and false
         * when emitted in ENABLE_BIOMETRY mode.
         */
        @JvmInline
        value class ShowBiometryDialog(val openDashboardIfCancelBiometry: Boolean) : PinCodeEffect
        @JvmInline
        value class ShowFingerprintError(val message: String) : PinCodeEffect
        @JvmInline
        value class ShowMessage(val message: String) : PinCodeEffect
    }

    // Read once at construction; the password is what each entered PIN is checked against, and the
    // username is used for login.
    private val userCredentials: UserCredentialsData = getUserCredentialsDataUseCase()

    // An empty value means no first entry has been made yet in the two-step setup.
    private var pinCode = savedStateHandle.get<String>(CURRENT_PIN_CODE_KEY) ?: ""

    // With one slot and DROP_OLDEST, emit does not suspend; if the collector lags, a newer effect
    // pushes out an older unseen one.
    private val _effects = ViewModelEventFlowFactory.default<PinCodeEffect>(
        viewModelScope,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Built from the restored pinCode, so a recreated screen with a saved first entry opens on the
    // repeat title.
    private val _state = MutableStateFlow(buildState())
    val state: Flow<PinCodeStateModel> get() = _state

    private val _loading = MutableStateFlow(false)
    val loading: Flow<Boolean> get() = _loading

    val effects: Flow<PinCodeEffect> get() = _effects

    // Listeners for the biometry and reset dialogs are registered at creation; showing those
    // dialogs registers them again.
    init {
        observeBiometryDialog()
        observeResetQuickPassDialog()
    }

    // Only checks the current PIN; the new PIN is then set on a separate screen opened in
    // ACTIVATE_PIN_CODE mode.
    private fun handleChangePinCode(pinCode: String) {
        if (validatePinCodeUseCase(pinCode, userCredentials.password)) {
            router.openScreen(PinCodeResult(PinCodeEvent.ACTIVATE_PIN_CODE))
        } else {
            launchSafely { _effects.emit(PinCodeEffect.WrongPinCode) }
        }
    }

    // Login runs in a coroutine; the finally block clears the loading flag that validateNewPinCode
    // sets, whether login succeeds or throws.
    private fun handleEnterPinCodeLogin(pinCode: String) {
        if (validatePinCodeUseCase(pinCode, userCredentials.password)) {
            viewModelScope.launchWithCatch(
                tryBlock = { validateNewPinCode(pinCode) },
                finallyBlock = { _loading.value = false },
                catchBlock = { errorHandler.handle(it) }
            )
        } else {
            launchSafely { _effects.emit(PinCodeEffect.WrongPinCode) }
        }
    }

    // While quick pass still needs a PIN, entries go through two-step setup with fromQuickPass
    // true; otherwise the entry is used to log in.
    private fun handleQuickPass(pinCode: String) {
        if (needEnablePinCodeUseCase()) {
            handleActivatePinCode(pinCode, true)
        } else {
            handleEnterPinCodeLogin(pinCode)
        }
    }

    // The result is set before finish so the calling screen receives DISABLE_BIOMETRY.
    private fun handleDisableBiometry(pinCode: String) {
        if (validatePinCodeUseCase(pinCode, userCredentials.password)) {
            launchSafely { _effects.emit(PinCodeEffect.ShowMessage(resourceManager.getString(R.string.biometry_disabled))) }
            setBiometryUseCase(false)
            router.setResult(PinCodeResultKey(), Result.success(PinCodeEvent.DISABLE_BIOMETRY))
            router.finish()
        } else {
            launchSafely { _effects.emit(PinCodeEffect.WrongPinCode) }
        }
    }

    // Turning off the PIN also turns off biometry, then reports DISABLE_PIN_CODE to the caller.
    private fun handleDisablePinCode(pinCode: String) {
        if (validatePinCodeUseCase(pinCode, userCredentials.password)) {
            launchSafely { _effects.emit(PinCodeEffect.ShowMessage(resourceManager.getString(R.string.pin_code_disabled))) }
            disablePinCodeUseCase()
            setBiometryUseCase(false)
            router.setResult(PinCodeResultKey(), Result.success(PinCodeEvent.DISABLE_PIN_CODE))
            router.finish()
        } else {
            launchSafely { _effects.emit(PinCodeEffect.WrongPinCode) }
        }
    }

    // The PIN only gates the biometry prompt; biometry is switched on later in onBiometrySuccess.
    private fun handleEnableBiometry(pinCode: String) {
        if (validatePinCodeUseCase(pinCode, userCredentials.password)) {
            launchSafely { _effects.emit(PinCodeEffect.ShowBiometryDialog(false)) }
        } else {
            launchSafely { _effects.emit(PinCodeEffect.WrongPinCode) }
        }
    }

    // Example: first call with "1234" while pinCode is empty saves it and changes the title to
    // repeat; a second "1234" stores the PIN and finishes; a second "1235" shows the mismatch
    // dialog in quick pass, otherwise the wrong-PIN flow.
    private fun handleActivatePinCode(pinCode: String, fromQuickPass: Boolean) {
        if (this.pinCode.isEmpty()) {
            savePinCode(pinCode)
            _state.update {
                it.copy(
                    pinCodeTitle = resourceManager.getString(R.string.repeat_pin_code)
                )
            }
            return
        }
        when {
            this.pinCode == pinCode -> {
                launchSafely {
                    _effects.emit(PinCodeEffect.ShowMessage(resourceManager.getString(R.string.add_pin_code_success)))
                }

                // Persists the confirmed PIN together with the user's credentials.
                setPinCodeUseCase(
                    shouldSavePinCode = true,
                    newPinCode = pinCode,
                    credentialsData = userCredentials
                )

                router.setResult(
                    PinCodeResultKey(),
                    Result.success(PinCodeEvent.ACTIVATE_PIN_CODE)
                )
                finishAfterActivation(fromQuickPass)
            }

            fromQuickPass ->
                showPinCodesMismatchDialog()

            else ->
                handleWrongPinCode()
        }
    }

    private fun handleEnterPinCode(pinCode: String) {
        if (validatePinCodeUseCase(pinCode, userCredentials.password)) {
            viewModelScope.launchWithCatch(
                tryBlock = { validateNewPinCode(pinCode) },
                finallyBlock = { _loading.value = false },
                catchBlock = { errorHandler.handle(it) }
            )
        } else {
            launchSafely { _effects.emit(PinCodeEffect.WrongPinCode) }
        }
    }

    // The title depends on pinCode, so rebuilding after savePinCode("") restores the first-entry
    // title; the biometry key shows only in QUICK_PASS or ENTER_PIN_CODE with biometry on, and the
    // forgot button is hidden in activation mode.
    private fun buildState() = PinCodeStateModel(
        pinCodeTitle = resourceManager.getString(if (pinCode.isEmpty()) R.string.enter_pin_code else R.string.repeat_pin_code),
        biometryKeyboardItemEnabled = isBiometryEnabledUseCase() && (pinCodeEvent == PinCodeEvent.QUICK_PASS || pinCodeEvent == PinCodeEvent.ENTER_PIN_CODE),
        forgotPinButtonEnabled = isPinCodeEnabledUseCase() && pinCodeEvent != PinCodeEvent.ACTIVATE_PIN_CODE,
    )

    // OK asks for the biometry prompt with dashboard opening on success; any other answer opens
    // the dashboard after 200 ms, and errors there are dropped.
    private fun observeBiometryDialog() {
        router.observeResult(BIOMETRY_ACTION_DIALOG_REQUEST_KEY, ActionDialogResultKey()) {
            when (it) {
                ActionDialogResult.POSITIVE ->
                    launchSafely {
                        _effects.emit(
                            PinCodeEffect.ShowBiometryDialog(
                                true
                            )
                        )
                    }

                else ->
                    viewModelScope.launchWithCatch(
                        tryBlock = {
                            delay(200)
                            openDashboard()
                        },
                        catchBlock = { }
                    )
            }
        }
    }

    // After the wrong-PIN effect and a 1000 ms pause, the saved first entry is cleared before
    // buildState runs, because buildState reads pinCode to choose the title; then the view is told
    // to take input again.
    private fun handleWrongPinCode() {
        launchSafely {
            _effects.emit(PinCodeEffect.WrongPinCode)
        }

        viewModelScope.launch {
            delay(1000)
            _state.update {
                savePinCode("")
                buildState()
            }

            launchSafely {
                _effects.emit(PinCodeEffect.EnteringPinCodeAgain)
            }
        }
    }

    // OK clears the first entry to restart setup; any other answer opens the dashboard after 200
    // ms.
    private fun observeRepeatPinDialog() {
        router.observeResult(PIN_COD_ACTION_DIALOG_REQUEST_KEY, ActionDialogResultKey()) {
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    _state.update {
                        savePinCode("")
                        buildState()
                    }
                }

                else ->
                    viewModelScope.launch {
                        delay(200)
                        openDashboard()
                    }
            }
        }
    }

    private fun observeResetQuickPassDialog() {
        router.observeResult(RESET_QUICK_PASS_ACTION_DIALOG_REQUEST_KEY, ActionDialogResultKey()) {
            when (it) {
                // Quick-pass data is reset before logout. Failures are passed to the error
                // handler.
                ActionDialogResult.POSITIVE -> {
                    // The reset runs before logout inside one try block, so a failed reset skips
                    // logout.
                    viewModelScope.launchWithCatch(
                        tryBlock = {
                            resetQuickPassUseCase()
                            logoutUseCase.logout()
                        },
                        catchBlock = { errorHandler.handle(it) }
                    )
                }

                else -> {
                    // cancel
                }
            }
        }
    }

    // The push token is refreshed first; its failures are swallowed in updatePushToken, so they
    // never block the biometry decision.
    private suspend fun checkBiometryAvailability() {
        updatePushToken()
        if (needShowBiometryUseCase()) {
            showDialog(
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.enable_biometry_dialog_title),
                requestKey = BIOMETRY_ACTION_DIALOG_REQUEST_KEY
            )
            observeBiometryDialog()
        } else {
            openDashboard()
        }
    }

    // The login credential is derived from the PIN and paired with the stored username; if login
    // needs neither two-factor nor is authorized, nothing further happens here beyond the caller
    // clearing loading.
    private suspend fun validateNewPinCode(pinCode: String) {
        _loading.value = true
        val newCredentialsData = getUserCredentialsByPinCodeUseCase(pinCode)

        val result = loginUseCase.login(userCredentials.username, newCredentialsData)

        when {
            result.isTwoFactorRequired() ->
                router.navigateTo(twoFactorScreenFactory.create())

            result.isAuthorized ->
                checkBiometryAvailability()
        }
    }

    // Opens the dashboard only in quick pass mode while a PIN still needs enabling; in every other
    // case it closes the screen.
    fun onQuickPassConfirmed() {
        if (pinCodeEvent == PinCodeEvent.QUICK_PASS && needEnablePinCodeUseCase()) {
            openDashboard()
        } else {
            router.finish()
        }
    }

    fun onDashboardRequested() {
        openDashboard()
    }

    // The four listed reasons map to null, so no error is shown; any other reason shows a generic
    // authentication error.
    fun onBiometryError(reason: Goldfinger.Reason) {
        when (reason) {
            Goldfinger.Reason.CANCELED,
            Goldfinger.Reason.UNKNOWN,
            Goldfinger.Reason.AUTHENTICATION_START,
            Goldfinger.Reason.AUTHENTICATION_SUCCESS -> null
            else -> resourceManager.getString(R.string.authentication_error)
        }?.let {
            launchSafely { _effects.emit(PinCodeEffect.ShowFingerprintError(it)) }
        }
    }

    // Biometry is enabled before either branch; the flag chooses between opening the dashboard and
    // reporting ENABLE_BIOMETRY to the caller.
    fun onBiometrySuccess(needOpenDashBoard: Boolean) {
        setBiometryUseCase(true)
        launchSafely { _effects.emit(PinCodeEffect.ShowMessage(resourceManager.getString(R.string.biometry_connected))) }
        if (needOpenDashBoard) {
            openDashboard()
        } else {
            router.setResult(
                PinCodeResultKey(),
                Result.success(PinCodeEvent.ENABLE_BIOMETRY)
            )
            router.finish()
        }
    }

    // On OK the listener resets quick-pass data and logs out.
    fun showResetQuickPassDialog() {
        showDialog(
            title = resourceManager.getString(R.string.confirmation),
            message = resourceManager.getString(R.string.quick_pass_dialog_clean_data_text),
            requestKey = RESET_QUICK_PASS_ACTION_DIALOG_REQUEST_KEY
        )
        observeResetQuickPassDialog()
    }

    // Every PinCodeEvent value has a branch, so each submitted PIN reaches exactly one handler.
    fun submitPinCode(pinCodeFull: String) {
        when (pinCodeEvent) {
            PinCodeEvent.ACTIVATE_PIN_CODE ->
                handleActivatePinCode(pinCodeFull, false)

            PinCodeEvent.DISABLE_PIN_CODE ->
                handleDisablePinCode(pinCodeFull)

            PinCodeEvent.CHANGE_PIN_CODE ->
                handleChangePinCode(pinCodeFull)

            PinCodeEvent.ENTER_PIN_CODE ->
                handleEnterPinCode(pinCodeFull)

            PinCodeEvent.QUICK_PASS ->
                handleQuickPass(pinCodeFull)

            PinCodeEvent.ENABLE_BIOMETRY ->
                handleEnableBiometry(pinCodeFull)

            PinCodeEvent.DISABLE_BIOMETRY ->
                handleDisableBiometry(pinCodeFull)
        }
    }

    // Lets the view clear the loading flag on its own, outside the login coroutine's finally
    // block.
    fun clearLoading() {
        _loading.value = false
    }

    // Swaps the current screen for the dashboard rather than pushing it on top.
    private fun openDashboard() {
        router.replaceScreen(appScreenFactory.create(AppScreen.Dashboard))
    }

    // Keeps the field and the saved state in step, so the next buildState and a recreated instance
    // see the same first entry.
    private fun savePinCode(pinCode: String) {
        this.pinCode = pinCode
        savedStateHandle[CURRENT_PIN_CODE_KEY] = pinCode
    }

    // Shows an OK/Cancel dialog; its answer arrives through observeResult under the same
    // requestKey.
    private fun showDialog(title: String, message: String, requestKey: String) {
        router.navigateTo(
            pickerScreenFactory.actionDialog(
                requestKey = requestKey,
                actionDialogTitle = title,
                actionDialogMessage = message,
                positiveButtonText = resourceManager.getString(R.string.ok),
                negativeButtonText = resourceManager.getString(R.string.cancel)
            )
        )
    }

    // From quick pass, the biometry offer comes first if needed, otherwise the dashboard; outside
    // quick pass the screen just closes, and the result was set by the caller.
    private fun finishAfterActivation(fromQuickPass: Boolean) {
        when {
            fromQuickPass && needShowBiometryUseCase() -> {
                showDialog(
                    title = resourceManager.getString(R.string.caution),
                    message = resourceManager.getString(R.string.enable_biometry_dialog_title),
                    requestKey = BIOMETRY_ACTION_DIALOG_REQUEST_KEY
                )
                observeBiometryDialog()
            }

            fromQuickPass ->
                openDashboard()

            else ->
                router.finish()
        }
    }

    // The dialog's answer is handled by observeRepeatPinDialog, registered right after it is
    // shown.
    private fun showPinCodesMismatchDialog() {
        showDialog(
            title = resourceManager.getString(R.string.pin_codes_not_matches_error),
            message = resourceManager.getString(R.string.try_again),
            requestKey = PIN_COD_ACTION_DIALOG_REQUEST_KEY
        )
        observeRepeatPinDialog()
    }

    // A null or empty token is skipped; any exception is printed and dropped so login continues.
    private suspend fun updatePushToken() {
        runCatching {
            val pushToken = getValidPushTokenUseCase.fetchToken()
            if (!pushToken.isNullOrEmpty()) {
                updatePushTokenUseCase.registerPushToken(
                    getAvailableServiceUseCase().value,
                    pushToken
                )
            }
        }.onFailure { error -> error.printStackTrace() }
    }
}
