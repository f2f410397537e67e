/*
 * Maps an Int resource id to an id-based android.resource Uri, or to null when the id names no
 * resource.
 */
package app.image.mapping

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import app.image.request.RequestOptions

class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: RequestOptions): Uri? {
        if (!isValidResourceId(data, options.context)) return null
        return Uri.parse("android.resource://${options.context.packageName}/$data")
    }

    private fun isValidResourceId(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
