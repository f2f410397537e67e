package org.melvorix.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import org.melvorix.uikit.R

/**
 * UI component that functions as a sport row.
 * Default attribute is `cellSportStyle`.
 */
open class SportCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cellSportStyle,
) : BaseCell(context, attrs, defStyleAttr)
