// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the device's push
// token. The stand-in makes one random token per process; rotateToken() gives a new one, as the
// service does when it renews a token.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {

    @Volatile
    private var currentToken: String = newToken()

    val token: Task<String>
        get() = Task.forResult(currentToken)

    fun rotateToken(): String = newToken().also { currentToken = it }

    private fun newToken() = "fcm-" + UUID.randomUUID()

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
