// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not on Maven
// Central): the push service base class. Nothing delivers messages here; tests call it directly.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
