/*
 * Runs the base layout and, when eventCardBottom is not visible, sets a bottom padding and chains
 * top and middle above info. When the bottom view is visible, the base result stays as it is.
 */
package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.melvorix.uikit.R

/**
 * @see BaseEventCard
 */
public class ResultFavoritesEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eventCardResultsFavouritesStyle,
) : BaseEventCard(context, attrs, defStyleAttr) {

    override fun configureLayout() {
        super.configureLayout()
        if (eventCardBottom?.visibility == View.VISIBLE) return
        val bottomSpaceRes: Int = if (eventCardInfo == null) {
            R.dimen.space_32
        } else {
            R.dimen.space_8
        }
        // Left, top and right padding are reset to 0. Example: with no info view, the bottom
        // padding is the space_32 dimension in whole pixels.
        setPadding(0, 0, 0, resources.getDimensionPixelSize(bottomSpaceRes))

        val view1: View? = eventCardTop
        val view2: View? = eventCardMiddle
        if (view1?.visibility == View.VISIBLE && view2?.visibility == View.VISIBLE) {
            // Info may be null here, so chainViews can receive a missing bottom view.
            chainViews(topView = view1, middleView = view2, bottomView = eventCardInfo)
        }
    }
}
