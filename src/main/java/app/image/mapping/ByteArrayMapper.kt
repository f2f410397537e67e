/*
 * Maps a byte array to a ByteBuffer; it never declines input.
 */
package app.image.mapping

import app.image.request.RequestOptions
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: RequestOptions): ByteBuffer {
        // wrap shares the array rather than copying it, so later writes to data show in the
        // buffer.
        return ByteBuffer.wrap(data)
    }
}
