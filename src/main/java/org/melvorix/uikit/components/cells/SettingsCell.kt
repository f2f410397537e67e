package org.melvorix.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import org.melvorix.uikit.R

/**
 * UI component that functions as a settings row.
 * Default attribute is `cellSettingsStyle`.
 */
class SettingsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cellSettingsStyle,
) : BaseCell(context, attrs, defStyleAttr)
