/*
 * Uses the Uri's string as its cache key, and adds a key derived from the current resources
 * configuration for android.resource URIs, since the same resource URI can resolve to different
 * content under different configurations.
 */
package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import app.image.request.RequestOptions
import app.image.util.CacheFiles

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun buildKey(data: Uri, options: RequestOptions): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + "-" + CacheFiles.configurationKey(options.context.resources.configuration)
        } else {
            // Other schemes ignore the options entirely.
            data.toString()
        }
    }
}
