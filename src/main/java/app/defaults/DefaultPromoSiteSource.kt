/*
 * Treats the stored end-time setting as a site id and returns the matching MediaInfo from
 * listings.sites, or an empty one named "--" if no site has that id.
 */
package app.defaults

import app.feature.di.ReportSettingsEndTimeProvider
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.ListingDetails
import listings.models.MediaInfo
import reports.usecase.ExportFetcher

class DefaultPromoSiteSource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultPromoSiteIdUseCase: ReportSettingsEndTimeProvider
) : ExportFetcher {

    override suspend fun fetchExport(): MediaInfo {
        // A null refresh result throws NullPointerException through !!.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultSiteId: Long = getDefaultPromoSiteIdUseCase.getEndTime()
        return listings.sites.firstOrNull { it.id == defaultSiteId }
            ?: MediaInfo.empty().copy(name = "--")
    }
}
