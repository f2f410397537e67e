package extensions

import android.view.View
import clicks.setOnDebouncedClickListener

// The debounced click under the names the report screens import from this package.
fun View.onClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setOnClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
