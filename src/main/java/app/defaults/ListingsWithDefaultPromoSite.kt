/*
 * Loads listings using the caller's forceUpdate flag and returns a copy whose sites start with the
 * placeholder MediaInfo(false, -1, "--").
 */
package app.defaults

import datasource.UpdateSource
import javax.inject.Inject
import listings.models.ListingDetails
import listings.models.MediaInfo

class ListingsWithDefaultPromoSite @Inject constructor(
    private val getListingsUseCase: UpdateSource
) {

    suspend fun loadListingsWithDefaultPromoSite(forceUpdate: Boolean): ListingDetails {
        // A null refresh result throws via !!.
        val data: ListingDetails = getListingsUseCase.refresh(forceUpdate)!!
        val sites: List<MediaInfo> = data.sites
        return data.copy(
            sites = listOf(MediaInfo(false, -1, "--")) + sites
        )
    }
}
