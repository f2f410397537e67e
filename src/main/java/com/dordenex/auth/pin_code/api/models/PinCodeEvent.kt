/*
 * Kinds of PIN code and biometry events, listed as enum constants.
 */
package com.dordenex.auth.pin_code.api.models

enum class PinCodeEvent {
    ACTIVATE_PIN_CODE,
    DISABLE_PIN_CODE,
    CHANGE_PIN_CODE,
    ENTER_PIN_CODE,
    QUICK_PASS,
    ENABLE_BIOMETRY,
    DISABLE_BIOMETRY
}
