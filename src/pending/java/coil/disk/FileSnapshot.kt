/*
 * Wraps a buffered stream as an ImageSource whose reads and shutdown share one lock. Reading
 * source yields the held stream, or else opens and caches a buffer over the stored path. Close
 * marks the source closed, quietly closes the stream and deletes any stored file.
 */
package coil.disk

import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import util.closeQuietly

class FileSnapshot constructor(
    source: BufferedSource,
    cacheDirectoryFactory: () -> File,
    override val metadata: ImageSource.Metadata?
) : ImageSource() {

    private var closed: Boolean = false
    private var bufferedSource: BufferedSource? = source
    private var file: Path? = null
    private var cacheDirectoryFactory: (() -> File)? = cacheDirectoryFactory

    val fileSystem: FileSystem
        get() = FileSystem.SYSTEM

    override val source: BufferedSource
        @Synchronized get() {
            // Any read after close throws IllegalStateException with the message "closed".
            checkNotClosed()

            bufferedSource?.let { return it }

            return fileSystem.source(file!!).buffer()
                .also { bufferedSource = it }
        }

    override fun close() {
        synchronized(this) {
            closed = true
            bufferedSource?.closeQuietly()
            file?.let { fileSystem.delete(it) }
        }
    }

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }
}
