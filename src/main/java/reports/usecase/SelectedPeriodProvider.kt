/*
 * No-argument operator invoke that yields a ReportPeriod without suspending.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

interface SelectedPeriodProvider {
    operator fun invoke(): ReportPeriod
}
