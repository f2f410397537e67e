/*
 * Converts a currency listing into the currency filter UI model for the dashboard.
 */
package app.dashboard.currency

import com.dordenex.dashboard.impl.presentation.models.CurrencyFilterUiModel
import listings.models.CurrencyListingModel

fun CurrencyListingModel.toCurrencyFilterUiModel() =
    CurrencyFilterUiModel(currency, currencyId)
