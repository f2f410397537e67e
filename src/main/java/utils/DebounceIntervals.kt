/*
 * Gives callers one shared debounce Interval, built once from 500L.
 */
package utils

import org.melvorix.uikit.utils.debounce.Interval

object DebounceIntervals {
    private val DEFAULT = Interval(500L)

    fun default(): Interval = DEFAULT
}
