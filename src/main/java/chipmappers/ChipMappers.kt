/*
 * Thin wrappers: each function hands its model and the ResourceManager to one extension in
 * app.reports.chips and returns the chip it gets unchanged, so those extensions decide every
 * chip's text and resources. Changing a chip means changing the extension, not these functions.
 */
package chipmappers

import app.reports.chips.toReportPeriodChip
import app.reports.chips.toReportTypeChip
import app.reports.chips.toSiteChip
import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import resources.ResourceManager

// The report filter chips (app.reports.chips) under the names the report view models call them by.

fun currencyChip(currency: CurrencyListingModel, resourceManager: ResourceManager): ReportFilterChipModel =
    currency.toReportTypeChip(resourceManager)

fun siteChip(site: MediaInfo, resourceManager: ResourceManager): ReportFilterChipModel =
    site.toSiteChip(resourceManager)

fun periodChip(period: ReportPeriod, resourceManager: ResourceManager): ReportFilterChipModel =
    period.toReportPeriodChip(resourceManager)
