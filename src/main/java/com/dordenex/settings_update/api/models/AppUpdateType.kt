/*
 * Enumerates the three app update types that AppUpdateUiModel carries.
 */
package com.dordenex.settings_update.api.models

enum class AppUpdateType {
    DEFAULT,
    CHECK_MINOR,
    FOR_TEST;
}
