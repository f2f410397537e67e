/*
 * Runs the base layout and then, only when info is absent and top, middle and bottom all exist,
 * links those three views with chainViews. In every other case the base arrangement stays
 * unchanged.
 */
package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import org.melvorix.uikit.R

/**
 * @see BaseEventCard
 */
public class PromotionsEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eventCardPromotionsStyle,
) : BaseEventCard(context, attrs, defStyleAttr) {

    override fun configureLayout() {
        super.configureLayout()
        if (
            eventCardInfo == null
            && eventCardTop != null
            && eventCardMiddle != null
            && eventCardBottom != null
        ) {
            // The null checks above do not smart-cast these properties, so requireNotNull is
            // needed to get non-null values; it throws only if a second read returns null.
            chainViews(
                topView = requireNotNull(eventCardTop),
                middleView = requireNotNull(eventCardMiddle),
                bottomView = requireNotNull(eventCardBottom),
            )
        }
    }
}
