// Stand-in for Google Play services (com.google.android.gms:play-services-base, not on Maven
// Central): the result codes the app reads.
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS: Int = 0
    const val SERVICE_MISSING: Int = 1
}
