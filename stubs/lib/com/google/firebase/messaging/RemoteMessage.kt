// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): a received push
// message and its data payload.
package com.google.firebase.messaging

class RemoteMessage(private val payload: Map<String, String> = emptyMap()) {
    val data: Map<String, String>
        get() = payload
}
