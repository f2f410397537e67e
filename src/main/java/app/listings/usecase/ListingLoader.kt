/*
 * Implements UpdateSource by reading the refresh token from AuthTokenStore and passing it, with
 * the caller's forceUpdate flag, to ListingStore.load, returning that possibly null
 * ListingDetails.
 */
package app.listings.usecase

import app.listings.repository.ListingStore
import auth.token.AuthTokenStore
import listings.models.ListingDetails
import datasource.UpdateSource
import javax.inject.Inject

class ListingLoader @Inject constructor(
    private val listingRepository: ListingStore,
    private val tokenRepository: AuthTokenStore
) : UpdateSource {
    override suspend fun refresh(forceUpdate: Boolean): ListingDetails? {
        // A missing refresh token becomes an empty string through orEmpty, so load is still
        // called.
        val token = tokenRepository.getRefreshToken().orEmpty()
        return listingRepository.load(token, forceUpdate)
    }
}
