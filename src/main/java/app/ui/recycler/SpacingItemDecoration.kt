package app.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    @DimenRes private val topOffsetRes: Int,
    @DimenRes private val bottomOffsetRes: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        // A zero resource id means no offset on that edge, and no resource lookup is made.
        val top = if (topOffsetRes != 0) {
            view.resources.getDimensionPixelOffset(topOffsetRes)
        } else 0

        val bottom = if (bottomOffsetRes != 0) {
            view.resources.getDimensionPixelOffset(bottomOffsetRes)
        } else 0

        val adapter = recyclerView.adapter ?: return
        val position = recyclerView.getChildLayoutPosition(view)

        // set() also clears the other edges, so the bottom offset is applied after it; a
        // single-item list gets both the top and the bottom offset.
        if (position == 0) outRect.set(0, top, 0, 0)
        if (position == adapter.itemCount - 1) outRect.bottom = bottom
    }
}
