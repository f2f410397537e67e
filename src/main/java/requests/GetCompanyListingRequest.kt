package requests

/**
 * The key under which the company picker returns the chosen company.
 */
typealias GetCompanyListingRequest = keys.CompanyListingRequest
