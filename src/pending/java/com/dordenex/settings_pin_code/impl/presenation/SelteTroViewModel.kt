package com.dordenex.settings_pin_code.impl.presenation

import androidx.lifecycle.SavedStateHandle
import app.pin.PinEnabledChecker as BiometryEnabledUseCaseImpl
import app.pin.PinStateChecker as IsBiometrySupportedUseCase
import app.pin.BiometricEnabledChecker as PinCodeEnabledUseCaseImpl
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.ResultCallback
import navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pincoderesult.PinCodeResultKey
import pincode.PinCodeScreenFactory

internal class SelteTroViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val pinCodeScreenFactory: PinCodeScreenFactory,
    private val biometryEnabledUseCaseImpl: BiometryEnabledUseCaseImpl,
    isBiometrySupportedUseCase: IsBiometrySupportedUseCase,
    pinCodeEnabledUseCaseImpl: PinCodeEnabledUseCaseImpl,
) : BaseViewModel() {

    /**
     * Initial state is read from the use cases once, at creation. useBiometryEnabled copies the
     * pin-code flag, so the biometry switch is usable only while a pin code is active.
     */
    private val _state = MutableStateFlow(
        SelteTroState(
            activatePinCodeChecked = pinCodeEnabledUseCaseImpl(),
            useBiometryChecked = biometryEnabledUseCaseImpl(),
            useBiometryEnabled = pinCodeEnabledUseCaseImpl(),
            biometrySupported = isBiometrySupportedUseCase.isEnabled
        )
    )
    val state: Flow<SelteTroState> = _state

    fun onBackClicked() {
        router.back()
    }

    fun onBiometryToggled(checked: Boolean) {
        // The switch state is not changed here. It flips only when the pin-code screen reports
        // back through the callback.
        if (checked) {
            router.navigate(pinCodeScreenFactory.create(PinCodeEvent.ENABLE_BIOMETRY))
            router.navigateForResult(PinCodeResultKey(), ResultCallback(::onBiometryEnabledResult))
        } else {
            router.navigate(pinCodeScreenFactory.create(PinCodeEvent.DISABLE_BIOMETRY))
            router.navigateForResult(PinCodeResultKey(), ResultCallback(::onBiometryDisabledResult))
        }
    }

    /**
     * No result is awaited here, so changing the pin code never touches the state.
     */
    fun onChangePinCodeClicked() {
        router.navigate(pinCodeScreenFactory.create(PinCodeEvent.CHANGE_PIN_CODE))
    }

    fun onPinCodeToggled(checked: Boolean) {
        if (checked) {
            router.navigate(pinCodeScreenFactory.create(PinCodeEvent.ACTIVATE_PIN_CODE))
            router.navigateForResult(PinCodeResultKey(), ResultCallback(::onPinCodeActivatedResult))
        } else {
            router.navigate(pinCodeScreenFactory.create(PinCodeEvent.DISABLE_PIN_CODE))
            router.navigateForResult(PinCodeResultKey(), ResultCallback(::onPinCodeDisabledResult))
        }
    }

    /**
     * Besides success, biometry is read again from the use case, so the switch turns on only if
     * biometry is now stored as enabled.
     */
    private fun onBiometryEnabledResult(result: Result<PinCodeEvent>) {
        if (result.isSuccess && biometryEnabledUseCaseImpl()) {
            _state.update {
                it.copy(useBiometryChecked = true)
            }
        }
    }

    /**
     * A success carrying any event other than DISABLE_BIOMETRY leaves the switch on.
     */
    private fun onBiometryDisabledResult(result: Result<PinCodeEvent>) {
        if (result.isSuccess && result.getOrNull() == PinCodeEvent.DISABLE_BIOMETRY) {
            _state.update {
                it.copy(useBiometryChecked = false)
            }
        }
    }

    /**
     * Activating the pin code unlocks the biometry switch but does not check it.
     */
    private fun onPinCodeActivatedResult(result: Result<PinCodeEvent>) {
        if (result.isSuccess) {
            _state.update {
                it.copy(activatePinCodeChecked = true, useBiometryEnabled = true)
            }
        }
    }

    /**
     * Turning the pin code off also unchecks biometry and locks its switch.
     */
    private fun onPinCodeDisabledResult(result: Result<PinCodeEvent>) {
        if (result.isSuccess && result.getOrNull() == PinCodeEvent.DISABLE_PIN_CODE) {
            _state.update {
                it.copy(
                    activatePinCodeChecked = false,
                    useBiometryChecked = false,
                    useBiometryEnabled = false
                )
            }
        }
    }
}
