/*
 * Wraps an okio Sink so that write, flush and close failures go to a callback instead of being
 * thrown. One shared failed flag, set by any of the three methods, makes every later write drop
 * its bytes, while flush and close still reach the delegate.
 */
package app.cache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Reports I/O errors to [onException] instead of throwing; after a failed call further writes are skipped.
 */
class FaultTolerantSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    private var failed = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Consumes the bytes from source so the caller's buffer advances exactly as if they
            // had been written.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
