package org.melvorix.uikit.components.cells.right

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A banner image in a cell's right section. Whoever loads the image calls onLoading before and
 * onLoaded with the result; the callback set by setUpdateAfterSetResource runs after every new
 * image.
 */
class CellRightBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), CellRightComponent {

    var onLoading: (() -> Unit)? = null
    var onLoaded: ((Drawable) -> Boolean)? = null

    private var updateAfterSetResource: (() -> Unit)? = null

    fun setUpdateAfterSetResource(action: () -> Unit) {
        updateAfterSetResource = action
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateAfterSetResource?.invoke()
    }
}
