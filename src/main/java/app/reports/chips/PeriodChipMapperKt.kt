/*
 * Turns a ReportPeriod into a period chip: the title comes from the period's string resource, and
 * start and end dates are formatted through ReportParamsFormatter.
 */
package app.reports.chips

import com.dordenex.reports.impl.presentation.payment_history.pager.model.PeriodChipUiModel
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import reportparams.ReportParamsFormatter
import lanvorio.toTitleRes
import resources.ResourceManager

fun ReportPeriod.toPeriodChip(resourceManager: ResourceManager): PeriodChipUiModel {
    val fmt = ReportParamsFormatter
    return PeriodChipUiModel(
        text = resourceManager.getString(toTitleRes()),
        period = this,
        start = fmt.format(startDate()),
        end = fmt.format(endDate()),
    )
}
