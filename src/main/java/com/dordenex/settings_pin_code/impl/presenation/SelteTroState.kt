/*
 * Immutable snapshot of the PIN and biometry switch states behind the settings screen.
 */
package com.dordenex.settings_pin_code.impl.presenation

data class SelteTroState(
    val activatePinCodeChecked: Boolean,
    val useBiometryChecked: Boolean,
    val useBiometryEnabled: Boolean,
    val biometrySupported: Boolean
)
