/*
 * Wraps an inner ListingsComponent that is built from the five injected dependencies, and forwards
 * each of the five getters shown to it. The constructor arguments go into the factory's create
 * call by name, so the inner graph holds the very instances this class received.
 */
package app.di.core

import app.auth2.ServiceGenerator
import app.device2.ValueProvider
import app.reference.LocaleFlagsState
import app.reference.PartnerListingCache
import auth.token.AuthTokenStore
import javax.inject.Inject

/**
 * Injectable wrapper that takes the factory's five inputs and passes them through unchanged,
 * letting callers depend on ListingsComponent alone.
 */
class ListingsComponentImpl @Inject constructor(

    private val listingsLocalDataSource: PartnerListingCache,

    private val generalListingsLocalDataSource: LocaleFlagsState,

    private val tokenRepository: AuthTokenStore,

    private val serviceGenerator: ServiceGenerator,

    private val cultureLocalDataSource: ValueProvider

) : ListingsComponent {
    /**
     * This is set in the property initializer, so the inner graph is complete before any getter
     * can run.
     */
    private val component = DaggerListingsComponent.factory().create(
        listingsLocalDataSource = listingsLocalDataSource,
        generalListingsLocalDataSource = generalListingsLocalDataSource,
        tokenRepository = tokenRepository,
        serviceGenerator = serviceGenerator,
        cultureLocalDataSource = cultureLocalDataSource
    )


    override fun getAction() = component.getAction()

    override fun getItemListSource() = component.getItemListSource()

    override fun getUpdateSource() = component.getUpdateSource()

    override fun getGroupListSource() = component.getGroupListSource()

    override fun getItemSource() = component.getItemSource()
}
