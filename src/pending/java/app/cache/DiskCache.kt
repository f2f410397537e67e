/*
 * Adapts DiskLruCache to the Cache interface. Callers' string keys are SHA-256 hashed into hex
 * journal keys, and journal editors and snapshots are wrapped so that each entry exposes a
 * metadata file and a data file as Paths. Reads and edits go through the same journal, so a
 * snapshot can reopen an editor on its entry and a committed editor yields a fresh snapshot.
 */
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : Cache {

    companion object Companion {
    }

    private val journal = DiskLruCache(
        directory = directory,
        fileSystem = fileSystem,
        appVersion = 1,
        valueCount = 2,
        maxSize = maxSize,
        cleanupDispatcher = cleanupDispatcher
    )

    /**
     * Hashing turns any key, whatever its characters or length, into a fixed 64-character
     * lowercase hex name.
     */
    private fun hashKey(key: String): String {
        return key.encodeUtf8().sha256().hex()
    }

    override fun edit(key: String): Cache.Editor? {
        return journal.edit(hashKey(key))?.let(::EditorImpl)
    }

    override fun getSnapshot(key: String): Cache.Snapshot? {
        return journal.get(hashKey(key))?.let(::SnapshotImpl)
    }

    // Each entry holds two files: index 0 is the metadata, index 1 the data.
    private class EditorImpl(private val editor: DiskLruCache.Editor) : Cache.Editor {

        /**
         * Returns the data file's path; the caller writes the entry's contents there before
         * committing.
         */
        override fun newSink(): Path = editor.file(1)

        override fun abort() = editor.abort()

        override fun commitAndOpenSnapshot(): Cache.Snapshot? {
            return editor.commitAndOpenSnapshot()?.let(::SnapshotImpl)
        }

        override val metadata: Path
            get() = editor.file(0)
    }

    private class SnapshotImpl(private val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {

        override fun newSource(): Path = snapshot.file(1)

        override fun edit(): Cache.Editor? {
            return snapshot.edit()?.let(::EditorImpl)
        }

        override fun close() {
            snapshot.close()
        }

        override val metadata: Path
            get() = snapshot.file(0)
    }
}
