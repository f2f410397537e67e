/*
 * Reads colours and text from a TypedArray entry that may be a literal, a resource reference or a
 * theme attribute, so one call covers all three forms; unset entries give null from both readers.
 */
package utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources

/**
 * The colour at index: a colour value, a colour resource or a theme attribute; 0 when unset.
 */
fun TypedArray.getColor(context: Context, index: Int): Int =
    getColorStateListOrNull(context, index)?.defaultColor ?: 0

fun TypedArray.getColorStateListOrNull(context: Context, index: Int): ColorStateList? {
    if (!hasValue(index)) return null
    val value = peekValue(index) ?: return null
    return when {
        value.type == TypedValue.TYPE_ATTRIBUTE -> {
            val resolved = TypedValue()
            // A theme attribute that does not resolve gives null; one that resolves to a resource
            // loads it through AppCompatResources, and a resolved literal becomes a single-colour
            // list.
            if (!context.theme.resolveAttribute(value.data, resolved, true)) null
            else if (resolved.resourceId != 0) AppCompatResources.getColorStateList(context, resolved.resourceId)
            else ColorStateList.valueOf(resolved.data)
        }
        value.resourceId != 0 -> AppCompatResources.getColorStateList(context, value.resourceId)
        else -> getColorStateList(index)
    }
}

fun TypedArray.getTextOrNull(context: Context, index: Int): CharSequence? {
    if (!hasValue(index)) return null
    val value = peekValue(index) ?: return null
    // An attribute reference is resolved against the theme and turned into text; if it does not
    // resolve, the result is null.
    if (value.type == TypedValue.TYPE_ATTRIBUTE) {
        val resolved = TypedValue()
        return if (context.theme.resolveAttribute(value.data, resolved, true)) resolved.coerceToString() else null
    }
    return getText(index)
}
