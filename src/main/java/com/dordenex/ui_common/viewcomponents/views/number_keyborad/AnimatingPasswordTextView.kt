package com.dordenex.ui_common.viewcomponents.views.number_keyborad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the digits typed so far as dots. When the last digit of the code is typed, the listener
 * gets the code; the view then empties itself for the next try and takes input again (a caller
 * can keep it locked meanwhile with setLocked).
 */
class AnimatingPasswordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface PasswordFinishedInterface {
        fun onPasswordFinished(code: String)
    }

    private val code = StringBuilder()
    private var locked = false
    private var passwordFinishedListener: PasswordFinishedInterface? = null

    var codeLength: Int = DEFAULT_CODE_LENGTH

    init {
        gravity = Gravity.CENTER
        render()
    }

    fun setPasswordFinishedInterface(listener: PasswordFinishedInterface?) {
        passwordFinishedListener = listener
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun addNumber(number: String) {
        if (locked || code.length >= codeLength) return
        code.append(number)
        render()
        if (code.length == codeLength) {
            val typed = code.toString()
            passwordFinishedListener?.onPasswordFinished(typed)
            postDelayed(::reset, RESET_DELAY_MS)
        }
    }

    fun removeLastNumber() {
        if (locked || code.isEmpty()) return
        code.deleteCharAt(code.length - 1)
        render()
    }

    private fun reset() {
        code.clear()
        locked = false
        render()
    }

    private fun render() {
        text = buildString {
            repeat(codeLength) { index ->
                if (index > 0) append(' ')
                append(if (index < code.length) FILLED else EMPTY)
            }
        }
    }

    private companion object {
        const val DEFAULT_CODE_LENGTH = 4
        const val RESET_DELAY_MS = 300L
        const val FILLED = '\u25CF'
        const val EMPTY = '\u25CB'
    }
}
