package app.defaults

import datasource.UpdateSource
import javax.inject.Inject
import listings.models.CompanyListingModel
import listings.models.ListingDetails

/**
 * The listings with an "all companies" item ("--", id -1) put first, as the media-type and
 * promo-site pickers get theirs.
 */
class CompanyDataSource @Inject constructor(
    private val getListingsUseCase: UpdateSource
) {

    suspend operator fun invoke(emitEvent: Boolean): ListingDetails {
        val listings: ListingDetails = getListingsUseCase.refresh(emitEvent)!!
        return listings.copy(companies = listOf(CompanyListingModel.empty().copy(companyId = -1, company = "--")) + listings.companies)
    }
}
