package app.reports.di3

import app.reports.api.PlayersReportApi
import dagger.Binds
import dagger.Module
import playersreport.data.PlayersReportRepositoryImpl

/**
 * The players report's repository behind the interface its generator and fetcher take.
 */
@Module
interface PlayersReportModule {
    @Binds
    fun bindPlayersReportApi(impl: PlayersReportRepositoryImpl): PlayersReportApi
}
