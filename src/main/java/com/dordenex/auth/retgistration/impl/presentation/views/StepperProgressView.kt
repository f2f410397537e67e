/*
 * Draws a horizontal row of step circles joined by fixed-width line segments, showing steps before
 * the current one as fulfilled, the current one as selected and later ones as inactive. The step
 * count and current step are read from XML attributes at construction and can later be changed
 * through setStepsCount and setCurrentStep. setCurrentStep starts a two-phase animation that first
 * grows the segment leading into the current step and then raises the selected circle's drawable
 * level. Each animation frame stores its value in a field that onDraw reads, then requests a
 * redraw.
 */
package com.dordenex.auth.retgistration.impl.presentation.views

import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dordenex.auth.registration.impl.R
import com.dordenex.ui_common.ColorResolver
import org.melvorix.uikit.R as UikitR
import utils.DimensionConverter

/**
 * Custom View for displaying registration step progress
 * Uses drawables: ic_inactive_circle, ic_line, ic_selected_circle, ic_fulfilled_circle
 */
class StepperProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Nullable as returned by ContextCompat.getDrawable; onDraw skips a null drawable, and a null
     * inactiveCircle makes the circle size 0 in both measure and draw.
     */
    private val inactiveCircle: Drawable?
    private val selectedCircle: Drawable?
    private val fulfilledCircle: Drawable?
    private val progressLine: Drawable?
    private val backgroundLine: Drawable?

    private var stepsCount = 0
    private var currentStep = 0

    init {
        isSaveEnabled = true
        
        inactiveCircle = ContextCompat.getDrawable(context, R.drawable.ic_inactive_circle)
        selectedCircle = ContextCompat.getDrawable(context, R.drawable.ic_selected_circle)
        fulfilledCircle = ContextCompat.getDrawable(context, R.drawable.ic_fulfilled_circle)

        // Progress line - with primary color tint
        progressLine = ContextCompat.getDrawable(context, R.drawable.ic_line)?.apply {
            setTint(ColorResolver.getAttrColor(context, UikitR.attr.uikitPrimary))
        }

        // Background line - with background content color tint
        backgroundLine = ContextCompat.getDrawable(context, R.drawable.ic_line)?.apply {
            setTint(ColorResolver.getAttrColor(context, UikitR.attr.uikitBackgroundContent))
        }

        // Both attributes default to 0 when absent, and recycling in finally releases the
        // TypedArray even if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.StepperProgressView, 0, 0
        )

        try {
            stepsCount = typedArray.getInteger(R.styleable.StepperProgressView_stepsCount, 0)
            currentStep = typedArray.getInteger(R.styleable.StepperProgressView_currentStep, 0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height equals the circle's intrinsic width, and the parent's measure specs are not
        // consulted.
        val circleSize = inactiveCircle?.intrinsicWidth ?: 0
        val lineHeight = circleSize
        val lineWidth = DimensionConverter.dpToPx(context, 48f).toInt()

        // For example, 4 steps with 24 px circles and a 48 dp line at density 2 (96 px) give 4*24
        // + 3*96 = 384 px.
        val width = stepsCount * circleSize + (stepsCount - 1) * lineWidth
        val height = lineHeight
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val circleSize = inactiveCircle?.intrinsicWidth ?: 0
        val lineHeight = progressLine?.intrinsicHeight ?: 0
        val lineWidth = DimensionConverter.dpToPx(context, 48f).toInt()

        repeat(stepsCount) { stepIndex ->
            val centerX = circleSize / 2 + stepIndex * (circleSize + lineWidth)
            val centerY = height / 2f

            // Draw circle
            val circleDrawable = when {
                stepIndex < currentStep -> fulfilledCircle
                stepIndex == currentStep -> selectedCircle
                else -> inactiveCircle
            }

            circleDrawable?.let { drawable ->
                drawable.setBounds(
                    centerX - circleSize / 2,
                    (centerY - circleSize / 2).toInt(),
                    centerX + circleSize / 2,
                    (centerY + circleSize / 2).toInt()
                )
                // Only the selected circle gets a level: circleProgress from 0.5 to 1 maps to 5000
                // to 10000 on the drawable's 0 to 10000 level scale.
                if (stepIndex == currentStep) {
                    drawable.level = (10000 * circleProgress).toInt()
                }
                drawable.draw(canvas)
            }

            // Draw line between circles
            if (stepIndex < stepsCount - 1) {
                val lineStartX = centerX + circleSize / 2f
                val lineEndX = lineStartX + lineWidth
                // The line is centered on the circles using the line drawable's own intrinsic
                // height, which can differ from the circle size used for the view height.
                val lineTop = centerY - lineHeight / 2f
                val lineBottom = centerY + lineHeight / 2f

                when {
                    // Segment i joins circle i to circle i+1; with currentStep 2, segment 0 is
                    // drawn in full, segment 1 is animated and segment 2 uses the background line.
                    stepIndex < currentStep - 1 -> {
                        // Line before current step - drawn line
                        progressLine?.let { drawable ->
                            drawDrawable(canvas, drawable, lineStartX, lineTop, lineEndX, lineBottom)
                        }
                    }
                    stepIndex == currentStep - 1 -> {
                        // Line leading to current step - animated progress
                        progressLine?.let { drawable ->
                            val animatedLineEndX = lineStartX + lineWidth * animatedProgress
                            // With animatedProgress 0.5 and a 96 px line, the segment ends 48 px
                            // past lineStartX.
                            drawDrawable(
                                canvas,
                                drawable,
                                lineStartX,
                                lineTop,
                                animatedLineEndX,
                                lineBottom
                            )
                        }
                    }
                    else -> {
                        // Line after current step - background line
                        backgroundLine?.let { drawable ->
                            drawDrawable(canvas, drawable, lineStartX, lineTop, lineEndX, lineBottom)
                        }
                    }
                }
            }
        }
    }

    private fun drawDrawable(
        canvas: Canvas,
        drawable: Drawable,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        drawable.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        drawable.draw(canvas)
    }

    /**
     * Starts at 1, so before any animation the segment leading into the current step is drawn at
     * full length.
     */
    private var animatedProgress = 1f

    /**
     * Starts at 1 and keeps its last animated value between runs, so the selected circle stays at
     * full level outside the circle phase.
     */
    private var circleProgress = 1f

    /**
     * The line phase and then the circle phase run one after another, each taking 300 ms, so a
     * transition lasts 600 ms. During the line phase the circle keeps its previous circleProgress.
     */
    private fun startAnimation() {
        val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PROGRESS_ANIMATION_DURATION
            addUpdateListener { animation -> updateProgress(animation) }
        }
        // The property name must match the one read back in updateCircleProgress. The range starts
        // at 0.5, so the circle phase begins at level 5000.
        val propertyValuesHolder = PropertyValuesHolder.ofFloat("circleAnimationProgress", 0.5f, 1f)
        val circleAnimator = ValueAnimator.ofPropertyValuesHolder(propertyValuesHolder).apply {
            duration = PROGRESS_ANIMATION_DURATION
            addUpdateListener { animation -> updateCircleProgress(animation) }
        }
        AnimatorSet().apply {
            playSequentially(progressAnimator, circleAnimator)
        }.start()
    }

    private fun updateProgress(animation: ValueAnimator) {
        // Storing the value and then invalidating lets the next onDraw pass pick up the new
        // segment length.
        animatedProgress = animation.animatedValue as Float
        invalidate()
    }

    private fun updateCircleProgress(animation: ValueAnimator) {
        circleProgress = animation.getAnimatedValue("circleAnimationProgress") as Float
        invalidate()
    }

    /**
     * Sets current step
     * @param step Current step index
     */
    fun setCurrentStep(step: Int) {
        // Any step below stepsCount restarts the animation, even the current one. A step at or
        // past stepsCount is clamped to the last step without animating: with 4 steps,
        // setCurrentStep(6) sets currentStep to 3.
        if (step < stepsCount) {
            currentStep = step
            startAnimation()
        } else if (step != currentStep) {
            currentStep = stepsCount - 1
        }
    }

    /**
     * Sets number of steps
     * @param stepsCount Number of steps
     */
    fun setStepsCount(stepsCount: Int) {
        // The measured width that onMeasure derives from stepsCount changes only on the next
        // layout pass.
        this.stepsCount = stepsCount
        invalidate()
    }

    companion object {

        private const val PROGRESS_ANIMATION_DURATION = 300L
    }
}
