package app.di.core

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.device2.ValueProvider
import app.reference.LocaleFlagsState
import app.reference.PartnerListingCache
import auth.token.AuthTokenStore
import javax.inject.Inject

/**
 * Injectable wrapper that takes the factory's six inputs and passes them through unchanged,
 * letting callers depend on ListingsComponent alone.
 */
class ListingsComponentImpl @Inject constructor(

    private val listingsLocalDataSource: PartnerListingCache,

    private val generalListingsLocalDataSource: LocaleFlagsState,

    private val tokenRepository: AuthTokenStore,

    private val serviceGenerator: ServiceGenerator,

    private val applicationSettingsDataSource: ApplicationSettingsDataSource,

    private val cultureLocalDataSource: ValueProvider

) : ListingsComponent {
    /**
     * Created once in the constructor, so every getter queries one graph instead of building one
     * per call.
     */
    private val component = DaggerListingsComponent.factory().create(
        listingsLocalDataSource = listingsLocalDataSource,
        generalListingsLocalDataSource = generalListingsLocalDataSource,
        tokenRepository = tokenRepository,
        serviceGenerator = serviceGenerator,
        applicationSettingsDataSource = applicationSettingsDataSource,
        cultureLocalDataSource = cultureLocalDataSource
    )


    /**
     * Each getter forwards to the graph; whether it returns a fresh or shared repository depends
     * on that graph's bindings.
     */
    override fun getListingsRepository() = component.getListingsRepository()

    override fun getGeneralListingsRepository() = component.getGeneralListingsRepository()

    override fun getListingsCacheRepository() = component.getListingsCacheRepository()

    override fun getTokenRepository() = component.getTokenRepository()

    override fun getListingsSettingsRepository() = component.getListingsSettingsRepository()
}
