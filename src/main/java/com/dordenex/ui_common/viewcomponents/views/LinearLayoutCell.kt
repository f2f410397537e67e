/*
 * A LinearLayoutCompat cell that reports whether it is first and/or last in a group through the
 * order_first and order_last drawable states, so a background selector can draw top or bottom
 * corners. Its position is set either one flag at a time through the CellPositionAware setters or
 * all at once with setCorners from a CellCornersType. Each path refreshes the drawable state only
 * when a flag actually changes.
 */
package com.dordenex.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.components.cells.CellPositionAware

class LinearLayoutCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), CellPositionAware {

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Each flag adds its attribute when true and the negated attribute when false, which fills
        // the two extra slots requested from super.
        val extraDrawableStates: IntArray = intArrayOf(
            if (first) org.melvorix.uikit.R.attr.order_first else -org.melvorix.uikit.R.attr.order_first,
            if (last) org.melvorix.uikit.R.attr.order_last else -org.melvorix.uikit.R.attr.order_last
        )
        return View.mergeDrawableStates(
            super.onCreateDrawableState(extraSpace + extraDrawableStates.size),
            extraDrawableStates
        )
    }

    private var first = false

    private var last = false

    override fun setFirst(value: Boolean) {
        if (first != value) {
            first = value
            refreshDrawableState()
        }
    }

    override fun setLast(value: Boolean) {
        if (last != value) {
            last = value
            refreshDrawableState()
        }
    }

    /**
     * TOP sets first only, BOTTOM sets last only, ALL sets both, and any other type clears both.
     */
    fun setCorners(type: CellCornersType) {
        val newFirst = type == CellCornersType.TOP || type == CellCornersType.ALL
        val newLast = type == CellCornersType.BOTTOM || type == CellCornersType.ALL
        // Changes both flags together so there is only one refresh, not one per flag.
        if (newFirst != first || newLast != last) {
            first = newFirst
            last = newLast
            refreshDrawableState()
        }
    }
}
