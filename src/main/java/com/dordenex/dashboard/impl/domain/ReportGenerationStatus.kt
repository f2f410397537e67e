/*
 * Maps report generation states to integer ids and back again.
 */
package com.dordenex.dashboard.impl.domain

enum class ReportGenerationStatus(val id: Int) {
    IN_PROGRESS(id = 0),
    SUCCESS(id = 1),
    ERROR(id = 2);

    companion object {
        /**
         * Any id outside 0 to 2 decodes as ERROR instead of throwing.
         */
        fun fromId(id: Int) = when (id) {
            IN_PROGRESS.id -> IN_PROGRESS
            SUCCESS.id -> SUCCESS
            ERROR.id -> ERROR
            else -> ERROR
        }
    }
}
