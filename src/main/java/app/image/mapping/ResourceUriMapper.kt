/*
 * Rewrites a name-based android.resource Uri into its id-based form by using the named package's
 * resources. Other URIs, including id-based ones with a single path segment, give null.
 */
package app.image.mapping

import android.content.ContentResolver
import android.net.Uri
import app.image.request.RequestOptions

class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: RequestOptions): Uri? {
        if (!isAndroidResourceUri(data)) return null

        val packageName = data.authority.orEmpty()
        val packageResources = options.context.packageManager
            .getResourcesForApplication(packageName)

        val pathSegments = data.pathSegments
        val type = pathSegments[0]
        val name = pathSegments[1]
        val id = packageResources.getIdentifier(name, type, packageName)

        // getIdentifier returns 0 for an unknown name, so this throws IllegalStateException
        // instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse("android.resource://$packageName/$id")
    }

    private fun isAndroidResourceUri(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !data.authority.isNullOrBlank() &&
            data.pathSegments.size == 2
    }
}
