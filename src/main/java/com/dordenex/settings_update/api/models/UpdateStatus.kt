/*
 * Names three update states, EMPTY, AVAILABLE and FORCE, with no extra data.
 */
package com.dordenex.settings_update.api.models

enum class UpdateStatus {
    EMPTY,
    AVAILABLE,
    FORCE;
}
