/*
 * Maps selected report filter values to ReportFilterChipModel instances that carry a selected flag
 * and a label. A value counts as chosen only when it differs from its type's empty() instance and,
 * for companies, instrument types and sites, also has a positive id. Otherwise the chip shows a
 * generic title string from resources. Currency and period labels come from currencyLabel and
 * periodLabel.
 */
package app.reports.chips

import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_core.R
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import listings.models.PromoMediaType
import resources.ResourceManager
import filterlabels.currencyLabel
import filterlabels.periodLabel

/**
 * A company equal to empty(), or with companyId 0 or below, gives an unselected chip titled
 * company_title; companyId 5 shows the company name instead.
 */
internal fun CompanyListingModel.toCompanyChip(resourceManager: ResourceManager): ReportFilterChipModel =
    ReportFilterChipModel(
        selected = this != CompanyListingModel.empty() && companyId > 0,
        value = if (this != CompanyListingModel.empty() && companyId > 0) {
            this.company
        } else {
            resourceManager.getString(R.string.company_title)
        },
    )

internal fun CountryListingModel.toCountryChip(resourceManager: ResourceManager): ReportFilterChipModel =
    ReportFilterChipModel(
        selected = this != CountryListingModel.empty() && this.value != "--",
        value = if (this != CountryListingModel.empty() && this.value != "--") {
            this.value
        } else {
            resourceManager.getString(R.string.reports_settings_country)
        },
    )

/**
 * Selection here is checked only against empty(), with no id test, and the label text is left to
 * currencyLabel.
 */
internal fun CurrencyListingModel.toReportTypeChip(resourceManager: ResourceManager): ReportFilterChipModel =
    ReportFilterChipModel(
        selected = this != CurrencyListingModel.empty(),
        value = currencyLabel(this, resourceManager),
    )

internal fun PromoMediaType.toInstrumentTypeChip(resourceManager: ResourceManager): ReportFilterChipModel =
    ReportFilterChipModel(
        selected = this != PromoMediaType.empty() && this.id > 0,
        value = if (this != PromoMediaType.empty() && this.id > 0) {
            this.name
        } else {
            resourceManager.getString(R.string.instrument_type_title)
        },
    )

internal fun MediaInfo.toSiteChip(resourceManager: ResourceManager): ReportFilterChipModel =
    ReportFilterChipModel(
        selected = this != MediaInfo.empty() && this.id > 0,
        value = resolveSiteTitle(resourceManager),
    )

/**
 * A period chip is always marked selected, whatever the period.
 */
internal fun ReportPeriod.toReportPeriodChip(resourceManager: ResourceManager): ReportFilterChipModel =
    ReportFilterChipModel(
        selected = true,
        value = periodLabel(this, resourceManager),
    )

// Falls back to the generic site title when no concrete site is chosen.
private fun MediaInfo.resolveSiteTitle(resourceManager: ResourceManager): String =
    if (this != MediaInfo.empty() && this.id > 0) {
        this.name
    } else {
        resourceManager.getString(R.string.site_title)
    }
