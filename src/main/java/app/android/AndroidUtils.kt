/*
 * Two small Android helpers, one for string defaults and one for PendingIntent flags.
 */
package app.android

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.os.Build

fun String?.stringOrDefault(default: String) =
    if (this.isNullOrEmpty()) default else this

/**
 * Below API level S, the flags pass through unchanged.
 */
fun addImmutableFlag(flags: Int): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        flags or FLAG_IMMUTABLE
    } else {
        flags
    }
