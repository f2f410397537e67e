/*
 * Uses the base section layout and then sets a bottom padding that depends on which sections are
 * present. updatePadding runs again each time configureLayout runs, so the padding follows
 * visibility at that moment. Left, top and right padding are always 0.
 */
package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.melvorix.uikit.R

/**
 * @see BaseEventCard
 */
public class ResultsHistoryEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eventCardResultsHistoryStyle,
) : BaseEventCard(context, attrs, defStyleAttr) {

    override fun updatePadding() {
        if (eventCardBottom?.visibility == View.VISIBLE) {
            // A visible bottom section removes all padding.
            setPadding(0, 0, 0, 0)
            return
        }
        val bottomRes = if (eventCardInfo == null) {
            R.dimen.space_16
        } else {
            R.dimen.space_8
        }
        // getDimensionPixelOffset truncates the dimension to an int, where getDimensionPixelSize
        // would round it and keep it at least 1.
        val bottomPadding = resources.getDimensionPixelOffset(bottomRes)
        setPadding(0, 0, 0, bottomPadding)
    }

    override fun configureLayout() {
        super.configureLayout()
        updatePadding()
    }
}
