/*
 * Draws an animated placeholder row that runs the shimmer animation while attached and visible.
 * Styled attributes set the background tint, the first and last position flags, and whether the
 * icon, title, long title and separator start visible. Title and long title are mutually exclusive
 * whenever one is shown. The position flags feed the custom drawable states order_first and
 * order_last, and the last flag also decides whether the separator shows.
 */
package org.melvorix.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.SettingsShimmerBinding
import org.melvorix.uikit.R
import utils.ColorAttrUtils
import shimmer.ShimmerAnimationHelper
import utils.ViewTintHelper

/**
 * UI component that functions as an animated placeholder cell;
 * icon, title, long title and separator visibility can be controlled separately.
 * Default attribute is `cellShimmersStyle`.
 */
class ShimmerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cellShimmersStyle,
) : ConstraintLayout(context, attrs, defStyleAttr), CellPositionAware {

    /**
     * Inflates with this cell as the parent, so the shimmer children are attached directly to it.
     */
    private val binding = SettingsShimmerBinding.inflate(LayoutInflater.from(context), this)

    private var first: Boolean = false
    private var last: Boolean = false

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerCell,
            defStyleAttr,
            0,
        ).apply {
            ViewTintHelper.applyTint(
                this@ShimmerCell,
                ColorAttrUtils.getColorStateList(this, context, R.styleable.ShimmerCell_backgroundTint),
            )
            first = getBoolean(R.styleable.ShimmerCell_first, first)
            last = getBoolean(R.styleable.ShimmerCell_last, last)
            // showTitle is applied before showLongTitle. If both are true, the long title wins,
            // because setLongTitleVisible hides the title.
            setIconVisible(getBoolean(R.styleable.ShimmerCell_showIcon, true))
            setTitleVisible(getBoolean(R.styleable.ShimmerCell_showTitle, true))
            setLongTitleVisible(getBoolean(R.styleable.ShimmerCell_showLongTitle, false))
            // Any later setFirst or setLast call overrides this initial value with the negation of
            // the last flag.
            setSeparatorVisible(getBoolean(R.styleable.ShimmerCell_showSeparator, false))
            recycle()
        }
    }

    /**
     * Both setters recompute the separator from the last flag only, so changing the first flag
     * leaves the separator as the last flag dictates.
     */
    override fun setFirst(isFirst: Boolean) {
        this.first = isFirst
        updateSeparator()
    }

    override fun setLast(isLast: Boolean) {
        this.last = isLast
        updateSeparator()
    }

    fun setIconVisible(isVisible: Boolean) {
        binding.icon.isVisible = isVisible
    }

    fun setTitleVisible(isVisible: Boolean) {
        binding.title.isVisible = isVisible
        // Hiding the title does not reveal the long title, so both can end up hidden.
        if (isVisible) {
            binding.longTitle.isVisible = false
        }
    }

    fun setLongTitleVisible(isVisible: Boolean) {
        binding.longTitle.isVisible = isVisible
        if (isVisible) {
            binding.title.isVisible = false
        }
    }

    fun setSeparatorVisible(isVisible: Boolean) {
        binding.separator.isVisible = isVisible
    }

    private fun updateSeparator() {
        binding.separator.isVisible = !last
        // Triggers onCreateDrawableState again, so state-list backgrounds pick up the new position
        // flags.
        refreshDrawableState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the stop in onDetachedFromWindow, so the animation runs only while the cell
        // is in a window.
        ShimmerAnimationHelper.start(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ShimmerAnimationHelper.stop(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.separator.isVisible
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved for the position states. Each flag adds either its
        // attribute or its negated id; for example, first=true and last=false add order_first and
        // -order_last.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        val states = IntArray(2)
        states[0] = if (first) R.attr.order_first else -R.attr.order_first
        states[1] = if (last) R.attr.order_last else -R.attr.order_last
        mergeDrawableStates(drawableState, states)
        return drawableState
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both INVISIBLE and GONE stop the animation, so a hidden but attached cell does not keep
        // animating.
        if (visibility == View.VISIBLE) {
            ShimmerAnimationHelper.start(this)
        } else {
            ShimmerAnimationHelper.stop(this)
        }
    }
}
