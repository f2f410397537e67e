/*
 * Keeps a centred text view showing a number. Setting count updates the text and the visibility
 * together.
 */
package org.melvorix.uikit.components.counter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * A small number bubble; hidden while the count is 0.
 */
class Counter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    /**
     * A value of 0 or less hides the view, and a negative count keeps its number as text. The
     * initial 0 never runs this setter, so a new Counter starts visible with empty text.
     */
    var count: Int = 0
        set(value) {
            field = value
            text = value.toString()
            isVisible = value > 0
        }
}
