/*
 * Applies a style resource's text appearance to a TextView via TextViewCompat.
 */
package utils

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

object TextViewStyler {

    fun applyTextStyle(textView: TextView, @StyleRes styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }
}
