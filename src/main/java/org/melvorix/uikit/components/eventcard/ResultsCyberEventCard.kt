package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import org.melvorix.uikit.R

/**
 * @see BaseEventCard
 */
public class ResultsCyberEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eventCardResultsCyberStyle,
) : BaseEventCard(context, attrs, defStyleAttr)
