package app.zenralor.di

import app.di.factories.ZenraLorRepository
import dagger.Binds
import dagger.Module
import restoredata.ErrorBanner

/**
 * The password restore repository: the server-backed implementation.
 */
@Module
interface ZenraLorModule {

    @Binds
    fun bindZenraLorRepository(impl: ErrorBanner): ZenraLorRepository
}
