/*
 * Resolves the language used for reports from freshly refreshed listings and the id from
 * ReportPeriodStorage.getLanguageId.
 */
package app.defaults

import app.feature.di.ReportSettingsDeleter
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.LanguageListingModel
import listings.models.ListingDetails
import partners.settings.ReportPeriodStorage
import reports.usecase.HistoryFetcher

class DefaultLanguageSource @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val reportSettingsRepository: ReportPeriodStorage,
    private val setDefaultLanguageListingUseCase: ReportSettingsDeleter
) : HistoryFetcher {

    override suspend fun fetchHistory(): LanguageListingModel {
        // refresh(false) asks for listings without emitting an event; the !! throws
        // NullPointerException if it returns null.
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultLanguageId: Long = reportSettingsRepository.getLanguageId()
        // A match returns at once and writes nothing back.
        listings.languages.firstOrNull { it.languageId == defaultLanguageId }?.let { return it }
        // An unmatched stored id falls back to the first listed language, which becomes the default.
        val defaultLanguage = listings.languages.firstOrNull() ?: return LanguageListingModel.empty()
        // For example, if the id is 5 and the languages are [1, 8], language 1 is passed to delete
        // and returned; with no languages listed, the empty model is returned and delete is not
        // called.
        setDefaultLanguageListingUseCase.delete(defaultLanguage.languageId)
        return defaultLanguage
    }
}
