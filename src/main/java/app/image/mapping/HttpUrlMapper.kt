/*
 * Maps an OkHttp HttpUrl to its string form; it never returns null.
 */
package app.image.mapping

import app.image.request.RequestOptions
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {

    override fun map(data: HttpUrl, options: RequestOptions): String {
        return data.toString()
    }
}
