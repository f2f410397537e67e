/*
 * Converts a currency listing into a chip UI model: the currency becomes the chip text and
 * currencyId becomes the chip id.
 */
package app.currency

import com.dordenex.reports.impl.presentation.payment_history.pager.model.CurrencyChipUiModel
import listings.models.CurrencyListingModel

internal fun CurrencyListingModel.toCurrencyChipUiModel(): CurrencyChipUiModel =
    CurrencyChipUiModel(
        text = this.currency,
        chipId = this.currencyId,
    )
