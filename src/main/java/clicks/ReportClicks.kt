package clicks

import android.view.View

// The debounced click under the names the report screens call it by.
fun View.setOnCellClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setDebouncedClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.throttleClick(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
