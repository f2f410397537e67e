/*
 * Looks up the stored default media type id among the listings' mediaTypes and returns the match,
 * or an empty PromoMediaType named "--" when no entry has that id.
 */
package app.defaults

import app.feature.di.ReportSettingsCountProvider
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.ListingDetails
import listings.models.PromoMediaType
import reports.usecase.BalanceFetcher

class DefaultMediaTypeSource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultMediaTypeIdUseCase: ReportSettingsCountProvider
) : BalanceFetcher {

    override suspend fun fetchBalance(): PromoMediaType {
        // The !! throws NullPointerException if refresh returns null, so callers get an exception
        // rather than the placeholder.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultMediaTypeId: Long = getDefaultMediaTypeIdUseCase.getReportCount()
        return listings.mediaTypes.firstOrNull { it.id == defaultMediaTypeId }
            ?: PromoMediaType.empty().copy(name = "--")
    }
}
