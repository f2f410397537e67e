/*
 * Shows a menu row whose right section can be a banner, and manages the row while that banner
 * loads. When the right view is a CellRightBanner, onFinishInflate links the banner's loading and
 * loaded callbacks to this cell. While loading, the left, middle and right views are hidden and a
 * centered sand-clock placeholder is added. Once loaded, the placeholder is removed, the sections
 * are shown again, the middle view is re-anchored, and the whole cell is tinted with a color
 * sampled from the banner.
 */
package org.melvorix.uikit.components.cells

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import org.melvorix.uikit.R
import org.melvorix.uikit.components.cells.right.CellRightBanner
import utils.ContextColorResolver
import utils.ViewTintHelper

/**
 * UI component that functions as a menu row.
 * It has 3 sections: left, middle and right.
 * While the right banner loads, the sections are hidden and a loading placeholder is shown.
 * Default attribute is `cellMenuStyle`.
 */
class MenuCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cellMenuStyle,
) : BaseCell(context, attrs, defStyleAttr) {

    /**
     * Created lazily on the first loading pass, so rows that never load a banner never allocate
     * it. The same ImageView is then added and removed on each load cycle.
     */
    private val loadingPlaceholder by lazy {
        createLoadingPlaceholder(context)
    }

    /**
     * End margin in pixels given to the middle view when the banner has a nonzero width. It comes
     * from MenuCell_defaultMiddleRightOffset and stays 0 when that attribute is absent.
     */
    private var middleRightOffset: Int = 0

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MenuCell,
            defStyleAttr,
            0,
        ).apply {
            middleRightOffset = getDimensionPixelOffset(
                R.styleable.MenuCell_defaultMiddleRightOffset,
                middleRightOffset,
            )
            recycle()
        }
    }

    companion object {
        private fun createLoadingPlaceholder(context: Context): ImageView {
            return ImageView(context).apply {
                setImageResource(R.drawable.ic_glyph_sand_clock)
                // The theme color is resolved once, when the placeholder is created, so a later
                // theme change does not recolor it.
                setColorFilter(ContextColorResolver.getAttrColor(context, R.attr.uikitSecondary20))
            }
        }
    }

    /**
     * Reverses everything onLoading did, then sizes the middle view and tints the cell from the
     * loaded drawable.
     */
    private fun onLoaded(drawable: Drawable): Boolean {
        removeView(loadingPlaceholder)
        cellLeftView?.visibility = View.VISIBLE
        cellMiddleView?.visibility = View.VISIBLE
        cellRightView?.visibility = View.VISIBLE
        updateMiddleLayout(drawable)
        applyTintFromDrawable(drawable)
        return false
    }

    private fun onLoading() {
        cellLeftView?.visibility = View.GONE
        cellMiddleView?.visibility = View.GONE
        cellRightView?.visibility = View.GONE

        // The placeholder is a square of size_40 constrained to all four parent edges, so it sits
        // centered in the cell.
        resources.getDimensionPixelSize(R.dimen.size_40).let { size ->
            addView(
                loadingPlaceholder,
                ConstraintLayout.LayoutParams(size, size).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                },
            )
        }
    }

    /** Tints the cell with the banner's pixel at the start edge, vertically centered. */
    private fun applyTintFromDrawable(drawable: Drawable) {
        // Reads one pixel. For a 300x80 banner, that is (0, 40) left-to-right or (299, 40)
        // right-to-left.
        val color = drawable.toBitmap()
            .getPixel(
                if (drawable.layoutDirection == LAYOUT_DIRECTION_LTR) {
                    0
                } else {
                    drawable.intrinsicWidth - 1
                },
                drawable.intrinsicHeight / 2,
            )
        ViewTintHelper.applyTint(this, ColorStateList.valueOf(color))
    }

    /**
     * A null drawable, or one with zero intrinsic width, gives no end margin.
     */
    private fun updateMiddleLayout(drawable: Drawable?) {
        cellMiddleView?.apply {
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            constraintLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            // Only an unset (zero) margin is replaced, so a margin set in XML or by an earlier
            // call is kept. For example, once the margin is set to middleRightOffset, it stays
            // even if a later drawable has zero width.
            if (constraintLayoutParams.marginEnd == 0) {
                constraintLayoutParams.marginEnd =
                    if ((drawable?.intrinsicWidth ?: 0) > 0) middleRightOffset else 0
            }
            layoutParams = constraintLayoutParams
            // Raises the middle view above its siblings, such as the banner, in drawing order.
            bringToFront()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Cells whose right view is not a CellRightBanner get none of this wiring. The final call
        // covers a drawable that was already set at inflation, and the resource callback covers
        // later changes.
        cellRightView?.let { view ->
            if (view is CellRightBanner) {
                view.onLoading = ::onLoading
                view.onLoaded = ::onLoaded
                view.setUpdateAfterSetResource {
                    updateMiddleLayout(view.drawable)
                }
                updateMiddleLayout(view.drawable)
            }
        }
    }
}
