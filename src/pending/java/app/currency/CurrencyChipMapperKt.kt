package app.currency

import com.dordenex.reports.impl.presentation.payment_history.pager.model.CurrencyChipUiModel
import listings.models.CurrencyListingModel

/**
 * Copies currency into the chip name and currencyId into its id; no other fields are carried over.
 */
fun CurrencyListingModel.toCurrencyChipUiModel(): CurrencyChipUiModel =
    CurrencyChipUiModel(
        name = this.currency,
        id = this.currencyId,
    )
