package org.melvorix.uikit.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain view that takes its look from a style attribute; base of the kit's simple views.
 */
open class AppCompatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
