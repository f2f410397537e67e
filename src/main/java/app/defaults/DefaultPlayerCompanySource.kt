/*
 * Looks up the stored default company among the listings and returns it only when its currencyId
 * also equals the stored currency setting. Otherwise it returns an empty CompanyListingModel whose
 * company is "--".
 */
package app.defaults

import app.feature.di.ReportSettingsStartTimeProvider
import app.feature.di.ReportSettingsVersionProvider
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.CompanyListingModel
import listings.models.ListingDetails
import reports.usecase.TotalsFetcher

class DefaultPlayerCompanySource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultPlayerCompanyIdUseCase: ReportSettingsStartTimeProvider,
    private val getDefaultCurrencyIdUseCase: ReportSettingsVersionProvider
) : TotalsFetcher {

    override suspend fun fetchTotals(): CompanyListingModel {
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultCompanyId: Long = getDefaultPlayerCompanyIdUseCase.getStartTime()
        return listings.companies.firstOrNull { it.companyId == defaultCompanyId }.let { defaultCompany ->
            if (defaultCompany == null || defaultCompany.currencyId != getDefaultCurrencyIdUseCase.getSettingsVersion()) {
                // Reached both when no company id matches and when the match has another currency,
                // e.g. stored currency 2 against a company with currencyId 3.
                CompanyListingModel.empty().copy(company = "--")
            } else {
                defaultCompany
            }
        }
    }
}
