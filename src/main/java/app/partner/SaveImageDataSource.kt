/*
 * Copies an image from a URL or path, fetched through Glide's data disk cache, into the shared
 * Pictures collection and returns a URI string for it. saveToMediaStore inserts a MediaStore row
 * and writes into it, while saveToExternalDirectory writes a plain file and then asks the media
 * scanner to index it. Both block on Glide's submit().get(), so they must run off the main thread.
 * When nothing was saved they return an empty string instead of throwing, with one exception in
 * saveToMediaStore.
 */
package app.partner

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class SaveImageDataSource @Inject constructor(private val context: Context) {
    /**
     * The Glide download sits outside the try block, so a failed download throws to the caller
     * instead of returning an empty string.
     */
    fun saveToMediaStore(filePath: String, fileName: String): String {
        var fileUri = ""
        val fileFromGlide = Glide.with(context)
            .downloadOnly()
            .load(filePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .submit()
            .get()
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            // The media store takes only a concrete type (a wildcard is refused): the one of the file's extension.
            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.')))
            // RELATIVE_PATH exists only from API 29, which is why the repository calls this method
            // only on Q and above.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // The row is created before any bytes are written, so a failed write must remove it again.
        val imageUri = resolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        try {
            imageUri?.let { uri ->
                val fos = resolver.openOutputStream(uri)
                // A null stream reaches the throw and lands in the catch below, which deletes the
                // new row.
                fos?.use {
                    // readBytes loads the entire cached file into memory before writing it.
                    it.write(fileFromGlide.readBytes())
                } ?: throw IllegalStateException("Can't open OutputStream")
                // fileUri is set only after a successful write, so every failure path leaves it
                // empty.
                fileUri = uri.toString()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            imageUri?.let {
                // Deleting the row keeps an empty placeholder entry out of the gallery.
                resolver.delete(it, null, null)
            }
        }
        return fileUri
    }

    /**
     * In this method the download also sits inside the try block, so any failure, including a
     * download error, returns an empty string.
     */
    fun saveToExternalDirectory(filePath: String, fileName: String): String {
        try {
            val fileFromGlide = Glide.with(context)
                .downloadOnly()
                .load(filePath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .submit()
                .get()
            val path: File =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
            val file = File(path, fileName)
            if (!path.exists()) {
                path.mkdirs()
            }
            val fos = FileOutputStream(file)
            fos.use {
                it.write(fileFromGlide.readBytes())
            }
            // Without the scan, the gallery would not show a file written directly to disk.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(File(file.absolutePath).toString()),
                null,
                null
            )
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority packageName + ".provider" must match a FileProvider declared for
                // this app, or getUriForFile throws and the method returns an empty string.
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                ).toString()
            } else {
                return Uri.parse("file://" + file.absolutePath).toString()
            }

        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return ""
    }

    companion object
}
