/*
 * Reports whether Google Play Services can be used. It accepts either a successful availability
 * check or, failing that, an installed services package.
 */
package app.services.availability

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class GmsAvailability @Inject constructor(private val context: Context) {

    fun isAvailable(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val available = apiAvailability.isGooglePlayServicesAvailable(context) ==
            ConnectionResult.SUCCESS
        // Otherwise it is enough that the Play Services package is installed.
        if (!available) {
            try {
                // If packageManager is null, the safe call skips the lookup, no exception is
                // thrown, and the method returns true.
                context.packageManager?.getPackageInfo("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }
        return true
    }
}
