/*
 * Converts dp to px by display density: 8 dp at density 2.0 is 16 px.
 */
package utils

import android.content.Context
import android.util.TypedValue

object DimensionConverter {

    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
