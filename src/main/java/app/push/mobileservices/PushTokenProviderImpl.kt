/*
 * Supplies a push token for the mobile services available on the device: it asks the services
 * repository which services exist, then passes them to the token provider.
 */
package app.push.mobileservices

import app.core.services.TokenProvider
import core.mobileservices.AvailableMobileServicesRepository
import core.mobileservices.MobileServiceTokenProvider
import javax.inject.Inject

class PushTokenProviderImpl @Inject constructor(
    private val pushTokenRepository: MobileServiceTokenProvider,
    private val availableMobileServicesRepository: AvailableMobileServicesRepository,
) : TokenProvider {

    override suspend fun fetchToken(): String {
        // A null token becomes an empty string, so callers never receive null.
        return pushTokenRepository
            .fetchToken(availableMobileServicesRepository.getMobileServices()).orEmpty()
    }
}
