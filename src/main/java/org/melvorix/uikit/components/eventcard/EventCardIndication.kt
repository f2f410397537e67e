package org.melvorix.uikit.components.eventcard

import androidx.annotation.ColorRes

/**
 * The colour an event card's indicator strip takes.
 */
data class EventCardIndication(
    @ColorRes val color: Int,
)
