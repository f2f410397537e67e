/*
 * Gives views setClickListener, which forwards to setOnDebouncedClickListener.
 */
package views

import android.view.View
import clicks.setOnDebouncedClickListener

fun View.setClickListener(listener: (View) -> Unit) = setOnDebouncedClickListener(listener)
