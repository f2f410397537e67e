/*
 * Lists the six report types the UI offers and gives each one a fixed request key string. The enum
 * is Parcelable, so a value can be written to a Parcel or a Bundle.
 */
package com.dordenex.reports.impl.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportTypeUiEnum : Parcelable {
    SUMMARY,
    FULL,
    MARKETING_INSTRUMENTS,
    PLAYERS,
    SUB_PARTNERS,
    PAYMENT_HISTORY
    ;

    /**
     * The when has no else branch, so adding a constant stops this from compiling until that
     * constant gets a key. Each type maps to its own distinct string.
     */
    fun getRequestKeyByReportType(): String {
        return when(this) {
            SUMMARY -> REQUEST_KEY_SUMMARY_REPORT
            FULL -> REQUEST_KEY_FULL_REPORT
            MARKETING_INSTRUMENTS -> REQUEST_KEY_MARKETING_INSTRUMENTS_REPORT
            PLAYERS -> REQUEST_KEY_PLAYERS_REPORT
            SUB_PARTNERS -> REQUEST_KEY_SUB_PARTNERS_REPORT
            PAYMENT_HISTORY -> REQUEST_KEY_PAYMENT_HISTORY_REPORT
        }
    }

    /**
     * The companion is private, so these keys can only be reached through
     * getRequestKeyByReportType.
     */
    private companion object {
        const val REQUEST_KEY_SUMMARY_REPORT = "SUMMARY_REPORT_REQUEST_KEY"
        const val REQUEST_KEY_FULL_REPORT = "FULL_REPORT_REQUEST_KEY"
        const val REQUEST_KEY_MARKETING_INSTRUMENTS_REPORT = "MARKETING_INSTRUMENTS_REPORT_REQUEST_KEY"
        const val REQUEST_KEY_PLAYERS_REPORT = "PLAYERS_REPORT_REQUEST_KEY"
        const val REQUEST_KEY_SUB_PARTNERS_REPORT = "SUB_PARTNERS_REPORT_REQUEST_KEY"
        const val REQUEST_KEY_PAYMENT_HISTORY_REPORT = "PAYMENT_HISTORY_REPORT_REQUEST_KEY"
    }
}
