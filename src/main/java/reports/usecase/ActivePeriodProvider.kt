/*
 * Callable contract that returns a ReportPeriod synchronously and takes no arguments.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

interface ActivePeriodProvider {
    operator fun invoke(): ReportPeriod
}
