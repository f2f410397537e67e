/*
 * Gives views setOnClickDebounced as another name for the debounced click listener.
 */
package extensions

import android.view.View
import clicks.setOnDebouncedClickListener

fun View.setOnClickDebounced(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
