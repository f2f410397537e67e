/*
 * Draws an animated shimmer as a view overlay. A tilted alpha gradient slides across the bounds on
 * an endlessly repeating animator, and each tick invalidates the drawable so that draw moves the
 * gradient. attachTo sets it up on a view after layout and starts it, and stop cancels the
 * animator.
 */
package app.ui.shimmer

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.ColorUtils
import app.ui.gradient.ShimmerGradientStops

public class ShimmerDrawable(private val isRtl: Boolean) : Drawable() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val matrix: Matrix = Matrix()
    private val animator: ValueAnimator = ValueAnimator()

    /**
     * Under DST_IN only the alpha of these colors matters. The ends leave the view fully visible,
     * and the 160-alpha middle dims it to about 63 percent.
     */
    private val gradientColors: List<Int>
        get() = listOf(
            Color.WHITE,
            ColorUtils.setAlphaComponent(Color.WHITE, 160),
            ColorUtils.setAlphaComponent(Color.WHITE, 160),
            Color.WHITE
        )

    init {
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        animator.duration = 2500L
        animator.repeatCount = ValueAnimator.INFINITE
        // Runs from -1 to 1 over 2.5 seconds, reversed for right-to-left layouts.
        animator.setFloatValues(*if (isRtl) floatArrayOf(1f, -1f) else floatArrayOf(-1f, 1f))
        animator.addUpdateListener(::onAnimationUpdate)
    }

    private fun onAnimationUpdate(animator: ValueAnimator) {
        invalidateSelf()
    }

    private fun createShader(): Shader {
        return LinearGradient(
            0f,
            0f,
            bounds.width().toFloat(),
            0f,
            gradientColors.toIntArray(),
            ShimmerGradientStops.positions(),
            Shader.TileMode.CLAMP
        )
    }

    override fun setAlpha(alpha: Int) {
        // No-op
    }

    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
        // No-op
    }

    @Deprecated("This method is no longer used in graphics optimizations")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * The gradient ends at the bounds width, so the shader is rebuilt whenever the bounds change.
     */
    override fun onBoundsChange(bounds: Rect) {
        paint.shader = createShader()
    }

    override fun draw(canvas: Canvas) {
        val t = animator.animatedValue as Float
        val degrees = if (isRtl) -20f else 20f
        // Overshoots by 10 percent so the band fully leaves the view. With width 200, t = -1 gives
        // -220 and t = 1 gives 220, and CLAMP paints the opaque ends beyond the gradient.
        val translation = t * bounds.width() * 1.1f
        matrix.reset()
        matrix.postRotate(degrees)
        matrix.preTranslate(translation, 0f)
        paint.shader?.setLocalMatrix(matrix)
        canvas.drawRect(bounds, paint)
    }

    fun start() = animator.start()
    fun stop() = animator.cancel()

    companion object {
        fun clearOverlay(view: View) {
            view.overlay.clear()
        }

        fun attachTo(view: View): ShimmerDrawable {
            val drawable = ShimmerDrawable(view.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            clearOverlay(view)
            // Posted so that width and height are read after layout. The drawable is returned
            // before this runs.
            view.post {
                drawable.bounds =
                    android.graphics.Rect(0, 0, view.width, view.height)
                // The hardware layer gives DST_IN the view's own rendered pixels to mask.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, android.graphics.Paint())
                view.overlay.add(drawable)
                drawable.start()
            }
            return drawable
        }
    }
}
