package app.reports.di3

import app.reports.api.PelbeMexApi
import dagger.Binds
import dagger.Module
import pelbemex.data.PelbeMexRepositoryImpl

/**
 * The players report's repository behind the interface its generator and fetcher take.
 */
@Module
interface PelbeMexModule {
    @Binds
    fun bindPelbeMexApi(impl: PelbeMexRepositoryImpl): PelbeMexApi
}
