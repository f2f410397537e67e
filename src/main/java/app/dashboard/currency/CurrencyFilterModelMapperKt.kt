/*
 * Converts a dashboard currency filter UI model back into a currency listing.
 */
package app.dashboard.currency

import com.dordenex.dashboard.impl.presentation.models.CurrencyFilterUiModel
import listings.models.CurrencyListingModel

fun CurrencyFilterUiModel.toCurrencyFilterModel() =
    CurrencyListingModel(currencyId, currency)
