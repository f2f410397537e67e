/*
 * setFirst and setLast store their flag and refresh the drawable state only when the value
 * changes. onCreateDrawableState then adds the two order attributes, each either positive or
 * negated, to the usual states. onFinishInflate finds the sections by their marker interface, and
 * layoutSections then replaces each section's layout params. Because this runs only at the end of
 * XML inflation, views added later in code are neither found nor constrained.
 */
package org.melvorix.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import org.melvorix.uikit.R
import org.melvorix.uikit.components.cells.left.CellLeftComponent
import org.melvorix.uikit.components.cells.middle.CellMiddleComponent
import org.melvorix.uikit.components.cells.right.CellRightComponent
import org.melvorix.uikit.components.separator.Separator

/**
 * A row of up to three sections: a left view (icon), a middle view (titles) that takes the free
 * width, and a right view (label, switch, radio button...). The sections are found among the
 * children by their kind when inflation ends and are chained from start to end; a separator
 * child is drawn along the bottom under the middle view. The first and last cells of a group get
 * the order_first / order_last drawable states.
 */
open class BaseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), CellPositionAware {

    /**
     * Each field is set from the children when inflation ends. If two children share a kind, the
     * later one wins.
     */
    var cellLeftView: View? = null
        private set
    var cellMiddleView: View? = null
        private set
    var cellRightView: View? = null
        private set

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
     * Reserves room for the two extra entries, then appends them. With only first set, the cell
     * gets order_first and -order_last.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extraDrawableStates = intArrayOf(
            if (first) R.attr.order_first else -R.attr.order_first,
            if (last) R.attr.order_last else -R.attr.order_last,
        )
        return View.mergeDrawableStates(
            super.onCreateDrawableState(extraSpace + extraDrawableStates.size),
            extraDrawableStates,
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        var separator: View? = null
        children.forEach { child ->
            when (child) {
                is CellLeftComponent -> cellLeftView = child
                is CellMiddleComponent -> cellMiddleView = child
                is CellRightComponent -> cellRightView = child
                is Separator -> separator = child
            }
        }
        layoutSections(separator)
    }

    private fun layoutSections(separator: View?) {
        // space_12 is the outer margin of the left and right sections and the margin on both sides
        // of the middle one.
        val space = resources.getDimensionPixelSize(R.dimen.space_12)
        val left = cellLeftView
        val middle = cellMiddleView
        val right = cellRightView
        // Only a zero minimum height gets the size_48 default, so a height set in XML or by a
        // style stays.
        if (minHeight == 0) minHeight = resources.getDimensionPixelSize(R.dimen.size_48)
        left?.let { view ->
            view.layoutParams = sectionParams(view, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                marginStart = space
            }
        }
        middle?.let { view ->
            view.layoutParams = sectionParams(view, 0).apply {
                // The middle view spans from its left neighbour to its right neighbour, or to the
                // parent edge where a neighbour is missing. Its width of 0 makes it fill that
                // span.
                if (left != null) startToEnd = left.id.ensureId(left) else startToStart = LayoutParams.PARENT_ID
                if (right != null) endToStart = right.id.ensureId(right) else endToEnd = LayoutParams.PARENT_ID
                marginStart = space
                marginEnd = space
                topMargin = resources.getDimensionPixelSize(R.dimen.space_8)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.space_8)
            }
        }
        right?.let { view ->
            view.layoutParams = sectionParams(view, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = space
            }
        }
        separator?.let { view ->
            view.layoutParams = LayoutParams(0, view.layoutParams?.height ?: LayoutParams.WRAP_CONTENT).apply {
                // The separator starts at the middle view's start, or at the parent start when
                // there is no middle view. It runs to the parent end along the bottom and keeps
                // its XML height.
                if (middle != null) startToStart = middle.id.ensureId(middle) else startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }
    }

    /**
     * Makes new params centred vertically in the parent. Only leftMargin and rightMargin carry
     * over from the old params, and every other XML constraint is dropped.
     */
    private fun sectionParams(view: View, width: Int): LayoutParams =
        LayoutParams(width, LayoutParams.WRAP_CONTENT).apply {
            (view.layoutParams as? LayoutParams)?.let { old ->
                leftMargin = old.leftMargin
                rightMargin = old.rightMargin
            }
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }

    /**
     * Gives the view a generated id when it has none, because constraints point at ids. Callers
     * always pass the view's own id as the receiver.
     */
    private fun Int.ensureId(view: View): Int {
        if (this == View.NO_ID) view.id = View.generateViewId()
        return view.id
    }
}
