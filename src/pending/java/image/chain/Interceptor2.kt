/*
 * Declares a suspending interceptor that takes a Chain exposing an ImageRequest and Size and
 * returns an ImageResult.
 */
package image.chain

import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

interface Interceptor2 {

    suspend fun intercept(chain: Chain): ImageResult

    interface Chain {

        val request: ImageRequest
        val size: Size
    }
}
