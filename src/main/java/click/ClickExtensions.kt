package click

import android.view.View
import clicks.setOnDebouncedClickListener

// Other names under which callers set a debounced click listener (see clicks.DebouncedClickListener).

fun View.setOnSafeClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setOnClickAction(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)

fun View.setChipClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
