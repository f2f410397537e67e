/*
 * Resolves the currency used for reports from freshly refreshed listings and the id that
 * getSettingsVersion returns.
 */
package app.defaults

import app.feature.di.ReportSettingsPurger
import app.feature.di.ReportSettingsVersionProvider
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.CurrencyListingModel
import listings.models.ListingDetails
import reports.usecase.DetailFetcher

class DefaultCurrencySource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultCurrencyIdUseCase: ReportSettingsVersionProvider,
    private val setDefaultCurrencyListingUseCase: ReportSettingsPurger
) : DetailFetcher {

    override suspend fun fetchDetails(): CurrencyListingModel {
        // refresh(false) asks for listings without emitting an event; the !! throws
        // NullPointerException if it returns null.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultCurrencyId: Long = getDefaultCurrencyIdUseCase.getSettingsVersion()
        // A match returns at once and writes nothing back.
        listings.currencies.firstOrNull { it.currencyId == defaultCurrencyId }?.let { return it }
        // An unmatched stored id falls back to the first listed currency, which becomes the default.
        val defaultCurrency = listings.currencies.firstOrNull() ?: return CurrencyListingModel.empty()
        // For example, if the id is 9 and the currencies are [2, 4], currency 2 is passed to purge
        // and returned; with no currencies listed, the empty model is returned and purge is not
        // called.
        setDefaultCurrencyListingUseCase.purge(defaultCurrency.currencyId)
        return defaultCurrency
    }
}
