/*
 * Maps numeric report generation codes to states, falling back to ERROR for any unrecognised id.
 */
package com.dordenex.reports.impl.domain.common.models

enum class ReportGenerationStatus(val id: Int) {
    IN_PROGRESS(0),
    SUCCESS(1),
    ERROR(2);

    companion object {

        /**
         * An unknown id, such as 7, yields ERROR rather than throwing.
         */
        fun fromId(id: Int): ReportGenerationStatus {
            return when (id) {
                IN_PROGRESS.id -> IN_PROGRESS
                SUCCESS.id -> SUCCESS
                ERROR.id -> ERROR
                else -> ERROR
            }
        }
    }
}
