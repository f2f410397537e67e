package app.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import com.caverock.androidsvg.SVG
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import kotlin.math.ceil

/**
 * Gives the renderer a bitmap of the wanted size, e.g. from Glide's pool.
 */
interface BitmapProvider {
    fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap
}

object SvgRenderer {

    /**
     * A document with a size but no view box gets a view box of its size, so that it scales
     * when its size is changed.
     */
    fun prepare(svg: SVG) {
        if (svg.documentViewBox == null && svg.documentWidth > 0 && svg.documentHeight > 0) {
            svg.setDocumentViewBox(0f, 0f, svg.documentWidth, svg.documentHeight)
        }
    }

    fun applyScale(svg: SVG, scale: Float) {
        if (svg.documentWidth > 0) svg.setDocumentWidth(svg.documentWidth * scale)
        if (svg.documentHeight > 0) svg.setDocumentHeight(svg.documentHeight * scale)
    }

    /**
     * Draws the document at its size (the view box size when it has none) into a new bitmap.
     */
    fun renderToBitmap(svg: SVG, bitmapProvider: BitmapProvider, config: Bitmap.Config): Bitmap {
        val viewBox = svg.documentViewBox
        val width = ceil(if (svg.documentWidth > 0) svg.documentWidth else viewBox?.width() ?: 1f).toInt()
        val height = ceil(if (svg.documentHeight > 0) svg.documentHeight else viewBox?.height() ?: 1f).toInt()
        val bitmap = bitmapProvider.obtain(width.coerceAtLeast(1), height.coerceAtLeast(1), config)
        bitmap.eraseColor(0)
        svg.renderToCanvas(Canvas(bitmap))
        return bitmap
    }

    fun fromFile(file: File): SVG = FileInputStream(file).use { SVG.getFromInputStream(it) }

    /**
     * The descriptor belongs to the caller and is left open.
     */
    fun fromFileDescriptor(fileDescriptor: FileDescriptor): SVG =
        SVG.getFromInputStream(FileInputStream(fileDescriptor))
}
