/*
 * A horizontal RecyclerView that shows one dot per page of a linked ViewPager2 and highlights the
 * current page. setViewPager2 links it by registering an adapter observer and a page callback,
 * building the dots and selecting the current page. A change in item count rebuilds the dots and
 * resizes the view. Page changes only submit recoloured copies and scroll to the selected dot. A
 * custom layout manager rescales dots after every layout and scroll once there are more than nine.
 */
package com.dordenex.dashboard.impl.presentation.views.pagecontrol

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordenex.ui_common.setRoundedCorners
import dashboard.pageindicator.PageIndicatorAdapter
import dashboard.pageindicator.PageIndicatorUiModel
import decoration.SpaceItemDecoration
import kotlin.math.abs
import kotlin.math.min
import org.melvorix.uikit.R

internal class PageControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = org.melvorix.uikit.R.attr.pageControlStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    private val indicatorAdapter: PageIndicatorAdapter = PageIndicatorAdapter()
    private var viewPager: ViewPager2? = null

    private val pageChangeListener = PageChangeListener()
    private val adapterDataObserver = AdapterChangeObserver()

    /**
     * Built only by rebuildIndicators; updateSelection submits recoloured copies and leaves this
     * list as it is.
     */
    private val indicators = arrayListOf<PageIndicatorUiModel>()
    /**
     * -1 means no page is applied yet, so the next updateSelection always goes ahead.
     */
    private var lastPosition = -1

    /**
     * Each style value below stays -1 when its attribute is absent; a maxIndicatorsCount below
     * zero means no cap.
     */
    private var selectedIndicatorColor = -1

    private var indicatorColor = -1

    private var indicatorSize = -1
    private var spaceBetweenIndicators = -1
    private var maxIndicatorsCount = -1

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.PageControl, defStyleAttr, 0)
            .apply {
                maxIndicatorsCount = getInt(R.styleable.PageControl_maxIndicatorsCount, -1)
                indicatorSize = getDimensionPixelSize(R.styleable.PageControl_indicatorSize, -1)
                selectedIndicatorColor =
                    getColor(R.styleable.PageControl_selectedIndicatorColor, -1)
                indicatorColor = getColor(R.styleable.PageControl_indicatorColor, -1)
                spaceBetweenIndicators =
                    getDimensionPixelSize(R.styleable.PageControl_spaceBetweenIndicators, -1)
            }
            .recycle()

        addItemDecoration(
            SpaceItemDecoration(spaceBetweenIndicators, spaceBetweenIndicators, spaceBetweenIndicators)
        )
        // The radius passed is half of the vertical padding plus dot size, e.g. (4 + 4 + 8) / 2 =
        // 8.
        setRoundedCorners((paddingBottom + paddingTop + indicatorSize) / 2)
        // With no item animator, colour changes from submitted lists show at once.
        itemAnimator = null
        adapter = indicatorAdapter
        layoutManager = createLayoutManager(this)
    }

    private fun updateSelection(currentPosition: Int) {
        // Repeated selection of the same page does nothing.
        if (lastPosition == currentPosition) return
        val newIndicators = indicators
            .mapIndexed { index, indicator ->
                val isSelected = currentPosition == index
                indicator.copy(
                    selected = isSelected,
                    color = if (isSelected) selectedIndicatorColor else indicatorColor
                )
            }

        // Scrolling is deferred to the callback passed along with the new list.
        indicatorAdapter.submitList(newIndicators) {
            smoothScrollToPosition(currentPosition)
        }
        lastPosition = currentPosition
    }

    /**
     * With no linked pager this and getIndicatorsCount return 0.
     */
    private fun getCurrentPosition(): Int =
        viewPager?.currentItem ?: 0

    private fun getIndicatorsCount(): Int =
        viewPager?.adapter?.itemCount ?: 0

    /**
     * The pager's adapter must already be set; if it is null, only the pager reference is stored.
     */
    fun setViewPager2(viewPager2: ViewPager2) {
        viewPager = viewPager2
        viewPager2.adapter?.apply {
            registerAdapterDataObserver(adapterDataObserver)
            // Cleared so the forced selection below is not skipped by an old position.
            lastPosition = -1
            rebuildIndicators()
            viewPager2.registerOnPageChangeCallback(pageChangeListener)
            // Applies the current page right away; if the dots were just rebuilt, lastPosition
            // already equals it and this returns early.
            pageChangeListener.onPageSelected(viewPager2.currentItem)
        }
    }

    private fun rebuildIndicators() {
        // Equal counts, such as an in-place item change, only refresh the selection. Example: 3
        // pages with page 1 current gives ids 0, 1, 2, and only id 1 is selected and in the
        // selected colour.
        if (indicators.size != getIndicatorsCount()) {
            indicators.clear()
            // Set first so a following updateSelection for the same page is skipped.
            lastPosition = getCurrentPosition()

            for (i in 0 until getIndicatorsCount()) {
                val isSelected = getCurrentPosition() == i
                indicators.add(
                    PageIndicatorUiModel(
                        id = i,
                        selected = isSelected,
                        color = if (isSelected) selectedIndicatorColor else indicatorColor
                    )
                )
            }

            // Resizes before submitting; decorations are invalidated in the callback so spacing
            // matches the new count.
            updateWidth()
            indicatorAdapter.submitList(indicators) {
                invalidateItemDecorations()
            }
        } else {
            updateSelection(getCurrentPosition())
        }
    }

    private fun createLayoutManager(recycler: RecyclerView): LinearLayoutManager {
        return object : LinearLayoutManager(context, HORIZONTAL, false) {

            /**
             * Width of the edge zone where dots shrink, e.g. size 8 and space 4 give (8 + 4) * 2 +
             * 4 = 28 px.
             */
            private val width: Float =
                (indicatorSize + spaceBetweenIndicators) * 2f + spaceBetweenIndicators
            private val minScale: Float = 1f

            /**
             * Scales are recomputed after every layout and every scroll so dots resize as they
             * move.
             */
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                calculateActiveMatrix()
            }

            override fun scrollHorizontallyBy(
                dx: Int,
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State?
            ): Int {
                val scrollWidth = super.scrollHorizontallyBy(dx, recycler, state)
                calculateActiveMatrix()
                return scrollWidth
            }

            private fun calculateActiveMatrix() {
                // In RTL the selected index is mirrored, e.g. 12 items with index 2 selected gives
                // 12 - 2 - 1 = 9.
                val activeIndicatorIndex = if (isLayoutRTL) {
                    itemCount - indicators.indexOfFirst { it.selected } - 1
                } else {
                    indicators.indexOfFirst { it.selected }
                }
                for (i in 0 until childCount) {
                    getChildAt(i)?.let { view ->
                        calculateMoveMatrix(view, activeIndicatorIndex)
                    }
                }
            }

            private fun calculateMoveMatrix(children: View, activeIndicatorIndex: Int) {
                val center = (children.left + children.right) / 2

                // Each case returns a scale and whether to animate toward it. With 28 px zones: if
                // the active index is 6, a dot centred at 14 gets 14 / 28 = 0.5. If the active
                // index is 5, a dot centred at 7 gets 7 / 28 * 2 = 0.5. On a 100 px wide strip
                // with 6 items left, a dot centred at 93 gets (1 - 21 / 28) * 2 = 0.5. Nine or
                // fewer items, or an unmeasured strip, keep full scale.
                val (scale, isSmooth) = when {
                    itemCount <= 9 -> minScale to false // simple story
                    recycler.width == 0 -> minScale to false
                    activeIndicatorIndex == 5 && width / 2 - center >= 0 -> {
                        center.toFloat() / width * 2 to false //create middle
                    }
                    activeIndicatorIndex > 5 && width - center >= 0 -> {
                        center.toFloat() / width to false // move right
                    }
                    itemCount - activeIndicatorIndex == 6 && center - (recycler.width - width / 2) >= 0 -> {
                        ((1 - ((center - recycler.width) + width) / width) * 2) to false
                        // create right
                    }
                    itemCount - activeIndicatorIndex > 6 && center - (recycler.width - width) >= 0 -> {
                        1 - ((center - recycler.width) + width) / width to false // move left
                    }
                    else -> minScale to true
                }

                // Only a jump over 0.3 in the animated case is animated. An animator already
                // stored in the tag is cancelled first, so two sets never drive the same scale.
                if (abs(scale - children.scaleX) > 0.3f && isSmooth) {
                    if (children.getTag() is AnimatorSet) {
                        (children.getTag() as AnimatorSet).pause()
                        (children.getTag() as AnimatorSet).cancel()
                    }

                    val animatorSet = AnimatorSet().also { set ->
                        set.playTogether(
                            ObjectAnimator.ofFloat(
                                children,
                                View.SCALE_X,
                                children.scaleX,
                                scale
                            ),
                            ObjectAnimator.ofFloat(
                                children,
                                View.SCALE_Y,
                                children.scaleY,
                                scale
                            )
                        )
                        set.duration = 20
                        set.interpolator = AccelerateInterpolator()
                        set.start()
                    }
                    // Kept in the tag so the next rescale can find and cancel it.
                    children.setTag(animatorSet)
                } else {
                    // Edge-zone scales and small changes are set directly so they track scrolling
                    // frame by frame.
                    children.scaleX = scale
                    children.scaleY = scale
                }
            }
        }
    }

    /**
     * Changes, inserts and removals all lead to rebuildIndicators; other callbacks keep the base
     * behaviour.
     */
    private inner class AdapterChangeObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            onAdapterChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onAdapterChanged()
            super.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onAdapterChanged()
            super.onItemRangeRemoved(positionStart, itemCount)
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateSelection(position)
        }
    }

    private fun onAdapterChanged() {
        rebuildIndicators()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false means the strip never handles touches itself; its position follows the
        // pager only.
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val pager = viewPager ?: return
        if (pager.adapter == null) return
        // Removing before adding keeps the callback from being registered twice on reattach;
        // lastPosition is reset so the current page is applied again.
        pager.unregisterOnPageChangeCallback(pageChangeListener)
        pager.registerOnPageChangeCallback(pageChangeListener)
        lastPosition = -1
        pageChangeListener.onPageSelected(pager.currentItem)
    }

    override fun onDetachedFromWindow() {
        // Unregistered so the detached view gets no page events.
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDetachedFromWindow()
    }

    private fun updateWidth() {
        // Needs existing layoutParams, so the view must be in a layout before the dots are built.
        with(this.layoutParams) {
            // Dots and gaps, with one extra gap, capped by maxIndicatorsCount when set, e.g. 12
            // pages, cap 9, size 8 and space 4 give 9 * 12 + 4 = 112 px.
            width = (if (maxIndicatorsCount < 0) getIndicatorsCount() else min(maxIndicatorsCount, getIndicatorsCount())) *
                    (indicatorSize + spaceBetweenIndicators) + spaceBetweenIndicators
        }
    }

    companion object
}
