/*
 * Adapts the available-mobile-services repository to the MobileServicesProvider interface:
 * invoking the injected provider returns whatever mobile services the repository currently
 * reports.
 */
package app.push.mobileservices

import app.core.services.MobileServicesProvider
import com.dordenex.core.models.MobileServices
import core.mobileservices.AvailableMobileServicesRepository
import javax.inject.Inject

class MobileServicesProviderImpl @Inject constructor(
    private val availableMobileServicesRepository: AvailableMobileServicesRepository,
) : MobileServicesProvider {

    override fun invoke(): MobileServices {
        return availableMobileServicesRepository.getMobileServices()
    }
}
