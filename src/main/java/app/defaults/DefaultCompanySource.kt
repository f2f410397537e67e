/*
 * Resolves the company used for reports from freshly refreshed listings and the id that
 * getCurrentReportId returns.
 */
package app.defaults

import app.feature.di.ReportSettingsIdProvider
import app.feature.di.ReportSettingsLocker
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.CompanyListingModel
import listings.models.ListingDetails
import reports.usecase.SummaryFetcher

class DefaultCompanySource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultCompanyIdUseCase: ReportSettingsIdProvider,
    private val setDefaultCompanyIdUseCase: ReportSettingsLocker
) : SummaryFetcher {

    override suspend fun fetchSummary(): CompanyListingModel {
        // refresh(false) asks for listings without emitting an event; the !! throws
        // NullPointerException if it returns null.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultCompanyId: Long = getDefaultCompanyIdUseCase.getCurrentReportId()
        // A match returns at once and writes nothing back.
        listings.companies.firstOrNull { it.companyId == defaultCompanyId }?.let { return it }
        // An unmatched stored id falls back to the first listed company, which becomes the default.
        val defaultCompany = listings.companies.firstOrNull() ?: return CompanyListingModel.empty()
        // For example, if the id is 7 and the companies are [3, 5], company 3 is locked and
        // returned; with no companies listed, the empty model is returned and nothing is locked.
        setDefaultCompanyIdUseCase.lock(defaultCompany.companyId)
        return defaultCompany
    }
}
