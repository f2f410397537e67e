/*
 * Describes a measurable, view-like component: it exposes measured size, takes measure specs,
 * holds visibility, and toggles enabled and focusable states.
 */
package core.ui

import android.content.res.TypedArray

interface MeasurableView {
    val measuredWidth: Int
    val measuredHeight: Int

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    var visibility: Int

    fun applyAttributes(attrs: TypedArray) {
        // Default implementation does nothing
    }

    fun setEnabled(enabled: Boolean)
    fun setFocusable(focusable: Boolean)
}
