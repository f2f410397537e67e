package mobileservices

import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider

/**
 * The mobile services feature's public calls: which push service the device has, and its token.
 */
interface MobileServicesFeature {
    fun getAvailableServiceUseCase(): MobileServicesProvider
    fun getServiceStatusUseCase(): TokenProvider
}
