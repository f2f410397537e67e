/*
 * Writes a Long id as the site category in ReportPeriodStorage; ReportSettingsOwnerProvider reads
 * that same slot, alongside ReportSettingsTimestampProvider.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsRestorer @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to saveSiteCategory; ReportSettingsTimestampProvider reads getSiteCategoryId.
     */
    fun restore(id: Long) = reportSettingsRepository.saveSiteCategory(id)
}
