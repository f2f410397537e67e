/*
 * A Material TextInputEditText that carries a boolean error flag as Material's state_error
 * drawable state, so its background can react to errors, and adds helpers for listening to text
 * and filling in default text. TextInputLayout in this package calls setError(Boolean) whenever
 * its own error text changes.
 */
package com.dordenex.ui_common.viewcomponents.views

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

class TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.google.android.material.textfield.TextInputEditText(context, attrs) {

    private var error = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extraDrawableStates: IntArray = intArrayOf(
            if (error) com.google.android.material.R.attr.state_error else -com.google.android.material.R.attr.state_error
        )
        return View.mergeDrawableStates(
            super.onCreateDrawableState(extraSpace + extraDrawableStates.size),
            extraDrawableStates
        )
    }

    /**
     * Each call adds another watcher without removing earlier ones, so calling it twice runs both
     * actions on every change.
     */
    fun setAfterTextChanged(action: (String) -> Unit) {
        addTextChangedListener(AfterTextChangedWatcher(action))
    }

    fun setError(error: Boolean) {
        this.error = error
        refreshDrawableState()
        // After the state refresh, this forces an extra redraw on API 23 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) invalidate()
    }

    fun setTextIfEmpty(text: String) {
        // Skips the call when there is already text, so typed or restored input is never
        // overwritten.
        if (this.text.isNullOrEmpty()) setText(text)
    }

    class AfterTextChangedWatcher(private val action: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed to the action as an empty string.
            action(s?.toString() ?: "")
        }
    }
}
