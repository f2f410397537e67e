// Stand-in for Google Play services (com.google.android.gms:play-services-base, not on Maven
// Central): availability check. Play services are not present, so it answers SERVICE_MISSING.
package com.google.android.gms.common

import android.content.Context

class GoogleApiAvailability private constructor() {

    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
