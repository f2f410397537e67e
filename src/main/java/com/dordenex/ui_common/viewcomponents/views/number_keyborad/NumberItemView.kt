/*
 * A keypad key view that inflates its own layout and sets its digit text and matching letters from
 * the XML digit attribute. getDigit reads the digit back by parsing the shown text.
 */
package com.dordenex.ui_common.viewcomponents.views.number_keyborad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ui.binding.NumberItemBinding
import com.dordenex.ui_core.R
import kotlin.LazyThreadSafetyMode
import org.melvorix.uikit.R as UikitR

class NumberItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Inflated on first access, which is the init block when attributes are given. NONE skips
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        NumberItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, UikitR.styleable.NumberItemView).apply {
                // A missing attribute gives -1, so the key shows "-1" and the letters fall to the
                // else branch.
                val digitItem: Int = getInt(UikitR.styleable.NumberItemView_digit, -1)
                binding.digitItemView.setText(digitItem.toString())
                binding.lettersItemView.setText(getAlphabetResId(digitItem))
            }.recycle()
        }
    }

    /**
     * Any value outside 0–9, such as the -1 default, gets the letters string for 1.
     */
    private fun getAlphabetResId(number: Int) = when (number) {
        0 -> R.string.zero_button_alphabet_
        1 -> R.string.one_button_alphabet_
        2 -> R.string.two_button_alphabet_
        3 -> R.string.three_button_alphabet_
        4 -> R.string.four_button_alphabet_
        5 -> R.string.five_button_alphabet_
        6 -> R.string.six_button_alphabet_
        7 -> R.string.seven_button_alphabet_
        8 -> R.string.eight_button_alphabet_
        9 -> R.string.nine_button_alphabet_
        else -> R.string.one_button_alphabet_
    }

    /**
     * Parses the displayed text, so an attribute of 7 returns 7. Text that is not an integer
     * prints the stack trace and returns -1.
     */
    fun getDigit() = try {
        binding.digitItemView.text.toString().toInt()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        -1
    }
}
