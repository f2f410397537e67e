package app.reports.di3

import app.reports.ReportService
import dagger.Binds
import dagger.Module
import subpartners.repository.SubpartnersReportRepository

/**
 * The sub-partners report's repository behind the interface its use cases take.
 */
@Module
interface SubpartnersReportModule {
    @Binds
    fun bindReportService(impl: SubpartnersReportRepository): ReportService
}
