// Stand-in for Huawei Mobile Services (com.huawei.hms:base, Huawei's repository only): availability
// check. As the real one does, it answers 0 (success) when the HMS Core package is installed on the
// device and 1 (service missing) otherwise.
package com.huawei.hms.api

import android.content.Context
import android.content.pm.PackageManager

class HuaweiApiAvailability private constructor() {

    fun isHuaweiMobileNoticeAvailable(context: Context): Int = try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        SUCCESS
    } catch (e: PackageManager.NameNotFoundException) {
        SERVICE_MISSING
    }

    companion object {
        const val SUCCESS: Int = 0
        const val SERVICE_MISSING: Int = 1
        private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
