package app.di.core

import app.auth2.ServiceGenerator
import app.device2.ValueProvider
import app.reference.LocaleFlagsState
import app.reference.PartnerListingCache
import auth.token.AuthTokenStore
import dagger.BindsInstance
import dagger.Component
import listings.ListingsFeature

/**
 * Exposes ListingsFeature repositories built only from the five inputs supplied to the factory.
 */
@Component(modules = [ListingsModule::class])
interface ListingsComponent : ListingsFeature {

    @Component.Factory
    interface AppComponentFactory {

        /**
         * All five dependencies come from outside as bound instances, and each is returned exactly
         * as passed.
         */
        fun create(

            @BindsInstance
            listingsLocalDataSource: PartnerListingCache,

            @BindsInstance
            generalListingsLocalDataSource: LocaleFlagsState,

            @BindsInstance
            tokenRepository: AuthTokenStore,

            @BindsInstance
            serviceGenerator: ServiceGenerator,

            @BindsInstance
            cultureLocalDataSource: ValueProvider
        ): ListingsComponent
    }

}
