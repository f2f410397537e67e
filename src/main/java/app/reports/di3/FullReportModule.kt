package app.reports.di3

import dagger.Binds
import dagger.Module
import reports.api.ReportApi
import reports.remote.FullReportRepositoryImpl

/**
 * The full report's repository behind the interface its use cases take.
 */
@Module
interface FullReportModule {
    @Binds
    fun bindReportApi(impl: FullReportRepositoryImpl): ReportApi
}
