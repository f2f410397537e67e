/*
 * Non-suspending invokable that supplies a ReportPeriod on each call.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.ReportPeriod

interface FallbackPeriodProvider {
    operator fun invoke(): ReportPeriod
}
