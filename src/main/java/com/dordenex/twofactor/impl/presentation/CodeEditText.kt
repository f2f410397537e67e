/*
 * A vertical LinearLayout holding an inflated code field and an error line. Every text change
 * reaches onCodeChanged, setCode pushes text back only when it differs, and setError shows or
 * hides the error line.
 */
package com.dordenex.twofactor.impl.presentation

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import twofactor.ui.CodeInputBinding

/**
 * The authenticator code input: digits only, up to the code's length, with an error line below.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CodeInputBinding

    var onCodeChanged: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding = CodeInputBinding.inflate(LayoutInflater.from(context), this)
        binding.codeEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.codeEditText.filters = arrayOf(InputFilter.LengthFilter(TwoFactorViewModel.CODE_LENGTH))
        // A null Editable is reported as an empty string.
        binding.codeEditText.doAfterTextChanged { onCodeChanged?.invoke(it?.toString().orEmpty()) }
        binding.errorView.isVisible = false
    }

    fun setCode(code: String) {
        // setText fires the text watcher, so skipping equal text avoids echoing the value back
        // through onCodeChanged and moving the cursor.
        if (binding.codeEditText.text?.toString() != code) {
            binding.codeEditText.setText(code)
            binding.codeEditText.setSelection(code.length)
        }
    }

    fun setError(error: String) {
        binding.errorView.text = error
        // An empty message hides the line.
        binding.errorView.isVisible = error.isNotEmpty()
    }
}
