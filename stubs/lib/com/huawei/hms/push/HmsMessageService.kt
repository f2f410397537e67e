// Stand-in for Huawei Push Kit (com.huawei.hms:push, Huawei's repository only): the push service
// base class. Nothing delivers messages or tokens to it here.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String) {}
}
