package core.mobileservices

import com.dordenex.core.models.MobileServices

public interface AvailableMobileServicesRepository {

    /**
     * The push service of this device: Google's, else Huawei's, else none.
     */
    public fun getMobileServices(): MobileServices
}
