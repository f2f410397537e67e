package filterlabels

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import listings.models.CurrencyListingModel
import resources.ResourceManager
import ui.reportformat.currencyLabel as label
import ui.reportformat.periodLabel as label

// The filter labels (ui.reportformat) with the model as first argument, as their callers pass it.

fun currencyLabel(currency: CurrencyListingModel, resourceManager: ResourceManager): String =
    currency.label(resourceManager)

fun periodLabel(period: ReportPeriod, resourceManager: ResourceManager): String =
    period.label(resourceManager)
