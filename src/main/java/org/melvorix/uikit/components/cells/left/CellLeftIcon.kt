package org.melvorix.uikit.components.cells.left

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * The icon in a cell's left section.
 */
class CellLeftIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), CellLeftComponent {

    var icon: Drawable?
        get() = drawable
        set(value) = setImageDrawable(value)

    fun setIconResource(@DrawableRes res: Int) = setImageResource(res)

    /**
     * Loads the image at [url], showing [placeholderRes] until it arrives or when it fails.
     */
    fun loadImage(url: String, @DrawableRes placeholderRes: Int) {
        Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this)
    }
}
