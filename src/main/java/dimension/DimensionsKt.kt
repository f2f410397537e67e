package dimension

import kotlin.math.ceil

object DimensionsKt {
    /** A document dimension in px rounded up to whole pixels. */
    fun toPixelSize(value: Float): Int = ceil(value).toInt()
}
