/*
 * Reports HMS availability: true only when the availability check for the held Context returns 0.
 */
package app.services.availability

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import javax.inject.Inject

class HuaweiAvailability @Inject constructor(private val context: Context) {
    fun isHuaweiAvailable(): Boolean {
        val apiAvailability = HuaweiApiAvailability.getInstance()
        return apiAvailability.isHuaweiMobileNoticeAvailable(context) == 0
    }
}
