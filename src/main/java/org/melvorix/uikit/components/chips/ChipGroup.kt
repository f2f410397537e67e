/*
 * Extends the Material chip group with a way to reset every child's selection.
 */
package org.melvorix.uikit.components.chips

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children

/**
 * A row of chips.
 */
class ChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipGroupStyle,
) : com.google.android.material.chip.ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Unselects every chip of the group.
     */
    fun clearSelection() {
        // clearCheck resets the group's checked state. The loop then clears isSelected on every
        // child, whether or not it is a chip.
        clearCheck()
        children.forEach { it.isSelected = false }
    }
}
