/*
 * Wraps a click handler so it runs only when ViewClickUtils.debounceClick accepts the click, which
 * compares one clock shared by all views against this listener's interval.
 * setOnDebouncedClickListener installs such a listener with the default interval, and each
 * one-line extension below forwards to it under another name, so they all behave the same.
 */
package clicks

import android.view.View
import org.melvorix.uikit.utils.debounce.Interval
import utils.DebounceIntervals

class DebouncedClickListener(
    val interval: Interval = DebounceIntervals.default(),
    private val onClick: (View) -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // For example, with an interval of 500 ms, a tap 300 ms after the last accepted tap on any
        // view is dropped and the handler does not run.
        ViewClickUtils.debounceClick(interval) {
            onClick.invoke(v)
            true
        }
    }
}

fun View.setOnDebouncedClickListener(listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(onClick = listener))
}

// Other names under which callers set a debounced click listener.

fun View.setClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setOnClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setSafeOnClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setOnSafeClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setSafeClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.onClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.click(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.onItemClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.clicksThrottled(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun setOnViewHolderClickListener(view: View, listener: (View) -> Unit) = view.setOnDebouncedClickListener(listener)

fun View.setDebouncedOnClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
