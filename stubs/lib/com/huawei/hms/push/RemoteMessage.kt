// Stand-in for Huawei Push Kit (com.huawei.hms:push, Huawei's repository only): a received push
// message and its data payload.
package com.huawei.hms.push

class RemoteMessage(private val data: Map<String, String> = emptyMap()) {
    val dataOfMap: Map<String, String>
        get() = data
}
