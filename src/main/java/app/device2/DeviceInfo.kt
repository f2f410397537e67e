/*
 * Reads device facts through the held Context: the Android ID, a fixed OS name and whether
 * notifications can reach the user. Each call asks the system again, so nothing is cached.
 */
package app.device2

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

class DeviceInfo(private val context: Context) {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getOsName(): String {
        return "Android"
    }

    // On Android O and later a single blocked channel counts as notifications being disabled.
    fun isNotificationsEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) {
                return false
            }
            // With no channels created, all() is true, so the result then depends only on the
            // app-wide switch checked above.
            return notificationManager.notificationChannels.all { channel ->
                channel.importance != NotificationManager.IMPORTANCE_NONE
            }
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    companion object {
    }
}
