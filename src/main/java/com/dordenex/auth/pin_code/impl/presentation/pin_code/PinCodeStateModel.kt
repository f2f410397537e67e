/*
 * Immutable screen state: the PIN title text plus flags that enable the biometry key and the
 * forgot-PIN button.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code

data class PinCodeStateModel(
    val pinCodeTitle: String,
    val biometryKeyboardItemEnabled: Boolean,
    val forgotPinButtonEnabled: Boolean,
)
