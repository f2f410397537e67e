/*
 * Draws a centred, wrapping row of five dots that light up one by one as loading progresses.
 * showLoadedDots advances a shared counter and hands each new index to showDot, which swaps in the
 * loader drawable and starts a short colour fade. When that fade ends, the dot begins an endless
 * spin. Only one colour animator and one rotation animator are kept, so activating a newer dot
 * cancels the previous dot's animations. Detaching from the window cancels both.
 */
package com.dordenex.starter.impl.presentation.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dordenex.starter.impl.R
import androidx.appcompat.content.res.AppCompatResources
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.dpToPx
import org.melvorix.uikit.R as UiKitR

class LoadDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the five dots in display order; showDot indexes into it.
     */
    private val dots = mutableListOf<ImageView>()
    private val dotSize = dpToPx(context, 18f)
    private val dotMargin = resources.getDimension(UiKitR.dimen.space_8).toInt()
    /**
     * Number of dots activated so far, which is also the first index showLoadedDots visits. For
     * example, starting from 0, showLoadedDots(2) activates indices 0, 1 and 2 and leaves this at
     * 3. A later call with a smaller count does nothing because its range is empty.
     */
    private var loadedDots = 0
    private var rotationAnimator: ObjectAnimator? = null
    private var colorAnimator: ObjectAnimator? = null

    /**
     * Builds a new ArgbDotProperty on each access, typed for primitive int values.
     */
    private val argbAnimationProperty: Property<ImageView, Int>
        get() = ArgbDotProperty(Int::class.javaPrimitiveType!!)

    private class ArgbDotProperty(
        clazz: Class<Int>,
    ) : Property<ImageView, Int>(clazz, "ArgbDotAnim") {

        // Reads the default colour of the dot's tint list, or 0 when the dot or its tint is null.
        override fun get(dot: ImageView?): Int {
            val colorList = dot?.imageTintList
            return colorList?.defaultColor ?: 0
        }

        // Applies the animated colour as a colour filter; a null value leaves the dot unchanged.
        override fun set(dot: ImageView?, value: Int?) {
            if (value != null) {
                dot?.setColorFilter(value)
            }
        }
    }

    init {
        justifyContent = JustifyContent.CENTER
        flexWrap = FlexWrap.WRAP

        // Creates the five dots with the disabled drawable. Each is dotSize square, with dotMargin
        // on every side.
        repeat(5) {
            val dot = ImageView(context).also { view ->
                view.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.circle_preload_view_disable
                    )
                )
                val params = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                    setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
                }
                view.layoutParams = params
            }

            dots.add(dot)
            addView(dot)
        }
    }

    // Restores the white tint when the colour animation of a dot is cancelled.
    private class ColorResetListener(
        private val dot: ImageView,
        private val loadDotsView: LoadDotsView,
    ) : android.animation.Animator.AnimatorListener {

        override fun onAnimationStart(p0: android.animation.Animator) {
        }

        override fun onAnimationEnd(p0: android.animation.Animator) {
        }

        override fun onAnimationCancel(animation: android.animation.Animator) {
            dot.setColorFilter(ColorResolver.resolveColor(loadDotsView.context, UiKitR.attr.uikitStaticWhite))
        }

        override fun onAnimationRepeat(p0: android.animation.Animator) {
        }
    }

    private fun startColorAnimation(dot: ImageView) {
        // Cancelling the old colour animator also runs its end callback, which starts a rotation
        // on the previous dot. That rotation is cancelled when this new fade ends and
        // startRotation runs.
        rotationAnimator?.cancel()
        colorAnimator?.cancel()

        // Fades from the uikitStaticBlack40 colour to uikitStaticWhite over 100 ms; the first
        // listener then starts the spin.
        val colorAnimator = ObjectAnimator.ofArgb(
            dot,
            argbAnimationProperty,
            ColorResolver.resolveColor(context, UiKitR.attr.uikitStaticBlack40),
            ColorResolver.resolveColor(context, UiKitR.attr.uikitStaticWhite)
        ).apply {
            duration = 100L
            addListener(object : android.animation.Animator.AnimatorListener {

                override fun onAnimationStart(animation: android.animation.Animator) {
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    startRotation(dot)
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {
                }
            })
            addListener(ColorResetListener(dot, this@LoadDotsView))
        }

        colorAnimator.start()

        this.colorAnimator = colorAnimator
    }

    private fun startRotation(dot: ImageView) {
        rotationAnimator?.cancel()

        // Given only an end value, the animator starts from the dot's current rotation and turns
        // it to 360 degrees over 1.5 s, repeating until cancelled.
        val rotationAnimator = ObjectAnimator.ofFloat(dot, View.ROTATION, 360f).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
        }

        rotationAnimator.start()

        this.rotationAnimator = rotationAnimator
    }

    private fun showDot(dotIndex: Int) {
        // Indices outside 0 to 4 are ignored and do not advance loadedDots.
        val dot = dots.getOrNull(dotIndex) ?: return
        loadedDots += 1
        dot.setImageResource(R.drawable.loader_ball)
        startColorAnimation(dot)
    }

    // Activates every dot from the first not yet shown up to loadCount inclusive.
    fun showLoadedDots(loadCount: Int) {
        for (dotIndex in loadedDots..loadCount) {
            showDot(dotIndex)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the colour animation triggers ColorResetListener, which sets the dot back to
        // white, and its end callback, which starts a rotation; so the rotation is cancelled after.
        colorAnimator?.cancel()
        colorAnimator = null
        rotationAnimator?.cancel()
        rotationAnimator = null
    }
}
