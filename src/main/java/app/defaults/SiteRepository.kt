/*
 * Resolves the default site by matching the stored duration setting against listings.sites. When
 * nothing matches, the first site becomes the result, or MediaInfo.empty() if there are no sites,
 * and its id is passed to close before returning.
 */
package app.defaults

import app.feature.di.ReportSettingsCloser
import app.feature.di.ReportSettingsDurationProvider
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.ListingDetails
import listings.models.MediaInfo
import reports.usecase.ExportStatusFetcher

class SiteRepository @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultSiteIdUseCase: ReportSettingsDurationProvider,
    private val setDefaultSiteListingUseCase: ReportSettingsCloser
) : ExportStatusFetcher {

    override suspend fun fetchExportStatus(): MediaInfo {
        // The !! throws NullPointerException when refresh returns null.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultSiteId: Long = getDefaultSiteIdUseCase.getDuration()
        var defaultSite = listings.sites.firstOrNull { it.id == defaultSiteId }
        var defaultSiteUpdated = false
        if (defaultSite == null) {
            // An unmatched stored id falls back to the first listed site, or to
            // MediaInfo.empty() when sites is empty.
            defaultSite = listings.sites.firstOrNull() ?: MediaInfo.empty()
            defaultSiteUpdated = true
        }
        // close is skipped on a match, so stored id 5 with sites [2, 5] returns site 5 and writes
        // nothing.
        if (defaultSiteUpdated) {
            setDefaultSiteListingUseCase.close(defaultSite.id)
        }
        return defaultSite
    }
}
