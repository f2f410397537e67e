/*
 * Recognises android.resource URIs and resolves them to resource ids, throwing IOException when
 * none is found.
 */
package app.svg

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import java.io.IOException

/**
 * android.resource URIs: android.resource://package/type/name or android.resource://package/id.
 */
object ResourceUris {

    fun isResourceUri(resources: Resources, uri: Uri): Boolean =
        ContentResolver.SCHEME_ANDROID_RESOURCE == uri.scheme

    @Throws(IOException::class)
    fun resourceId(resources: Resources, uri: Uri): Int {
        val segments = uri.pathSegments
        val id = when (segments.size) {
            // A single segment must be the numeric id itself; anything else becomes 0.
            1 -> segments[0].toIntOrNull() ?: 0
            // Type then name, e.g. drawable/icon, is looked up in the authority's package.
            2 -> resources.getIdentifier(segments[1], segments[0], uri.authority)
            else -> 0
        }
        if (id == 0) throw IOException("Unknown resource URI: $uri")
        return id
    }
}
