package delegates

import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * Style helper of the kit's toolbar: keeps the attributes and default style the toolbar was
 * created with, for the parts of the style that are applied after inflation.
 */
class CellBinding(
    val toolbar: Toolbar,
    val attrs: AttributeSet?,
    val defStyleAttr: Int,
)
