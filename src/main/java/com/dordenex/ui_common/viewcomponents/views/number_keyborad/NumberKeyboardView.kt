/*
 * A numeric keypad of ten NumberItemView keys plus an erase button and an optional fingerprint
 * button. Callers register lambdas through the setters. The click handlers installed in
 * onAttachedToWindow read the stored lambda only at click time, so the setters work whether called
 * before or after attach. Digit and erase clicks vibrate for 100 ms before calling their listener.
 * The fingerprint button starts invisible, and setFingerprintVisible toggles both its visibility
 * and its handler.
 */
package com.dordenex.ui_common.viewcomponents.views.number_keyborad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ui.binding.NumberKeyboardBinding
import kotlin.LazyThreadSafetyMode
import util.VibrationHelper

class NumberKeyboardView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * First touched in init, so the layout is inflated when the view is constructed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Kept in fields rather than handed to the buttons, so replacing a listener needs no handler
     * rebinding; a null field makes that click do nothing beyond any vibration.
     */
    private var numberClickListener: ((view: View) -> Unit)? = null
    private var fingerprintClickListener: ((view: View) -> Unit)? = null
    private var eraseClickListener: ((view: View) -> Unit)? = null

    init {
        // The binding types this button as nullable, so every access uses safe calls and is
        // skipped when it is absent.
        binding.fingerprintButton?.visibility = INVISIBLE
    }

    fun setFingerprintVisible(state: Boolean) {
        if (state) {
            binding.fingerprintButton?.visibility = VISIBLE
            binding.fingerprintButton?.setOnClickListener { view ->
                fingerprintClickListener?.invoke(view)
            }
        } else {
            binding.fingerprintButton?.visibility = INVISIBLE
            // A hidden button also loses its click handler. Showing the button again, or the next
            // onAttachedToWindow, installs it again.
            binding.fingerprintButton?.setOnClickListener(null)
        }
    }

    /**
     * Runs on every attach and replaces the click handlers set on each earlier attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.fingerprintButton?.setOnClickListener { view ->
            fingerprintClickListener?.invoke(view)
        }
        binding.eraseButton.setOnClickListener { view ->
            VibrationHelper(context).vibrate(100L)
            eraseClickListener?.invoke(view)
        }

        // Each key reports itself rather than a digit, so list order has no effect on what is
        // dispatched.
        val buttons = listOf(
            binding.oneButton, binding.twoButton, binding.threeButton,
            binding.fourButton, binding.fiveButton, binding.sixButton,
            binding.sevenButton, binding.eightButton, binding.nineButton,
            binding.zeroButton
        )

        buttons.map { item ->
            item.setOnClickListener { dispatchNumberClick(item) }
        }
    }

    fun setEraseClickListener(eraseClickListener: (view: View) -> Unit) {
        this.eraseClickListener = eraseClickListener
    }

    fun setFingerprintClickListener(fingerprintClickListener: (view: View) -> Unit) {
        this.fingerprintClickListener = fingerprintClickListener
    }

    fun setNumberClickListener(numberClickListener: (view: View) -> Unit) {
        this.numberClickListener = numberClickListener
    }

    /**
     * Passes the pressed key view to the listener, which can call getDigit on it to learn the
     * digit.
     */
    private fun dispatchNumberClick(view: NumberItemView) {
        val currentContext = context ?: return
        VibrationHelper(currentContext).vibrate(100L)
        numberClickListener?.let { it(view) }
    }
}
