package org.melvorix.uikit.components.chips

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import org.melvorix.uikit.R

/**
 * A filter chip: shows a text (android:text gives its first one), an optional icon and an action
 * icon (id [R.id.action]) that the screens look up to clear their filter; selected while its
 * filter is set.
 */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context).apply { isVisible = false }
    private val label = TextView(context)
    private val action = ImageView(context).apply { id = R.id.action }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        setBackgroundResource(R.drawable.chip_background)
        label.setTextColor(context.getColorStateList(R.color.chip_text))
        addView(iconView)
        addView(label)
        addView(action)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            label.text = array.getText(0)
            array.recycle()
        }
    }

    /**
     * In a single-selection [ChipGroup] the group's chips are unselected first, as TabBar does
     * for its tabs, so that only this chip shows as selected.
     */
    override fun setSelected(selected: Boolean) {
        if (selected && !isSelected) (parent as? ChipGroup)?.takeIf { it.isSingleSelection }?.clearSelection()
        super.setSelected(selected)
    }

    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            iconView.isVisible = value != null
        }
}
