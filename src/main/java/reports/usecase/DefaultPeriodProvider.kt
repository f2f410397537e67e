/*
 * Invoked like a function, it returns a ReportPeriod without suspending.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

interface DefaultPeriodProvider {
    operator fun invoke(): ReportPeriod
}
