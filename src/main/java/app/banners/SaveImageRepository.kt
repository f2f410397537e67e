/*
 * Saves a media file from a path under a given name and returns a string.
 */
package app.banners

interface SaveImageRepository {
    fun saveImage(
        filePath: String,
        mediaName: String,
    ): String
}
