/*
 * Defines five fixed constants naming the states of a password change.
 */
package com.dordenex.profile.impl.presentation.password.model

enum class ChangePasswordState {
    CORRECT,
    ERROR,
    MISS_REQUIREMENTS,
    MISMATCH,
    REQUIRED_FIELD,
}
