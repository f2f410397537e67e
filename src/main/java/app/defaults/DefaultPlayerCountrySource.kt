/*
 * Finds the country whose String id equals the stored name setting in the listings, falling back
 * to an empty CountryListingModel with value "--" when none matches.
 */
package app.defaults

import app.feature.di.ReportSettingsNameProvider
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.CountryListingModel
import listings.models.ListingDetails
import reports.usecase.CountersFetcher

class DefaultPlayerCountrySource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultPlayerCountryIdUseCase: ReportSettingsNameProvider
) : CountersFetcher {

    override suspend fun fetchCounters(): CountryListingModel {
        // The !! turns a null refresh result into a NullPointerException.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultPlayerId: String = getDefaultPlayerCountryIdUseCase.getName()
        return listings.countries.firstOrNull { it.id == defaultPlayerId }
            ?: CountryListingModel.empty().copy(value = "--")
    }
}
