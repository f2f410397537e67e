/*
 * Builds a horizontal row in code: a text view followed by an icon view, both wrap content and
 * centred vertically. The icon starts gone. setIcon shows the icon for a drawable and hides it
 * again for null, so the label stands alone until an icon is given.
 */
package org.melvorix.uikit.components.cells.right

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import org.melvorix.uikit.R

/**
 * A text label in a cell's right section, with an optional icon (id icon) after it.
 */
class CellRightLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CellRightComponent {

    private val label = AppCompatTextView(context)
    /**
     * Gives the icon the R.id.icon id so it can be found with findViewById.
     */
    private val icon = ImageView(context).apply { id = R.id.icon }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        icon.visibility = GONE
    }

    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    fun setTextColor(color: Int) {
        label.setTextColor(color)
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
        icon.visibility = if (drawable == null) GONE else VISIBLE
    }
}
