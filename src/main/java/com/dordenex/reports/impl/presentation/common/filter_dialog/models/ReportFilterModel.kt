package com.dordenex.reports.impl.presentation.common.filter_dialog.models

import android.os.Parcelable
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import kotlinx.parcelize.Parcelize

/**
 * The filters of one report, handed between a report screen and the filter sheet. Ids are -1 and
 * texts empty when a filter is not set; playerId is 0 or less when no player is chosen.
 */
@Parcelize
data class ReportFilterModel(
    val currencyId: Long = -1L,
    val siteId: Long = -1L,
    val marketingId: String = "",
    val subId: String = "",
    val countryId: String = "",
    val companyId: Long = -1L,
    val playerId: Int = -1,
    val instrumentTypeId: Long = -1L,
    val startDate: String = "",
    val endDate: String = "",
    val reportPeriod: ReportPeriod = ReportPeriod.TODAY,
    val registrationDate: String = "",
    val showOnlyNewPlayers: Boolean = false,
    val showOnlyPlayersWithoutDeposit: Boolean = false,
) : Parcelable {

    companion object {
        val EMPTY = ReportFilterModel()

        fun empty(): ReportFilterModel = EMPTY

        fun default(): ReportFilterModel = EMPTY

        fun createDefault(): ReportFilterModel = EMPTY
    }
}
