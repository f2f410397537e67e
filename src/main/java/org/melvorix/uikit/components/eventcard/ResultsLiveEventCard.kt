package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import org.melvorix.uikit.R

/**
 * @see BaseEventCard
 */
public class ResultsLiveEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eventCardResultsLiveStyle,
) : BaseEventCard(context, attrs, defStyleAttr)
