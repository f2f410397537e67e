/*
 * Smoothly scrolls a RecyclerView until the item at the target position sits centered in the
 * parent's padded area. While the target view is not laid out, onSeekTargetStep counts the
 * scrolled distance down from remainingDx and remainingDy. When both reach zero,
 * updateActionForInterimTarget asks the layout manager for a direction and schedules another
 * linear run. Once the target view is found, onTargetFound replaces the run with a decelerating
 * scroll of at least 400 ms that centers it. onStop zeroes the remaining distances, so a restarted
 * scroll begins with an interim run.
 */
package ui.scroll

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

class CenterSmoothScroller(context: Context) : RecyclerView.SmoothScroller() {

    /**
     * 25 ms per inch divided by screen dpi: at 400 dpi each pixel costs 0.0625 ms.
     */
    private val millisPerPixel: Float =
        MILLISECONDS_PER_INCH / context.resources.displayMetrics.densityDpi

    /**
     * The linear interpolator drives the interim search runs. The decelerating one drives the
     * final centering move.
     */
    private val accelerationInterpolator = LinearInterpolator()
    private val decelerationInterpolator = DecelerateInterpolator(1.5f)

    private var targetVector: PointF? = null
    private var remainingDx = 0
    private var remainingDy = 0

    /**
     * No setup is needed here because remaining distances start at zero. The first seek step then
     * passes zero to clampApplyScroll, gets zero back, and immediately schedules an interim run.
     */
    override fun onStart() {}

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: Action
    ) {
        val vOffset = verticalCenterOffset(targetView)
        val hOffset = horizontalCenterOffset(targetView)
        // The vertical shift wins when nonzero; a layout that scrolls one way leaves the other
        // offset at zero.
        val distance = vOffset.takeIf { it != 0 } ?: hOffset
        // For distance 300 at 400 dpi: 300 × 0.0625 = 18.75, rounded up to 19, then 19 / 0.3356
        // rounds up to 57 ms. The max below raises this to 400.
        val time = calculateTimeForDeceleration(distance)

        // Time is zero only when the view is already centered, and then the action is left as is.
        if (time > 0) {
            // Offsets say how far the view must move, and content moves opposite to the scroll
            // delta, hence the negation.
            action.update(
                -hOffset,
                -vOffset,
                max(DECELERATION_SCROLL_TIME, time),
                decelerationInterpolator
            )
        }
    }

    // Horizontal shift that moves the view to the center of the padded parent.
    private fun horizontalCenterOffset(targetView: View): Int {
        val layoutManager = layoutManager ?: return 0
        if (!layoutManager.canScrollHorizontally()) return 0

        val params = targetView.layoutParams as RecyclerView.LayoutParams

        // Bounds include item decorations and margins, so the whole occupied slot is centered.
        val left = layoutManager.getDecoratedLeft(targetView) - params.leftMargin
        val right = layoutManager.getDecoratedRight(targetView) + params.rightMargin
        val parentLeft = layoutManager.paddingStart
        val parentRight = layoutManager.width - layoutManager.paddingEnd
        val parentWidth = parentRight - parentLeft

        val childWidth = right - left
        // A child wider than the parent gets its left edge aligned to 0 rather than to the
        // padding.
        val centeredLeft = if (childWidth > parentWidth) {
            0
        } else {
            (parentWidth - childWidth) / 2 + parentLeft
        }

        // With parent width 1000, no padding, and a 200 px child at left 100: centeredLeft is 400,
        // so offsetLeft is 300 and dx is 300. At left 700, offsetRight is -300 and dx is -300.
        val offsetLeft = centeredLeft - left
        val offsetRight = centeredLeft + childWidth - right

        val dx = when {
            offsetLeft > 0 -> offsetLeft
            offsetRight < 0 -> offsetRight
            else -> 0
        }
        return dx
    }

    // Vertical shift that moves the view to the center of the padded parent.
    private fun verticalCenterOffset(targetView: View): Int {
        val layoutManager = layoutManager ?: return 0
        if (!layoutManager.canScrollVertically()) return 0

        val params = targetView.layoutParams as RecyclerView.LayoutParams

        val top = layoutManager.getDecoratedTop(targetView) - params.topMargin
        val bottom = layoutManager.getDecoratedBottom(targetView) + params.bottomMargin
        val parentTop = layoutManager.paddingTop
        val parentBottom = layoutManager.height - layoutManager.paddingBottom
        val parentHeight = parentBottom - parentTop

        val childHeight = bottom - top
        // Same rule as the horizontal case: a child taller than the parent is aligned to top 0.
        val centeredTop = if (childHeight > parentHeight) {
            0
        } else {
            (parentHeight - childHeight) / 2 + parentTop
        }

        val offsetTop = centeredTop - top
        val offsetBottom = centeredTop + childHeight - bottom

        val dy = when {
            offsetTop > 0 -> offsetTop
            offsetBottom < 0 -> offsetBottom
            else -> 0
        }
        return dy
    }

    override fun onSeekTargetStep(
        dx: Int,
        dy: Int,
        state: RecyclerView.State,
        action: Action
    ) {
        // With no children there is nothing to search, so the scroll ends.
        if (childCount == 0) {
            stop()
            return
        }

        // For remaining 500 and a step of 600, the result is -100. The sign flip is caught and the
        // distance snaps to 0.
        remainingDx = clampApplyScroll(remainingDx, dx)
        remainingDy = clampApplyScroll(remainingDy, dy)

        if (remainingDx == 0 && remainingDy == 0) {
            updateActionForInterimTarget(action)
        }
    }

    override fun onStop() {
        remainingDy = 0
        remainingDx = 0
        targetVector = null
    }

    private fun calculateTimeForDeceleration(dx: Int): Int {
        val dt = calculateTimeForScrolling(dx)
        return ceil(dt / DECELERATION_SCROLL_FRACTION).toInt()
    }

    private fun calculateTimeForScrolling(dx: Int): Int {
        return ceil(
            abs(dx) * millisPerPixel
        ).toInt()
    }

    private fun clampApplyScroll(tmpDt: Int, dt: Int): Int {
        val newDt = tmpDt - dt
        // A zero product means the count was already zero or just reached it. A negative product
        // means the step overshot it.
        return if (tmpDt * newDt <= 0) 0 else newDt
    }

    private fun updateActionForInterimTarget(action: Action) {
        val vec = computeScrollVectorForPosition(targetPosition)
        // Without a usable direction, the list jumps straight to the position instead of
        // animating.
        if (vec == null || (vec.x == 0f && vec.y == 0f)) {
            action.jumpTo(targetPosition)
            stop()
            return
        }

        // Normalizing to unit length makes the run 10000 px along the scroll direction: for vector
        // (0, 1), remainingDy is 10000.
        normalize(vec)
        targetVector = vec

        val longDistance = ADJACENT_SCROLL_DISTANCE

        remainingDx = (longDistance * vec.x).toInt()
        remainingDy = (longDistance * vec.y).toInt()

        val time = calculateTimeForScrolling(longDistance)

        // The scheduled run is 1.2 times the counted distance, 12000 px over 750 ms at 400 dpi.
        // The countdown therefore hits zero and chains the next run before this one ends.
        action.update(
            (remainingDx * PRECISION_UPDATE).toInt(),
            (remainingDy * PRECISION_UPDATE).toInt(),
            (time * PRECISION_UPDATE).toInt(),
            accelerationInterpolator
        )
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Returns null when the layout manager does not implement ScrollVectorProvider, which
        // triggers the jump path.
        return (layoutManager as? ScrollVectorProvider)
            ?.computeScrollVectorForPosition(targetPosition)
    }

    companion object {

        /**
         * Pixel length of each interim search run before scaling.
         */
        private const val ADJACENT_SCROLL_DISTANCE = 10000

        private const val MILLISECONDS_PER_INCH = 25f

        private const val DECELERATION_SCROLL_FRACTION = 0.3356

        /**
         * Minimum duration in ms of the final centering scroll.
         */
        private const val DECELERATION_SCROLL_TIME = 400

        private const val PRECISION_UPDATE = 1.2f
    }
}
