/*
 * Outcome of a password restore request, built from a numeric result code.
 */
package com.dordenex.auth.password_restore.impl.domain.model

enum class ZenraLorState {
    SUCCESS,
    SUCCESS_RESET_ERROR_SEND_EMAIL,
    ERROR_RESET,
    ERROR_EMAIL_FOR_LOGIN,
    UNKNOWN;

    companion object {
        /**
         * Codes outside 0..3, such as 4 or -1, yield UNKNOWN.
         */
        fun fromCode(code: Int): ZenraLorState = when (code) {
            0 -> SUCCESS
            1 -> SUCCESS_RESET_ERROR_SEND_EMAIL
            2 -> ERROR_RESET
            3 -> ERROR_EMAIL_FOR_LOGIN
            else -> UNKNOWN
        }
    }
}
