/*
 * Names the saved image and chooses the storage path by API level. For example, mediaName "banner"
 * and a path ending "logo.png" give "<timestamp>_banner.png". The extension is the text after the
 * path's last dot, so a path with no dot adds the whole path instead.
 */
package app.partner

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SaveImageRepository @Inject constructor(private val dataSource: SaveImageDataSource) :
    app.banners.SaveImageRepository {
    override fun saveImage(filePath: String, mediaName: String): String {
        val mediaExtension = "." + filePath.substringAfterLast(".")
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            System.currentTimeMillis()
        )
        val fileName = timeStamp + "_" + mediaName + mediaExtension
        // From Q (API 29) on, scoped storage calls for MediaStore, and earlier versions write to
        // the public directory directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dataSource.saveToMediaStore(filePath, fileName)
        } else {
            dataSource.saveToExternalDirectory(filePath, fileName)
        }
    }

    companion object
}
