/*
 * Builds its one MaterialButton in code, stretches it across the bar and takes its text from
 * android:text at inflation. The three setters only forward to that button.
 */
package org.melvorix.uikit.components.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import org.melvorix.uikit.R

/**
 * The action bar at the bottom of a screen, with one main button (android:text gives its text).
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val firstButton = MaterialButton(context)

    init {
        val space = resources.getDimensionPixelSize(R.dimen.space_16)
        // The vertical padding is half the horizontal one. If space_16 is 48px, the bar gets 48px
        // at the sides and 24px at the top and bottom.
        setPadding(space, space / 2, space, space / 2)
        attrs?.let {
            // Reads only android:text. When the attribute is missing, getText gives null and the
            // button starts with no text.
            val array = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            firstButton.text = array.getText(0)
            array.recycle()
        }
        addView(
            firstButton,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }

    fun setFirstButtonText(text: CharSequence?) {
        firstButton.text = text
    }

    fun setFirstButtonClickListener(listener: (View) -> Unit) {
        firstButton.setOnClickListener(listener)
    }

    fun setFirstButtonEnabled(enabled: Boolean) {
        firstButton.isEnabled = enabled
    }
}
