/*
 * Parcelable pair of a report period and the name shown for it, so the chosen period can be
 * written into a Parcel.
 */
package com.dordenex.dashboard.impl.presentation.models

import android.os.Parcelable
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodFilterUiModel(
    val dashBoardReportPeriodName: String,
    val dashBoardReportPeriod: DashBoardReportPeriod,
) : Parcelable
