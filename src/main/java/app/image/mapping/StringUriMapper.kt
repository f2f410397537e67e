/*
 * Parses any String into a Uri and never declines input.
 */
package app.image.mapping

import android.net.Uri
import app.image.request.RequestOptions

class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: RequestOptions): Uri {
        return Uri.parse(data)
    }
}
