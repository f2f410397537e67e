package app.ui.gradient

/**
 * Stop positions of the shimmer band: full at both ends, the dimmed pair in the middle. One stop per
 * colour of ShimmerDrawable's gradient (four).
 */
object ShimmerGradientStops {
    fun positions(): FloatArray = floatArrayOf(0f, 0.4f, 0.6f, 1f)
}
