package views

import android.view.View
import clicks.setOnDebouncedClickListener

// The debounced click under the name the picker cells call it by.
fun View.clicks(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
