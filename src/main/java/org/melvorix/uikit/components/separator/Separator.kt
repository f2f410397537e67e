/*
 * Declares a separator view that adds nothing to AppCompatView and takes its look from the
 * separatorStyle theme attribute by default.
 */
package org.melvorix.uikit.components.separator

import android.content.Context
import android.util.AttributeSet
import org.melvorix.uikit.R
import org.melvorix.uikit.components.views.AppCompatView

class Separator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.separatorStyle
) : AppCompatView(context, attrs, defStyleAttr)
