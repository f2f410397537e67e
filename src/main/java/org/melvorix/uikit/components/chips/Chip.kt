package org.melvorix.uikit.components.chips

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/**
 * A filter chip: shows a text and an optional icon; selected while its filter is set.
 */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle,
) : com.google.android.material.chip.Chip(context, attrs, defStyleAttr) {

    var icon: Drawable?
        get() = chipIcon
        set(value) {
            chipIcon = value
            isChipIconVisible = value != null
        }
}
