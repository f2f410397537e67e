/*
 * Sealed styles that pair a style resource with showIcon. Each SnackbarPreset object fixes one
 * Widget_SnackBar style and always sets showIcon true.
 */
package app.snackbar

import androidx.annotation.StyleRes
import org.melvorix.uikit.R

sealed class SnackbarStyle(
    val showIcon: Boolean,
    @StyleRes private val styleRes: Int
) {
    open fun getStyleRes(): Int = styleRes

    /**
     * Keeps its own copy of the id and overrides getStyleRes with it, returning the same value the
     * parent holds.
     */
    sealed class SnackbarPreset(
        @StyleRes private val styleResId: Int
    ) : SnackbarStyle(true, styleResId) {
        data object Check : SnackbarPreset(R.style.Widget_SnackBar_Primary_Check)
        data object Info : SnackbarPreset(R.style.Widget_SnackBar_Primary_Info)
        data object Success : SnackbarPreset(R.style.Widget_SnackBar_Primary_Success)
        data object Warning : SnackbarPreset(R.style.Widget_SnackBar_Primary_Warning)

        override fun getStyleRes(): Int = styleResId
    }
}
