/*
 * Function-style contract: calling the instance returns a ReportPeriod without suspending.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

interface ReportPeriodProvider {
    operator fun invoke(): ReportPeriod
}
