/*
 * Lays out the card sections in place of the base layout, without calling it, as a full-width
 * vertical stack of up to three optional views: top, middle and info. Top is pinned to the parent
 * top. Middle sits under top, or under the parent top when top is absent. Middle ends at info's
 * top, or at the parent bottom when info is absent. Info is pinned to the parent bottom.
 * eventCardBottom is not positioned here.
 */
package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.melvorix.uikit.R

/**
 * @see BaseEventCard
 */
public class NoCoefsEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =  R.attr.eventCardBasicStyle,
) : BaseEventCard(context, attrs, defStyleAttr) {

    override fun configureLayout() {
        eventCardTop?.let { topView ->
            val params = topView.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Writing the edited params back is what makes the view apply the new constraints.
            topView.layoutParams = params
        }
        eventCardMiddle?.let { middleView ->
            val params = middleView.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val cardTop = eventCardTop
            // Example: with top and middle but no info, middle gets topToBottom set to top's id
            // and bottomToBottom set to the parent, plus a size_28 bottom margin.
            if (cardTop != null) {
                params.topToBottom = cardTop.id
            } else {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            val cardInfo = eventCardInfo
            if (cardInfo == null) {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                val defaultMargin =
                    middleView.resources.getDimensionPixelSize(R.dimen.size_28)
                // Left, top and right margins are read back from the same params object, so they
                // stay as they were and only the bottom margin is replaced.
                params.setMargins(
                    (middleView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (middleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (middleView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    defaultMargin,
                )
            } else {
                params.bottomToTop = cardInfo.id
            }
            middleView.layoutParams = params
        }
        eventCardInfo?.let { infoView ->
            val params = infoView.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            val defaultMargin = infoView.resources.getDimensionPixelSize(R.dimen.size_16)
            // Info always gets a size_16 bottom margin from the parent bottom, whatever sections
            // sit above it.
            params.setMargins(
                (infoView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (infoView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (infoView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                defaultMargin,
            )
            infoView.layoutParams = params
        }
    }

}
