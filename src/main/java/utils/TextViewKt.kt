package utils

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.widget.TextViewCompat

/**
 * Sizes the text between minSize and maxSize so that it fits width x height px (lines up to
 * maxLines); a non-positive box leaves the size unchanged.
 */
fun TextView.resizeByWidth(width: Int, height: Int, @DimenRes minSize: Int, @DimenRes maxSize: Int) {
    if (width <= 0 || height <= 0) return
    val min = resources.getDimensionPixelSize(minSize)
    val max = resources.getDimensionPixelSize(maxSize)
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    var size = max
    val paint = paint
    while (size > min) {
        paint.textSize = size.toFloat()
        val lineWidth = paint.measureText(text?.toString().orEmpty())
        val lines = kotlin.math.ceil(lineWidth / width).toInt().coerceAtLeast(1)
        val fits = lines <= maxLines && lines * paint.fontSpacing <= height
        if (fits) break
        size--
    }
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}
