/*
 * Downloads an update APK into a folder under the app's external files directory. It writes to a
 * partial file named after the build version and renames it to the full-update name once the
 * stream ends without cancellation. Progress and the final Installing state are published through
 * the StateFlow returned by _state. On resume, the last buffer already on disk is compared with
 * the first buffer of the new stream before anything is appended. setVersionModel should run
 * before any file access, since every file name embeds the model's build version.
 */
package app.update2

import android.content.Context
import app.update.ResolveVersionModel
import updatestate.UpdateState
import com.dordenex.settings_update.impl.exception.CorruptedFileException
import com.dordenex.settings_update.impl.exception.ExternalSpaceIsFullException
import com.dordenex.ui_common.extentions.getAvailableStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.jar.JarFile

class ApkUpdater(private val context: Context) {
    private val state = MutableStateFlow<UpdateState>(UpdateState.Idle)
    /**
     * Set by cancel, cleared when downloadApk starts, and read between chunks of the copy loop.
     */
    private var cancelled = false
    private var versionModel: ResolveVersionModel? = null
    private var downloading = false

    fun reset() {
        state.value = UpdateState.Idle
        cancelled = false
        downloading = false
    }

    /**
     * getUpdateDir creates the folder if it is missing, so this normally deletes it with every
     * partial and full file inside, and returns whether the deletion succeeded.
     */
    fun isClean() = getUpdateDir().takeIf { it.exists() }?.deleteRecursively() ?: true

    suspend fun setState(newState: UpdateState) = state.emit(newState)

    fun cancel() {
        cancelled = true
    }

    /**
     * Example: a 20000-byte partial file gives 11808, the start of its last full buffer. A file
     * shorter than BUFFER_SIZE gives a negative offset.
     */
    fun getResumeOffset(): Long {
        return getPartialFile().length() - BUFFER_SIZE
    }

    fun _state(): Flow<UpdateState> = state

    /**
     * A missing or unreadable file also fails the JAR open and throws CorruptedFileException.
     */
    fun getFullUpdateFile(): File {
        return File(getUpdateDir(), getFullUpdateFileName()).apply {
            if (isBrokenArchive()) throw CorruptedFileException()
        }
    }

    fun getVersionName() = versionModel?.updateUrl ?: ""

    fun isVersionAvailable() = versionModel?.isForce ?: false

    fun hasFullUpdateFile(): Boolean {
        return getUpdateDir().list()?.contains(getFullUpdateFileName()) ?: false
    }

    fun setVersionModel(apkInfo: ResolveVersionModel) {
        versionModel = apkInfo
    }

    private fun getVersionId() = versionModel?.buildVersion ?: 0

    /**
     * Any exception while opening the file as a JAR, with verification off, counts as broken.
     */
    private fun File.isBrokenArchive(): Boolean {
        return try {
            JarFile(this, false).close()
            false
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Build version 42 gives full_update_42_.apk; with no model set, the version falls back to 0.
     */
    private fun getFullUpdateFileName(): String {
        return "${UPDATE_FILE_PREFIX}${getVersionId()}_$UPDATE_FILE_EXTENSION"
    }

    private fun getPartialFileName(): String {
        return "${PARTIAL_FILE_PREFIX}${getVersionId()}_$UPDATE_FILE_EXTENSION"
    }

    private fun getPartialFile(): File = File(getUpdateDir(), getPartialFileName())

    private fun getUpdateDir(): File {
        return File(context.getExternalFilesDir(null), UPDATE_DIR_NAME).apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * The rename happens before validation, so a broken download throws without emitting
     * Installing.
     */
    private suspend fun finalizeUpdate() {
        downloading = false
        val dir = getUpdateDir()
        val partial = File(dir, getPartialFileName())
        val full = File(dir, getFullUpdateFileName())
        partial.renameTo(full)
        if (full.isBrokenArchive()) throw CorruptedFileException()
        state.emit(UpdateState.Installing)
    }

    /**
     * Compares the whole buffer with BUFFER_SIZE bytes read from the saved file at cacheSize.
     */
    private suspend fun verifyChunk(
        file: File,
        cacheSize: Long,
        buffer: ByteArray
    ) = withContext(Dispatchers.IO) {
        val bufferChunk = ByteArray(BUFFER_SIZE).also {
            val raf = RandomAccessFile(file, "r")
            raf.use { saved ->
                saved.seek(cacheSize)
                saved.read(it, 0, BUFFER_SIZE)
            }
        }

        if (!buffer.contentEquals(bufferChunk)) {
            throw CorruptedFileException()
        }
    }

    suspend fun downloadApk(
        data: ApkInstallData,
        reSet: Boolean
    ) {
        cancelled = false
        downloading = true
        var file = getPartialFile()

        // Shadows the class-level reset. It only discards an existing partial file when reSet is
        // true.
        fun reset() {
            if (reSet && file.exists()) {
                file.delete()
                file = getPartialFile()
            }
        }

        reset()

        // Only the incoming byte count is checked, not what is already on disk.
        if (data.size > context.getAvailableStorage()) {
            throw ExternalSpaceIsFullException()
        }

        val initialPosition = file.length()
        var cacheSize = 0L

        // Example: 20000 bytes resumed plus 80000 incoming gives 100000 as the progress
        // denominator.
        val sizeOfApk = data.size + initialPosition

        data.stream.buffered(BUFFER_SIZE)
            .use { bis ->
                FileOutputStream(file, true).use { bos ->
                    var read: Int
                    var buffer = ByteArray(BUFFER_SIZE)
                    // A negative offset disables the resume check, so a fresh or very short file
                    // is simply appended to.
                    cacheSize = getResumeOffset()
                    var shouldCheck = cacheSize > 0

                    while (bis.read(buffer).also { read = it } != -1) {
                        if (shouldCheck) {
                            // A single read may return fewer bytes, so this fills the buffer
                            // before comparing it with the full saved chunk.
                            while (read < BUFFER_SIZE) {
                                val more = bis.read(buffer, read, BUFFER_SIZE - read)
                                if (more == -1) break
                                read += more
                            }
                            // The first chunk after resuming is only checked against the saved data, not written.
                            verifyChunk(file, cacheSize, buffer)
                            shouldCheck = false
                            continue
                        }
                        val position = file.length()
                        // Example: 50000 of 100000 bytes gives 50.
                        val progress = (position * 100 / sizeOfApk).toInt()
                        state.emit(UpdateState.Progress(progress))
                        // Checked after emitting progress but before writing, so the partial file
                        // stays whole for a later resume.
                        if (cancelled) break
                        bos.write(buffer, 0, read)
                    }
                }
            }

        if (!cancelled) {
            finalizeUpdate()
        }
    }


    companion object {
        /**
         * Also the length of the overlap that is re-verified on resume.
         */
        const val BUFFER_SIZE: Int = 8192
        const val UPDATE_FILE_PREFIX = "full_update_"
        const val PARTIAL_FILE_PREFIX = "update_"
        const val UPDATE_DIR_NAME = ".CWAC-Update"
        const val UPDATE_FILE_EXTENSION = ".apk"
    }
}
