/*
 * Rebuilds the report filter chips and the filter model from incoming params by resolving their
 * IDs against freshly fetched listings. It raises the model's refresh flag and looks up site,
 * currency, company and country. It then builds one chip per filter: active with the selected
 * value's label, or inactive with a localized title from resources. The resolved IDs are merged
 * into the model's current filter, and the chips and filter are published together in a single
 * filterState write.
 */
package com.dordenex.reports.impl.presentation.players_report

import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import reports2.ReportFilterParams

// Helper function to set filter chips from filter params
internal suspend fun sourcePlayersReportViewModelFilterChips(
    model: PlayersReportViewModel,
    params: ReportFilterParams
) {
    // The refresh flag is set to true here, and nothing in this function sets it back.
    model.refreshState.value = true
    // Listings supply the sites, currencies, companies and countries that the ID lookups below
    // search.
    val filters = model.getListingsUseCase.fetchListings(false)
    // Starting from a default content state means any field not overridden in the final copy takes
    // its default, not its previous value.
    val currentState = ReportFilterState.Content.createDefault()

    // Find selected filter values
    val selectedSite = filters.sites.find { it.id == params.reportFilterModel.siteId }
    val selectedCurrency = filters.currencies.find { it.currencyId == params.reportFilterModel.currencyId }
    // A company matches only if its currencyId equals that of the resolved currency, so an
    // unmatched currency leaves the company unselected even when the company ID exists.
    val selectedCompany = filters.companies.find {
        it.companyId == params.reportFilterModel.companyId &&
        selectedCurrency != null && it.currencyId == selectedCurrency.currencyId
    }
    // An entry whose value is "--" is never accepted, so that country's chip stays inactive.
    val selectedCountry = filters.countries.find { it.id == params.reportFilterModel.countryId && it.value != "--" }

    // Build currency chip filter
    val currencyChipFilter = if (selectedCurrency != null) {
        ReportFilterChipModel(true, selectedCurrency.currency)
    } else {
        ReportFilterChipModel(false, model.resourceManager.getString(com.dordenex.ui_core.R.string.currency_title))
    }

    // Build site chip filter
    val siteChipFilter = if (selectedSite != null) {
        ReportFilterChipModel(true, selectedSite.name)
    } else {
        ReportFilterChipModel(false, model.resourceManager.getString(com.dordenex.ui_core.R.string.site_title))
    }

    // Build marketing ID chip filter
    val marketingIdChipFilter = if (params.reportFilterModel.marketingId.isNotEmpty()) {
        ReportFilterChipModel(true, params.reportFilterModel.marketingId)
    } else {
        ReportFilterChipModel(false, model.resourceManager.getString(com.dordenex.ui_core.R.string.marketing_instrument_id_title))
    }

    // Build sub ID chip filter
    val subIdChipFilter = if (params.reportFilterModel.subId.isNotEmpty()) {
        ReportFilterChipModel(true, params.reportFilterModel.subId)
    } else {
        ReportFilterChipModel(false, model.resourceManager.getString(com.dordenex.ui_core.R.string.sub_id))
    }

    // Build company chip filter
    val companyChipFilter = if (selectedCompany != null) {
        ReportFilterChipModel(true, selectedCompany.company)
    } else {
        ReportFilterChipModel(false, model.resourceManager.getString(com.dordenex.ui_core.R.string.company_title))
    }

    // Build player ID (instrument type) chip filter
    val playerIdChipFilter = if (params.reportFilterModel.playerId > 0) {
        ReportFilterChipModel(true, params.reportFilterModel.playerId.toString())
    } else {
        ReportFilterChipModel(false, model.resourceManager.getString(com.dordenex.ui_core.R.string.instrument_type_title))
    }

    // Build country chip filter
    val countryChipFilter = ReportFilterChipModel(
        selectedCountry != null,
        selectedCountry?.value
            ?: model.resourceManager.getString(com.dordenex.ui_core.R.string.reports_settings_country)
    )

    // Build period chip filter
    val periodChipFilter = ReportFilterChipModel(
        true,
        model.getPeriodTitle(params.reportFilterModel.reportPeriod, params.reportFilterModel.startDate, params.reportFilterModel.endDate)
    )

    // Build updated report filter
    val updatedReportFilter = model.currentFilterModel().copy(
        currencyId = selectedCurrency?.currencyId ?: -1L,
        siteId = selectedSite?.id ?: -1L,
        marketingId = params.reportFilterModel.marketingId,
        subId = params.reportFilterModel.subId,
        companyId = selectedCompany?.companyId ?: -1L,
        playerId = params.reportFilterModel.playerId,
        countryId = params.reportFilterModel.countryId,
        showOnlyNewPlayers = params.reportFilterModel.showOnlyNewPlayers,
        showOnlyPlayersWithoutDeposit = params.reportFilterModel.showOnlyPlayersWithoutDeposit,
        startDate = params.reportFilterModel.startDate,
        endDate = params.reportFilterModel.endDate,
        reportPeriod = params.reportFilterModel.reportPeriod
    )

    // The period chip is always active. In the filter, an unmatched currency, site or company
    // becomes -1, but countryId is copied straight from params. For example, a country whose value
    // is "--" keeps its ID in the filter while its chip shows as inactive.
    model.filterState.value = currentState.copy(
        currencyChipFilter = currencyChipFilter,
        siteChipFilter = siteChipFilter,
        marketingIdChipFilter = marketingIdChipFilter,
        subIdChipFilter = subIdChipFilter,
        playerIdChipFilter = playerIdChipFilter,
        countryChipFilter = countryChipFilter,
        companyChipFilter = companyChipFilter,
        periodChipFilter = periodChipFilter,
        reportFilter = updatedReportFilter
    )
}
