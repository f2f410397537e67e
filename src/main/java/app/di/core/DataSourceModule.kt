/*
 * Provides a PartnerListingCache and a LocaleFlagsState, each built with its no-argument
 * constructor and marked @Singleton for whichever component installs this module.
 */
package app.di.core

import app.reference.LocaleFlagsState
import app.reference.PartnerListingCache
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface DataSourceModule {

    companion object ComponentInstance {

        @Provides
        @Singleton
        fun provideListingsLocalDataSource(): PartnerListingCache = PartnerListingCache()

        @Provides
        @Singleton
        fun provideGeneralListingsLocalDataSource(): LocaleFlagsState = LocaleFlagsState()
    }

}
