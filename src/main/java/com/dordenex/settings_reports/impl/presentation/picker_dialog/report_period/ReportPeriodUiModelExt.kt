/*
 * Maps a period to its row model, taking the title from the resource manager. The row is selected
 * when the period equals bundleReportPeriod, so TODAY with bundle TODAY gives selected true.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import lanvorio.toTitleRes
import resources.ResourceManager

fun ReportPeriod.toUiModel(
    bundleReportPeriod: ReportPeriod,
    isBottom: Boolean,
    resourceManager: ResourceManager,
): ReportPeriodUiModel =
    ReportPeriodUiModel(
        reportPeriod = this,
        reportPeriodName = resourceManager.getString(toTitleRes()),
        selected = this == bundleReportPeriod,
        isBottom = isBottom,
    )
