package org.melvorix.uikit.components.badges

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Selection dot drawn from its style's background.
 */
open class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
