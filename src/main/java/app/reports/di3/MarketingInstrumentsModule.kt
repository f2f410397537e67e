package app.reports.di3

import dagger.Binds
import dagger.Module
import marketing.api.MarketingApi
import marketing.reports.MarketingInstrumentsReportRepository

/**
 * The marketing-instruments report's repository behind the interface its use cases take.
 */
@Module
interface MarketingInstrumentsModule {
    @Binds
    fun bindMarketingApi(impl: MarketingInstrumentsReportRepository): MarketingApi
}
