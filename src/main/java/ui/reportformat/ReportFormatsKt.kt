/*
 * Extension functions that turn report filter values into display text through ResourceManager.
 */
package ui.reportformat

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_core.R
import resources.ResourceManager
import formatting.ReportParamsFormatter
import listings.models.CurrencyListingModel
import lanvorio.ReportPeriodMapper

public fun CurrencyListingModel.currencyLabel(
    resourceManager: ResourceManager,
): String {
    // A model equal to CurrencyListingModel.empty() shows the generic currency_title string
    // instead of its own currency.
    return this.takeIf { this != CurrencyListingModel.empty() }?.currency
        ?: resourceManager.getString(
            R.string.currency_title,
        )
}

public fun ReportPeriod.periodLabel(
    resourceManager: ResourceManager,
): String {
    // CUSTOM fills start_end_period_title with both formatted dates; every other period uses the
    // title resource that ReportPeriodMapper gives for it.
    val strRes = if (this == ReportPeriod.CUSTOM) {
        val startDateString = ReportParamsFormatter.format(startDate())
        val endDateString = ReportParamsFormatter.format(endDate())
        resourceManager.getString(R.string.start_end_period_title, startDateString, endDateString)
    } else {
        val periodRes = ReportPeriodMapper.toTitleRes(this)
        resourceManager.getString(periodRes)
    }
    return strRes
}
