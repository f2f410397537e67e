package device

import android.content.Context
import android.content.res.Configuration
import com.dordenex.ui_core.R

/**
 * The kind of device the app runs on, for layouts that differ between phones and tablets.
 */
object DeviceInfo {
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)

    fun isPhone(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) <
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
