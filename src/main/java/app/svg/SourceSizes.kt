/*
 * Takes each size from what the source already states, without reading its content: remaining
 * bytes, available bytes, channel or stat size, or the raw resource's length.
 */
package app.svg

import android.content.res.Resources
import android.os.ParcelFileDescriptor
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * The size in bytes of each kind of SVG source, never below zero.
 */
object SourceSizes {

    /**
     * Counts the encoded bytes, not characters: "é" counts 2 in UTF-8.
     */
    fun stringSize(source: String): Int = source.toByteArray().size

    fun byteBufferSize(source: ByteBuffer): Int = source.remaining().coerceAtLeast(0)

    /**
     * available() counts only the bytes readable without blocking, so the stream may be longer.
     */
    @Throws(IOException::class)
    fun inputStreamSize(source: InputStream): Int = source.available().coerceAtLeast(0)

    /**
     * The descriptor is left open.
     */
    @Throws(IOException::class)
    fun fileDescriptorSize(source: FileDescriptor): Int =
        FileInputStream(source).channel.size().toInt().coerceAtLeast(0)

    fun parcelFileDescriptorSize(source: ParcelFileDescriptor): Int = source.statSize.toInt().coerceAtLeast(0)

    @Throws(IOException::class)
    fun resourceSize(resources: Resources, resourceId: Int): Int =
        resources.openRawResourceFd(resourceId)?.use { it.length.toInt().coerceAtLeast(0) } ?: 0
}
