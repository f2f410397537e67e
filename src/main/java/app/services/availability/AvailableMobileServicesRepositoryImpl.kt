/*
 * Reports which mobile services the device offers, checking Google's before Huawei's.
 */
package app.services.availability

import com.dordenex.core.models.MobileServices
import core.mobileservices.AvailableMobileServicesRepository
import javax.inject.Inject

class AvailableMobileServicesRepositoryImpl @Inject constructor(
    private val gmsAvailability: GmsAvailability,
    private val huaweiAvailability: HuaweiAvailability,
) : AvailableMobileServicesRepository {

    /**
     * The order decides ties: a device passing both checks reports GMS, and NONE is returned only
     * when neither check passes.
     */
    override fun getMobileServices(): MobileServices = when {
        gmsAvailability.isAvailable() -> MobileServices.GMS
        huaweiAvailability.isHuaweiAvailable() -> MobileServices.HMS
        else -> MobileServices.NONE
    }
}
