package requests

import listings.models.CurrencyListingModel
import results.ResultKey

/**
 * The key under which the currency picker returns the chosen currency.
 */
class GetCurrencyListingRequest : ResultKey<Result<CurrencyListingModel>>
