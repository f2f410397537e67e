/*
 * Adds spacing to RecyclerView items along one orientation. The gap between neighbours is split in
 * two, with one half on each side of every item, and the first and last items get edge padding on
 * their outer side instead. getItemOffsets resolves the item's position and asks the predicate
 * whether the bound item, read from a DelegateViewHolder or else null, should be spaced. It then
 * hands off to the horizontal or vertical routine, and the horizontal one swaps the left and right
 * edge paddings in right-to-left layouts.
 */
package app.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import delegate.DelegateViewHolder

/**
 * orientation must be RecyclerView.HORIZONTAL or VERTICAL; any other value leaves every offset
 * untouched.
 */
class SpacingItemDecoration(
    betweenItems: Int,
    private val paddingLeft: Int  = 0,
    private val paddingTop: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingBottom: Int = 0,
    private val orientation: Int,
    private val spacingPredicate: (Any?) -> Boolean = ::acceptAll,
) : RecyclerView.ItemDecoration() {

    /**
     * Uses paddingHorizontal for left and right and paddingVertical for top and bottom; the
     * predicate keeps its accept-all default.
     */
    constructor(
        betweenItems: Int,
        paddingHorizontal: Int = 0,
        paddingVertical: Int = 0,
        orientation: Int
    ) : this(betweenItems,
            paddingLeft = paddingHorizontal,
            paddingTop = paddingVertical,
            paddingRight = paddingHorizontal,
            paddingBottom = paddingVertical,
            orientation = orientation,
    )

    private val halfSpacingBefore = betweenItems / 2

    /**
     * Taken as the remainder so that an odd gap is not lost: betweenItems 5 gives 2 before and 3
     * after, and two neighbours then sum to 3 + 2 = 5.
     */
    private val halfSpacingAfter = betweenItems - halfSpacingBefore

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The adapter position can be NO_POSITION while adapter changes are pending, so the layout
        // position is used instead; if both are missing, the rect is left as it is.
        var pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) {
            pos = parent.getChildLayoutPosition(view)
        }
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        val itemData = getItemData(parent, view)
        // Items the predicate rejects get no offsets from this decoration.
        if (!spacingPredicate(itemData)) {
            return
        }
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
                setHorizontalOffsets(pos, state, outRect, isRtl)
            }
            RecyclerView.VERTICAL -> {
                setVerticalOffsets(pos, state, outRect)
            }
            else -> {
            }
        }
    }

    private fun setHorizontalOffsets(
        position: Int,
        state: RecyclerView.State,
        outRect: Rect,
        rtl: Boolean
    ) {
        with(outRect) {
            left = halfSpacingBefore
            top = paddingTop
            right = halfSpacingAfter
            bottom = paddingBottom
            if (position == 0) {
                // In a right-to-left layout the first item sits at the right edge, so paddingLeft
                // acts as the start padding and goes on its right side.
                if (rtl) right = paddingLeft else left = paddingLeft
            }
            // This is checked separately from the first-item case, so a single item gets edge
            // padding on both sides.
            if (position == state.itemCount - 1) {
                if (rtl) left = paddingRight else right = paddingRight
            }
        }
    }

    private fun setVerticalOffsets(position: Int, state: RecyclerView.State, outRect: Rect) {
        with(outRect) {
            left = paddingLeft
            top = halfSpacingBefore
            right = paddingRight
            bottom = halfSpacingAfter
            // A single item gets both paddingTop above and paddingBottom below.
            if (position == 0) {
                top = paddingTop
            }
            if (position == state.itemCount - 1) {
                bottom = paddingBottom
            }
        }
    }

    private fun getItemData(parent: RecyclerView, child: View): Any? =
            parent.getChildViewHolder(child)
                .run {
                    // Any other holder type yields null, which the default predicate still
                    // accepts.
                    if (this is DelegateViewHolder<*, *>) this.item else null
                }

    companion object {
        private fun acceptAll(@Suppress("UNUSED_PARAMETER") any: Any?) = true
    }
}
