/*
 * Validation failures for the email and login inputs, each either empty or invalid.
 */
package com.dordenex.auth.password_restore.impl.domain.model

enum class ValidationError {
    EMAIL_EMPTY,
    EMAIL_INVALID,
    LOGIN_EMPTY,
    LOGIN_INVALID
}
