/*
 * A horizontal row with a title that takes all width left over and a borderless button at the end.
 * The button stays hidden until setButtonText or setButtonIcon gives it something to show, so a
 * header with neither looks like a plain title.
 */
package org.melvorix.uikit.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton

/**
 * A section header: a title with an optional text button at the end.
 */
class Header @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context)
    private val button = MaterialButton(context, null, com.google.android.material.R.attr.borderlessButtonStyle)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A zero width with weight 1 makes the title fill the space the button leaves, which
        // pushes the button to the end of the row.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        button.isVisible = false
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    fun setButtonText(text: CharSequence?) {
        button.text = text
        // An icon keeps the button visible even when the text is cleared. For example, after
        // setButtonIcon, setButtonText(null) still shows the icon-only button.
        button.isVisible = !text.isNullOrEmpty() || button.icon != null
    }

    fun setButtonIcon(@DrawableRes iconRes: Int) {
        button.setIconResource(iconRes)
        // An icon always makes the button visible; no call here hides it again except
        // setButtonText with empty text while no icon is set.
        button.isVisible = true
    }

    fun setButtonClickListener(listener: ((View) -> Unit)?) {
        button.setOnClickListener(listener)
    }
}
