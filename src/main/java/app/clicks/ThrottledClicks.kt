package app.clicks

import android.view.View
import clicks.setOnDebouncedClickListener

/**
 * A click listener that ignores taps coming faster than the debounce interval.
 */
fun View.setThrottledClickListener(onClickAction: (View) -> Unit) = setOnDebouncedClickListener(onClickAction)

fun View.setSafeClickListener(onClickAction: (View) -> Unit) = setOnDebouncedClickListener(onClickAction)
