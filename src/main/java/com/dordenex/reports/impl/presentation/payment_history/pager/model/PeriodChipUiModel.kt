/*
 * Parcelable period chip holding its label, a ReportPeriod, and start and end as strings, so a
 * Bundle can store it.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager.model

import android.os.Parcelable
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodChipUiModel(
    val text: String,
    val period: ReportPeriod,
    val start: String,
    val end: String
) : Parcelable
