package device

import android.content.Context
import android.content.res.Configuration
import com.dordenex.ui_core.R

/**
 * Screen facts of the device: orientation and whether it counts as a tablet.
 */
object DeviceInfoUtils {

    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)
}
