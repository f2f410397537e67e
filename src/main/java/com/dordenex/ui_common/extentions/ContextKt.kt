/*
 * Wraps common Context tasks: converting density-independent pixels to pixels, measuring free
 * external storage with StatFs, looking for a running service by class name, opening a URL through
 * an ACTION_VIEW intent, and showing a toast. The functions share no state and do not depend on
 * one another.
 */
package com.dordenex.ui_common.extentions

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.TypedValue
import android.widget.Toast

/**
 * Scales by the display density, so with a density of 2.0, dpToPx(50f) returns 100f.
 */
fun Context.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}

fun Context.getAvailableStorage(): Long {
    val stat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        StatFs(getExternalFilesDir(null)?.path)
    } else {
        @Suppress("deprecation")
        StatFs(Environment.getExternalStorageDirectory().path)
    }
    // Free bytes are the block size times the available block count, e.g. 4096 × 1000 = 4,096,000.
    return stat.blockSizeLong * stat.availableBlocksLong
}

/**
 * Verifies whether the given service is running.
 */
fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    // Matches on the fully qualified class name, and yields false if the system service is not an
    // ActivityManager.
    return (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
        ?.getRunningServices(Integer.MAX_VALUE)
        ?.any { it.service.className == service.name}
        ?: false
}

/**
 * Opens the passed URL in the browser.
 * @param url String
 */
fun Context.openUrl(url: String) = startActivity(
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url)
    )
)

fun Context.showToast(charSequence: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, charSequence, duration).show()
}
