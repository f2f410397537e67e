/*
 * Turns a ByteBuffer into an InputStream through Glide's ByteBufferUtil.toStream.
 */
package app.util

import com.bumptech.glide.util.ByteBufferUtil
import java.io.InputStream
import java.nio.ByteBuffer

object ByteBufferUtils {
    fun toInputStream(buffer: ByteBuffer): InputStream = ByteBufferUtil.toStream(buffer)
}
