package app.image.util

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

/**
 * File and cache facts about image sources.
 */
object CacheFiles {

    private const val ASSET_FOLDER = "android_asset"

    /**
     * A file URI into the APK's assets (file:///android_asset/...): packed in the APK, not a file
     * on disk.
     */
    fun isCacheUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == ASSET_FOLDER

    /**
     * The first folder of the URI's path, or null for a path without one.
     */
    fun getCacheFile(uri: Uri): String? = uri.pathSegments.firstOrNull()

    /**
     * The part of the configuration that changes which resource a URI resolves to (day or night).
     */
    fun configurationKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
