package utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray

/**
 * Reads styled attributes that may also point at resources or theme attributes.
 */
object ColorAttrUtils {

    fun getColorStateList(typedArray: TypedArray, context: Context, index: Int): ColorStateList? =
        typedArray.getColorStateListOrNull(context, index)

    fun getText(typedArray: TypedArray, context: Context, index: Int): CharSequence? =
        typedArray.getTextOrNull(context, index)
}
