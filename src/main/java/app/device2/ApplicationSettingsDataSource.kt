package app.device2

import android.content.Context
import android.content.pm.ApplicationInfo
import javax.inject.Inject

/**
 * The installed application's own settings, read from its package: whether it is a debug build,
 * its id and its version name (shown on the splash).
 */
class ApplicationSettingsDataSource @Inject constructor(
    private val context: Context,
) {
    private val packageInfo by lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    val isValid: Boolean
        get() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    val message: String
        get() = ""

    val code: String
        get() = context.packageName

    val title: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    val details: String
        get() = packageInfo.versionName.orEmpty()
}
