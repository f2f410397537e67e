/*
 * Keeps a visibility flag for the toolbar's profileIcon. initAttrs seeds it from showProfileInfo,
 * with false as the default, without touching any view; setVisible updates both the flag and the
 * view.
 */
package delegates

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import org.melvorix.uikit.R

/**
 * Profile-info helper of the kit's toolbar: shows or hides the profile icon.
 */
class TwoFactorViewModel(private val toolbar: Toolbar) {

    private var visible = false

    fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = toolbar.context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0)
        visible = array.getBoolean(R.styleable.Toolbar_showProfileInfo, false)
        array.recycle()
    }

    fun setVisible(isVisible: Boolean) {
        visible = isVisible
        // When the toolbar has no profileIcon, only the flag changes.
        toolbar.findViewById<View>(R.id.profileIcon)?.isVisible = isVisible
    }
}
