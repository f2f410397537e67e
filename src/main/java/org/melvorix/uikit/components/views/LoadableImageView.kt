/*
 * Shows the placeholder whenever the image is set to null. setPlaceholder changes what is on
 * screen only if nothing or the old placeholder is showing, so a loaded image stays in place.
 */
package org.melvorix.uikit.components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that shows its placeholder while it has no image of its own.
 */
open class LoadableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var placeholder: Drawable? = null

    fun setPlaceholder(drawable: Drawable?) {
        val showing = getDrawable().let { it == null || it === placeholder }
        placeholder = drawable
        if (showing) super.setImageDrawable(drawable)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // For example, setImageDrawable(null) shows the placeholder, or nothing if none has been
        // set.
        super.setImageDrawable(drawable ?: placeholder)
    }
}
