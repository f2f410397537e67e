/*
 * Two outcomes, positive or negative, for an action dialog's buttons.
 */
package com.dordenex.picker.api.presentation.model

enum class ActionDialogResult {
    POSITIVE,
    NEGATIVE,
}
