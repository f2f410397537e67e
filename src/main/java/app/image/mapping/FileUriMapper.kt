/*
 * Turns a Uri into a File only when isLocalFileUri accepts it; any other Uri yields null, which
 * declines the mapping.
 */
package app.image.mapping

import android.content.ContentResolver
import android.net.Uri
import app.image.request.RequestOptions
import app.image.util.CacheFiles
import java.io.File

class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: RequestOptions): File? {
        if (!isLocalFileUri(data)) return null
        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let(::File)
        } else {
            // Only a Uri with no scheme reaches here, so its full text, such as /a/b.png, is used
            // as the path.
            File(data.toString())
        }
    }

    private fun isLocalFileUri(data: Uri): Boolean {
        if (CacheFiles.isCacheUri(data)) {
            return false
        }

        val scheme = data.scheme
        // Only a missing scheme or the file scheme qualifies, and the path must also be absolute
        // and found by CacheFiles.getCacheFile.
        if (scheme == null || scheme == ContentResolver.SCHEME_FILE) {
            val path = data.path.orEmpty()
            if (path.startsWith('/') && CacheFiles.getCacheFile(data) != null) {
                return true
            }
        }
        return false
    }
}
