/*
 * An indeterminate ProgressBar, styled by the platform's default progress-bar style unless the
 * caller passes another style attribute.
 */
package org.melvorix.uikit.components.loader

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The kit's indeterminate progress indicator.
 */
class Loader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
