/*
 * Builds file cache keys from the path, optionally with the modification time appended so that an
 * edited file gets a new key.
 */
package app.cachekey

import app.image.request.RequestOptions
import java.io.File

class FileCacheKeyer(
    private val includeLastModified: Boolean
) : CacheKeyer<File> {

    override fun buildKey(data: File, options: RequestOptions): String {
        val path = data.path
        return if (includeLastModified) {
            // For example, path /a/b.png modified at 1000 gives "/a/b.png:1000"; File.lastModified
            // returns 0 for a missing file, giving "/a/b.png:0".
            path + ":" + data.lastModified()
        } else {
            path
        }
    }
}
