package resources

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import javax.inject.Inject

class ColorProvider @Inject constructor(private val context: Context) {

    /**
     * Reads attrId from the given theme: the resource id when isNeedResId, else the colour.
     */
    fun resolveAttr(@StyleRes themeStyleRes: Int, @AttrRes attrId: Int, isNeedResId: Boolean): Int {
        val themed = ContextThemeWrapper(context, themeStyleRes)
        val typedValue = TypedValue()
        themed.theme.resolveAttribute(attrId, typedValue, true)
        return if (isNeedResId) typedValue.resourceId else typedValue.data
    }
}
