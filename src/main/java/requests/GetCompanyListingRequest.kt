package requests

import listings.models.CompanyListingModel
import results.ResultKey

/**
 * The key under which the company picker returns the chosen company.
 */
class GetCompanyListingRequest : ResultKey<Result<CompanyListingModel>>
