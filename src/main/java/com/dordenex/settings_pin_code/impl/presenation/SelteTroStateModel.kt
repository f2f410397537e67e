/*
 * Immutable snapshot of toggle and availability flags that the fragment renders.
 */
package com.dordenex.settings_pin_code.impl.presenation

data class SelteTroStateModel(
    val activatePinCodeChecked: Boolean,
    val useBiometryChecked: Boolean,
    val useBiometryEnabled: Boolean,
    val biometrySupported: Boolean,
)
