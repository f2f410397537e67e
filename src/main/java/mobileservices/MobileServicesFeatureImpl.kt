package mobileservices

import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import com.dordenex.core.models.MobileServices
import javax.inject.Inject

/**
 * The mobile services feature for a build without the Google or Huawei push services: the device
 * reports no push service and has no push token.
 */
class MobileServicesFeatureImpl @Inject constructor() : MobileServicesFeature {

    override fun getAvailableServiceUseCase(): MobileServicesProvider = object : MobileServicesProvider {
        override fun invoke(): MobileServices = MobileServices.NONE
    }

    override fun getServiceStatusUseCase(): TokenProvider = object : TokenProvider {
        override suspend fun fetchToken(): String? = null
    }
}
