/*
 * Shows a title, a left title, a right title and two progress bars, all read from
 * StatisticsIndicator attributes at construction and changeable later through setters. On every
 * measure pass the view first sizes the title from the measured side titles. It then moves small
 * non-zero or near-full progress values to bounds derived from the bar width. Progress set through
 * the setters is clamped only when the next measure pass runs.
 */
package org.melvorix.uikit.components.statisticsindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.StatisticsIndicatorBinding
import org.melvorix.uikit.R

class StatisticsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = StatisticsIndicatorBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Reads the attributes with no default style. Absent string attributes give null, which
        // resolves to the CharSequence? setters, and missing progress values give 0.
        context.obtainStyledAttributes(attrs, R.styleable.StatisticsIndicator, 0, 0).apply {
            setLeftTitle(getString(R.styleable.StatisticsIndicator_leftTitle))
            setTitle(getString(R.styleable.StatisticsIndicator_title))
            setRightTitle(getString(R.styleable.StatisticsIndicator_rightTitle))
            setLeftIndicator(getInt(R.styleable.StatisticsIndicator_leftProgress, 0))
            setRightIndicator(getInt(R.styleable.StatisticsIndicator_rightProgress, 0))
            recycle()
        }
    }

    /**
     * Keeps small values visible as at least size_8 pixels. Example: a 300px wide left bar gives
     * onePercent 3, and if size_8 were 24px, lowerBound is 8 and upperBound is 92. Bars narrower
     * than 100px give onePercent 0 and are left unclamped, which also avoids dividing by zero.
     */
    private fun clampIndicators() {
        val onePercent = binding.leftIndicator.measuredWidth / 100
        if (onePercent == 0) return
        val lowerBound = resources.getDimensionPixelSize(R.dimen.size_8) / onePercent
        val upperBound = 100 - lowerBound

        clampProgress(binding.leftIndicator, lowerBound = lowerBound, upperBound = upperBound)
        clampProgress(binding.rightIndicator, lowerBound = lowerBound, upperBound = upperBound)
    }

    /**
     * Progress values of 0 and 100 are kept as they are. With bounds 8 and 92, a value of 3
     * becomes 8, 97 becomes 92, and 50 is left alone.
     */
    private fun clampProgress(indicator: ProgressBar, lowerBound: Int, upperBound: Int) {
        val valueAt = indicator.progress
        when {
            valueAt in 1 until lowerBound -> indicator.progress = lowerBound
            valueAt in upperBound until 100 -> indicator.progress = upperBound
        }
    }

    /**
     * Gives the title the root width minus the wider side title and a space_8 gap, taken twice so
     * both sides reserve the same room. Example: a 400px root, a 60px wider side title and a 16px
     * space_8 give 400 - 2 * 76 = 248px.
     */
    private fun updateTitleWidth() {
        val maxTitleWidth =
            Math.max(binding.leftTitle.measuredWidth, binding.rightTitle.measuredWidth)

        val widthResult =
            binding.root.measuredWidth - 2 * (maxTitleWidth + resources.getDimensionPixelSize(R.dimen.space_8))

        binding.title.width = widthResult
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first so the measured widths read below belong to this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateTitleWidth()
        clampIndicators()
    }

    fun setLeftIndicator(progress: Int) {
        binding.leftIndicator.progress = progress
    }

    fun setLeftIndicatorColor(@ColorRes colorRes: Int) {
        binding.leftIndicator.progressTintList = ContextCompat.getColorStateList(context, colorRes)
    }

    fun setLeftTitle(text: CharSequence?) {
        binding.leftTitle.text = text
    }

    fun setRightIndicator(progress: Int) {
        binding.rightIndicator.progress = progress
    }

    fun setRightIndicatorColor(@ColorRes colorRes: Int) {
        binding.rightIndicator.progressTintList = ContextCompat.getColorStateList(context, colorRes)
    }

    fun setRightTitle(text: CharSequence?) {
        binding.rightTitle.text = text
    }

    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    /**
     * Resolves the string resource and passes it to the CharSequence overload; the two overloads
     * below work the same way.
     */
    fun setLeftTitle(@StringRes text: Int) {
        setLeftTitle(context.getString(text))
    }

    fun setRightTitle(@StringRes text: Int) {
        setRightTitle(context.getString(text))
    }

    fun setTitle(@StringRes text: Int) {
        setTitle(context.getString(text))
    }

    companion object
}
