/*
 * Maps numeric feedback status ids to enum values, with a fallback case.
 */
package com.dordenex.support.impl.domain.models

internal enum class FeedbackStatus {
    NotFound, //-- 0
    Sent, //-- 1
    NotSent, //-- 2
    Unknown
    ;

    companion object {
        /**
         * Any id other than 0, 1 or 2 maps to Unknown.
         */
        fun fromId(id: Int): FeedbackStatus {
            return when(id) {
                0 -> NotFound
                1 -> Sent
                2 -> NotSent
                else -> Unknown
            }
        }
    }
}
