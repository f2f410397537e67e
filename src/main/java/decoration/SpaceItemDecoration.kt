package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around list items: [start] before the first item, [between] between items and [end]
 * after the last one (along the list's direction).
 */
class SpaceItemDecoration(
    private val start: Int,
    private val between: Int,
    private val end: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) start else between / 2
        outRect.right = if (position == last) end else between / 2
    }
}
