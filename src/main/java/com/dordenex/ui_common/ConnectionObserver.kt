/*
 * Turns ConnectivityManager's callbacks into a cold flow. Each collector registers its own
 * callback for internet-capable networks and unregisters it when collection stops. The current
 * state is sent before registering, and distinctUntilChanged drops repeats, so a collector sees
 * one initial value and then only real changes. isConnected also works alone as a one-shot check
 * of the active network.
 */
package com.dordenex.ui_common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Emits whether the device has an internet connection: the current state first, then each change.
 */
class ConnectionObserver(private val connectivityManager: ConnectivityManager) {

    fun observe(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing one network may leave another active, so this checks again rather than
                // sending false.
                trySend(isConnected())
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }
        trySend(isConnected())
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        /**
         * The application context keeps the observer from holding on to an activity.
         */
        fun create(context: Context): ConnectionObserver =
            ConnectionObserver(
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
    }
}
