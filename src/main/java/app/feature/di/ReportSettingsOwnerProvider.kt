package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsOwnerProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getSiteCategoryId, the slot ReportSettingsRestorer writes through saveSiteCategory.
     */
    fun getOwnerId(): Long = reportsSettingsRepository.getSiteCategoryId()
}
