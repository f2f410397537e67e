package delegates

import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar helper of the kit's toolbar: keeps the attributes and default style the toolbar was
 * created with.
 */
class DaggerThemeFeatureComponent(
    val toolbar: Toolbar,
    val attrs: AttributeSet?,
    val defStyleAttr: Int,
)
