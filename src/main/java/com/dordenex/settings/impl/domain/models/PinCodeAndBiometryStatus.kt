/*
 * Five pin-code and biometry states, ranging from all enabled to fully disabled.
 */
package com.dordenex.settings.impl.domain.models

enum class PinCodeAndBiometryStatus {
    ALL_ENABLED,
    ONLY_PIN_CODE_ENABLED,
    PIN_ENABLED_BIOMETRY_NOT_SUPPORTED,
    PIN_DISABLED_BIOMETRY_NOT_SUPPORTED,
    DISABLED
}
