// Stand-in for Huawei Mobile Services (com.huawei.hms:base, Huawei's repository only): availability
// check. HMS is not present, so it answers a non-zero code (1, service missing).
package com.huawei.hms.api

import android.content.Context

class HuaweiApiAvailability private constructor() {

    fun isHuaweiMobileNoticeAvailable(context: Context): Int = SERVICE_MISSING

    companion object {
        const val SERVICE_MISSING: Int = 1

        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
