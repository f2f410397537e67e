/*
 * Writes a Long id as the affiliate site in ReportPeriodStorage, unchanged and unchecked,
 * returning whatever saveAffiliateSite returns.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsCloser @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to saveAffiliateSite; ReportSettingsDurationProvider reads getAffiliateSiteId.
     */
    fun close(id: Long) = reportSettingsRepository.saveAffiliateSite(id)
}
