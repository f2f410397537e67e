/*
 * Groups a start date, an end date and a ReportPeriod into one report period value.
 */
package com.dordenex.reports.impl.presentation.common.period

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

data class PeriodParamsModel(
    val startDate: String,
    val endDate: String,
    val reportPeriod: ReportPeriod,
)
