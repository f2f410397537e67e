/*
 * Writes a Long id as the merchant id in ReportPeriodStorage, passing it unchecked and returning
 * whatever saveMerchantId returns.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsPurger @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to saveMerchantId; ReportSettingsVersionProvider reads getMerchantId.
     */
    fun purge(id: Long) = reportsSettingsRepository.saveMerchantId(id)
}
