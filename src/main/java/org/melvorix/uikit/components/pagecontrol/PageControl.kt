/*
 * A horizontal RecyclerView that shows one dot per page of a ViewPager2 and highlights the current
 * page. setViewPager2 registers a data observer on the pager's adapter and a page-change callback.
 * Data changes go through updateItemCount and rebuildIndicators to rebuild the whole dot list,
 * while page selection goes through updateIndicators to recolor the dots and scroll the selected
 * one into view. The custom LinearLayoutManager rescales the dots after every layout and scroll,
 * so dots near the edges shrink when there are more than nine. Detaching unregisters the
 * callbacks, and attaching registers them again.
 */
package org.melvorix.uikit.components.pagecontrol

import adapters.PageIndicatorAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2
import models.PageIndicator
import org.melvorix.uikit.R
import ui.scroll.CenterSmoothScroller
import app.spacing.SpacingItemDecoration
import utils.ViewTintHelper
import kotlin.math.abs
import kotlin.math.min

class PageControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.pageControlStyle,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Dot list shown by this view; it is always replaced whole through setItems, whose trailing
     * lambda carries follow-up work such as scrolling.
     */
    private val adapter = PageIndicatorAdapter()

    private var recyclerView: RecyclerView? = null
    private var viewPager: ViewPager2? = null
    /**
     * Adapter the observer was actually registered on, kept apart from viewPager so it can be
     * unregistered later; null means nothing is registered, which onAttachedToWindow checks.
     */
    private var registeredPagerAdapter: RecyclerView.Adapter<*>? = null
    private var snapHelper: SnapHelper? = null

    private var maxIndicatorsCount: Int = -1
    /**
     * Position last applied by updateIndicators; -1 forces the next call to apply.
     */
    private var currentPosition: Int = -1
    /**
     * Pager page to mark as selected when the list is rebuilt.
     */
    private var currentItem: Int = -1
    private var itemCount: Int = -1
    private var indicatorSize: Int = -1
    private var selectedIndicatorColor: Int = -1
    private var indicatorColor: Int = -1
    private var spaceBetweenIndicators: Int = -1

    /**
     * Shifts currentItem so it follows the same page across an insert or removal, then rebuilds
     * for the new count.
     */
    private val rangeDataObserver = object : AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            currentItem = adjustIndexForInsert(positionStart)
            updateItemCount(recyclerView?.adapter?.itemCount ?: 0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            currentItem = adjustIndexForRemove(positionStart)
            updateItemCount(recyclerView?.adapter?.itemCount ?: 0)
        }
    }

    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The selected dot is taken from whichever view the snap helper reports as snapped.
            val position = findSnappedPosition(recyclerView.layoutManager)
            updateIndicators(position)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stored so a later rebuild keeps this page selected.
            currentItem = position
            updateIndicators(position)
        }
    }

    private val pagerDataObserver = object : AdapterDataObserver() {
        // Covers notifyDataSetChanged; every structural change rebuilds the list from the pager
        // adapter's count.
        override fun onChanged() {
            updateItemCount(viewPager?.adapter?.itemCount ?: 0)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateItemCount(viewPager?.adapter?.itemCount ?: 0)
            super.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateItemCount(viewPager?.adapter?.itemCount ?: 0)
            super.onItemRangeRemoved(positionStart, itemCount)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PageControl,
            defStyleAttr,
            0
        )

        // Attributes that are not set keep -1.
        maxIndicatorsCount = typedArray.getInt(R.styleable.PageControl_maxIndicatorsCount, -1)
        indicatorSize = typedArray.getDimensionPixelSize(R.styleable.PageControl_indicatorSize, -1)
        selectedIndicatorColor = typedArray.getColor(R.styleable.PageControl_selectedIndicatorColor, -1)
        indicatorColor = typedArray.getColor(R.styleable.PageControl_indicatorColor, -1)
        spaceBetweenIndicators = typedArray.getDimensionPixelSize(R.styleable.PageControl_spaceBetweenIndicators, -1)

        typedArray.recycle()

        val decoration = SpacingItemDecoration(
            spaceBetweenIndicators,
            spaceBetweenIndicators,
            0,
            spaceBetweenIndicators,
            0,
            0
        )

        addItemDecoration(decoration)

        // Radius is half of the vertical padding plus the dot size, e.g. 4 + 4 + 8 = 16 gives 8,
        // which fully rounds the ends when the view is that tall.
        ViewTintHelper.setCornerRadius(this, (paddingBottom + paddingTop + indicatorSize) / 2)

        // No item animations, so the only size changes come from the layout manager's scaling.
        itemAnimator = null

        setAdapter(adapter)

        // Must run after the attributes are read, because the layout manager computes its
        // edge-zone width once, when it is created.
        layoutManager = createLayoutManager(recyclerView = this, adapter = adapter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching unregistered the pager's callback and observer; the pager is set again to
        // register them and rebuild the indicators.
        val pager = viewPager ?: return
        if (registeredPagerAdapter == null) setViewPager2(pager)
    }

    override fun onDetachedFromWindow() {
        recyclerView?.removeOnScrollListener(scrollListener)
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        registeredPagerAdapter?.unregisterAdapterDataObserver(pagerDataObserver)
        // Cleared so the next attach sees nothing registered and calls setViewPager2 again.
        registeredPagerAdapter = null

        super.onDetachedFromWindow()
    }

    /**
     * Touches are not consumed, so the user cannot drag the dot strip.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean = false

    /**
     * Only the selected dot is recolored now; the stored color is applied to the dots selected
     * later.
     */
    fun setSelectedIndicatorColor(@ColorInt color: Int) {
        selectedIndicatorColor = color
        adapter.setItems(adapter.items.map {
            if (it.isSelected) it.copy(colorInt = color) else it
        }) {}
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        // Unregisters from the previous pager first, so repeated calls never leave two
        // registrations.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        registeredPagerAdapter?.unregisterAdapterDataObserver(pagerDataObserver)
        registeredPagerAdapter = null
        viewPager = viewPager2
        // A pager without an adapter is still stored, but nothing is registered, so the next
        // attach retries.
        val adapter = viewPager2.adapter ?: return
        adapter.registerAdapterDataObserver(pagerDataObserver)
        registeredPagerAdapter = adapter
        // Clears the last applied selection; rebuildIndicators sets it again when there are two or
        // more pages.
        currentPosition = -1
        itemCount = adapter.itemCount
        currentItem = viewPager2.currentItem
        rebuildIndicators()
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // Applies the current page at once instead of waiting for the pager's next page change.
        pageChangeCallback.onPageSelected(viewPager2.currentItem)
    }

    /**
     * Recolors every dot: e.g. with position 3 of 5 dots, dot 3 gets selectedIndicatorColor and
     * the others get indicatorColor. The scroll runs in the setItems callback. A position of -1
     * leaves no dot selected, and the scroll override ignores it.
     */
    private fun updateIndicators(position: Int) {
        if (currentPosition == position) {
            return
        }

        adapter.setItems(adapter.items.mapIndexed { index, it ->
            val isSelected = position == index
            it.copy(
                isSelected = isSelected,
                colorInt = if (isSelected) selectedIndicatorColor else indicatorColor
            )
        }) {
            smoothScrollToPosition(position)
        }

        currentPosition = position
    }

    private fun rebuildIndicators() {
        // With fewer than two pages, including an unset count of -1, the control is hidden and its
        // list is emptied.
        visibility = if (itemCount < 2) GONE else VISIBLE

        val newItems = mutableListOf<PageIndicator>()

        if (visibility == VISIBLE) {
            // Synced so that a following updateIndicators call for the same page returns early.
            currentPosition = currentItem

            for (i in 0 until itemCount) {
                val isSelected = currentItem == i

                newItems += PageIndicator(
                    index = i,
                    isSelected = isSelected,
                    colorInt = if (isSelected) selectedIndicatorColor else indicatorColor
                )
            }
        }

        updateLayoutWidth()
        adapter.setItems(newItems) {
            // Spacing offsets are recomputed for the new set of items.
            invalidateItemDecorations()
        }
    }

    /**
     * Uses currentPosition as the base only when it is set and below itemCount, which still holds
     * the count from before the insert because the observer updates it afterwards. An insert at or
     * before the base shifts it: with base 2, an insert at 1 gives 3 and an insert at 4 gives 2.
     * Otherwise it falls back to the snapped position.
     */
    private fun adjustIndexForInsert(insertedPosition: Int): Int {
        val oldCount = currentPosition
        val base = oldCount.takeIf {
            it != -1 && it < itemCount
        } ?: return findSnappedPosition(recyclerView?.layoutManager)

        return if (insertedPosition <= base) base + 1 else base
    }

    /**
     * The base must be above 0, and only removals strictly before it shift it: with base 3,
     * removing 1 gives 2 and removing 3 gives 3. A base of 0 or -1 falls back to the snapped
     * position.
     */
    private fun adjustIndexForRemove(removedPosition: Int): Int {
        val oldCount = currentPosition
        val base = oldCount.takeIf {
            it != -1 && it > 0
        } ?: return findSnappedPosition(recyclerView?.layoutManager)

        return if (removedPosition < base) base - 1 else base
    }

    /**
     * Both early exits yield -1, since RecyclerView.NO_POSITION is -1.
     */
    private fun findSnappedPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        if (layoutManager == null) {
            return -1
        }
        val snapView = snapHelper?.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        return layoutManager.getPosition(snapView)
    }

    private fun createLayoutManager(recyclerView: RecyclerView, adapter: PageIndicatorAdapter): LinearLayoutManager {
        return object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

            /**
             * Edge zone of two dots with their spacing plus one more gap, e.g. size 8 and space 4
             * give (12) * 2 + 4 = 28 px.
             */
            private val viewWidthWithSpacing: Float = (indicatorSize + spaceBetweenIndicators) * 2f + spaceBetweenIndicators

            private val fixedSelectedIndicatorScale = 1f

            private fun updateChildrenScale() {
                // itemCount here is the layout manager's own count. In RTL the selected index is
                // mirrored, e.g. selected 2 of 12 becomes 9; with nothing selected, LTR gives -1.
                val selectedIndex = if (isLayoutRTL) {
                    itemCount - adapter.items.indexOfFirst {
                        it.isSelected
                    } - 1
                } else {
                    adapter.items.indexOfFirst {
                        it.isSelected
                    }
                }

                // Only attached children are scaled; the others are scaled when they are laid out.
                for (i in 0 until childCount) {
                    val child = getChildAt(i) ?: continue

                    updateChildScale(child, selectedIndex)
                }
            }

            // Indicators near the edges shrink when there are more of them than fit.
            private fun updateChildScale(child: View, selectedPos: Int) {
                val childViewCenter = (child.left + child.right) / 2

                fun resolveScaleAndShouldAnimate(): Pair<Float, Boolean> {
                    // Up to nine dots, every dot stays full size with no animation.
                    return if (itemCount <= 9) {
                        Pair(fixedSelectedIndicatorScale, false)
                    } else {
                        when {
                            // Before the first measure the right edge is unknown, so scaling is
                            // skipped.
                            recyclerView.width == 0 -> {
                                Pair(fixedSelectedIndicatorScale, false)
                            }

                            // Example with a zone of 28: a child centered at 7 gets 7 / 28 * 2 =
                            // 0.5.
                            selectedPos == 5 && viewWidthWithSpacing / 2f - childViewCenter >= 0 -> {
                                Pair(childViewCenter / viewWidthWithSpacing * 2f, false)
                            }

                            // With the selection past 5, the whole zone tapers: a center at 14
                            // gives 0.5.
                            selectedPos > 5 && viewWidthWithSpacing - childViewCenter >= 0 -> {
                                Pair(childViewCenter / viewWidthWithSpacing, false)
                            }

                            // Mirror of the left case; with width 200 and center 193, (193 - 200 +
                            // 28) / 28 = 0.75, giving 2 * 0.25 = 0.5.
                            itemCount - selectedPos == 6 && childViewCenter - (recyclerView.width - viewWidthWithSpacing / 2f) >= 0 -> {
                                Pair(2f * (1f - (childViewCenter - recyclerView.width + viewWidthWithSpacing) / viewWidthWithSpacing), false)
                            }

                            (itemCount - selectedPos > 6 && childViewCenter - (recyclerView.width - viewWidthWithSpacing) >= 0) -> {
                                // With width 200 and center 186, 1 - 14 / 28 = 0.5.
                                Pair(1f - (childViewCenter - recyclerView.width + viewWidthWithSpacing) / viewWidthWithSpacing, false)
                            }

                            else -> Pair(fixedSelectedIndicatorScale, true)
                        }
                    }
                }

                val (scale, shouldAnimate) = resolveScaleAndShouldAnimate()
                val scaleDifference = scale - child.scaleX

                // Only a jump of more than 0.3 back to full size animates; edge scales follow each
                // scroll step directly.
                if (abs(scaleDifference) > 0.3f && shouldAnimate) {
                    animateScale(child, scale)
                } else {
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }

            private fun animateScale(child: View, toScale: Float) {
                (child.tag as? AnimatorSet)?.also {
                    it.pause()
                    it.cancel()
                }
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(child, View.SCALE_X, child.scaleX, toScale),
                    ObjectAnimator.ofFloat(child, View.SCALE_Y, child.scaleY, toScale),
                )
                animatorSet.duration = 20
                animatorSet.interpolator = AccelerateInterpolator()
                animatorSet.start()
                child.tag = animatorSet
            }

            override fun onLayoutChildren(recycler: Recycler, state: State) {
                super.onLayoutChildren(recycler, state)
                // Rescaling after every layout and scroll keeps the scale tied to the current
                // positions.
                updateChildrenScale()
            }

            override fun scrollHorizontallyBy(dx: Int, recycler: Recycler?, state: State?): Int {
                val scrollHorizontallyBy = super.scrollHorizontallyBy(dx, recycler, state)
                updateChildrenScale()
                return scrollHorizontallyBy
            }

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: State, position: Int) {
                // NO_POSITION is ignored; other positions are scrolled to with
                // CenterSmoothScroller instead of the default scroller.
                if (position == RecyclerView.NO_POSITION) return
                val scroller = CenterSmoothScroller(context)
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
    }

    private fun updateItemCount(count: Int) {
        itemCount = count
        rebuildIndicators()
    }

    private fun updateLayoutWidth() {
        layoutParams.also {
            // A negative max shows every dot; otherwise the count is capped: max 5 with 12 pages,
            // size 8 and space 4 gives 5 * 12 + 4 = 64 px.
            val count = if (maxIndicatorsCount < 0) itemCount else min(maxIndicatorsCount, itemCount)
            val itemWidth = indicatorSize + spaceBetweenIndicators
            it.width = count * itemWidth + spaceBetweenIndicators
        }
    }

    companion object
}
