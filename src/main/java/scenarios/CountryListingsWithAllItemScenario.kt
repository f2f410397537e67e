package scenarios

import datasource.UpdateSource
import javax.inject.Inject
import listings.models.CountryListingModel
import listings.models.ListingDetails

/**
 * The listings with an "all countries" item ("--", empty id) put first, as the media-type and
 * promo-site pickers get theirs.
 */
class CountryListingsWithAllItemScenario @Inject constructor(
    private val getListingsUseCase: UpdateSource
) {

    suspend operator fun invoke(forceUpdate: Boolean): ListingDetails {
        val listings: ListingDetails = getListingsUseCase.refresh(forceUpdate)!!
        return listings.copy(countries = listOf(CountryListingModel("", "--")) + listings.countries)
    }
}
