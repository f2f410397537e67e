/*
 * Resolves a theme colour attribute to a colour int through the context's theme.
 */
package utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object ContextColorResolver {

    @ColorInt
    fun getAttrColor(context: Context, @AttrRes attrId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        // If the attribute does not resolve, data keeps its initial value of 0.
        return typedValue.data
    }
}
