/*
 * Reads the toolbar's android:backgroundTint once in initAttrs, applies it, and keeps it for
 * getBackgroundTintList, which returns null before initAttrs runs or when the attribute is unset.
 */
package utils

import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

/**
 * Tint helper of the kit's toolbar: reads android:backgroundTint and applies it to the
 * toolbar's background.
 */
class AuthComponent(private val toolbar: Toolbar) {

    private var backgroundTint: ColorStateList? = null

    fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = toolbar.context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.backgroundTint),
            defStyleAttr,
            0,
        )
        // Accepts a colour value, a colour resource or a theme attribute; an unset attribute gives
        // null.
        backgroundTint = array.getColorStateListOrNull(toolbar.context, 0)
        array.recycle()
        // A null tint leaves the toolbar's current background tint unchanged.
        backgroundTint?.let { ViewCompat.setBackgroundTintList(toolbar, it) }
    }

    fun getBackgroundTintList(): ColorStateList? = backgroundTint
}
