package org.melvorix.uikit.components.segmentedcontrol

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ui.segmented.SegmentItemHolder

/**
 * A row of equal segments of which one is selected. A tap on a segment is reported through the
 * listener given to configure; the selection itself follows setSelectedPosition.
 */
class SegmentedGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onSegmentInteracted: ((position: Int) -> Unit)? = null
    private val segments = mutableListOf<SegmentItem>()

    init {
        orientation = HORIZONTAL
    }

    fun configure(onSegmentInteracted: (position: Int) -> Unit) {
        this.onSegmentInteracted = onSegmentInteracted
    }

    fun clearSegments() {
        segments.clear()
        removeAllViews()
    }

    /**
     * Adds a segment at the end and attaches it to the holder, which then keeps its text.
     */
    fun addSegment(segmentItem: SegmentItemHolder, isSelected: Boolean) {
        val item = SegmentItem(context)
        val position = segments.size
        item.isSelected = isSelected
        item.setOnClickListener { onSegmentInteracted?.invoke(position) }
        segments.add(item)
        addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        segmentItem.segmentItem = item
    }

    fun setSelectedPosition(position: Int) {
        segments.forEachIndexed { index, item -> item.isSelected = index == position }
    }
}
