// Stand-in for Huawei Push Kit (com.huawei.hms:push, Huawei's repository only): the device's push
// token for an app id. The stand-in makes one random token per process.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor() {

    fun getToken(appId: String?, scope: String?): String = token

    companion object {
        private val token = "hms-" + UUID.randomUUID()
        private val instance = HmsInstanceId()

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = instance
    }
}
