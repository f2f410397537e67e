/*
 * Turns listing models into the summary report's picker models, keeping an id and a label:
 * currency id and currency, or media id and name.
 */
package summarymappers

import com.dordenex.reports.impl.presentation.summary_report.models.SummaryCurrencyListingModel
import com.dordenex.reports.impl.presentation.summary_report.models.SummarySiteListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo

fun CurrencyListingModel.toSummaryCurrencyListingModel() = SummaryCurrencyListingModel(currencyId, currency)

fun MediaInfo.toSummarySiteListingModel() = SummarySiteListingModel(id, name)
