package app.di.core

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.device2.ValueProvider
import app.reference.LocaleFlagsState
import app.reference.PartnerListingCache
import auth.token.AuthTokenStore
import dagger.BindsInstance
import dagger.Component
import listings.feature.ListingsFeature

/**
 * Exposes ListingsFeature repositories built only from the six inputs supplied to the factory.
 */
@Component
interface ListingsComponent : ListingsFeature {

    @Component.Factory
    interface AppComponentFactory {

        /**
         * All six dependencies come from outside as bound instances, and each is returned exactly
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
            applicationSettingsDataSource: ApplicationSettingsDataSource,

            @BindsInstance
            cultureLocalDataSource: ValueProvider
        ): ListingsComponent
    }

}
