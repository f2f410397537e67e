/*
 * Pulses a view's alpha between 1 and 0.4, keeping the animator in a view tag that stop reads to
 * cancel it; the helper object only forwards to these extensions.
 */
package shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

private val shimmerTag = "shimmer.animator".hashCode()

/**
 * Pulses the view's alpha while its content loads; stopShimmer ends the pulse and restores it.
 */
fun View.startShimmer() {
    // A view already shimmering keeps its one animator instead of starting another.
    if (getTag(shimmerTag) != null) return
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
        duration = 800L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }
    setTag(shimmerTag, animator)
    animator.start()
}

fun View.stopShimmer() {
    (getTag(shimmerTag) as? ValueAnimator)?.cancel()
    setTag(shimmerTag, null)
    // cancel leaves alpha mid-pulse, so it is reset to opaque.
    alpha = 1f
}

object ShimmerAnimationHelper {
    fun startShimmer(view: View) = view.startShimmer()

    fun stopShimmer(view: View) = view.stopShimmer()

    fun start(view: View) = view.startShimmer()

    fun stop(view: View) = view.stopShimmer()
}
