/*
 * Wraps a single-line AppCompatEditText that fills the width and exposes it as editText. activate
 * and deactivate each pair a focus change with showing or hiding the soft keyboard through
 * InputMethodManager.
 */
package org.melvorix.uikit.components.searchfield

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * A single-line search input. activate focuses it and opens the keyboard; deactivate clears and
 * closes it.
 */
class SearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val editText: AppCompatEditText = AppCompatEditText(context).apply {
        isSingleLine = true
    }

    init {
        addView(
            editText,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }

    var hint: CharSequence?
        get() = editText.hint
        set(value) {
            editText.hint = value
        }

    fun setText(text: CharSequence?) {
        editText.setText(text)
        // The cursor is moved to the end of the new text. Null text gives length 0, which places
        // it at the start.
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun activate() {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT is a request the system may decline, so the keyboard is not guaranteed to
        // appear.
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun deactivate() {
        // The text is cleared before focus is dropped, so the field is empty when it loses focus.
        editText.text?.clear()
        editText.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // This uses the field's window token, so it has an effect only while the field is attached
        // to a window.
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
