/*
 * Same shape as ReportPeriodProvider: a no-argument invoke returning a ReportPeriod.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

interface ReportPeriodSupplier {
    operator fun invoke(): ReportPeriod
}
