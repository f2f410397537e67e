/*
 * Reports soft keyboard visibility and height for an activity by watching global layout passes of
 * its content view. The constructor reports the current state once and registers the listener, and
 * the owner must call unregisterListener to stop callbacks. Each layout pass compares the screen
 * height with the visible display height. While the keyboard is hidden, that difference is stored
 * as a base offset; while it is open, the difference minus that base is reported as the keyboard
 * height. The callback fires only when visibility flips or the height changes.
 */
package com.dordenex.ui_common

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.dordenex.ui_common.extentions.getContentView
import com.dordenex.ui_common.extentions.getVisibleDisplayHeight
import com.dordenex.ui_common.extentions.isKeyboardVisible

class SoftKeyboardObserver(private val activity: FragmentActivity,
                           private val callback: (isKeyboardShow: Boolean, keyboardHeight: Int) -> Unit) {

    private val screenHeight by lazy { activity.resources.displayMetrics.heightPixels }
    /**
     * Height covered by things other than the keyboard, refreshed on every layout pass where the
     * keyboard is closed.
     */
    private var baseOffset: Int = 0
    private var lastOffset: Int = 0

    /**
     * When the keyboard is closed the reported height is always 0, whatever offset is passed.
     */
    private fun notifyListener(isOpen: Boolean, subtractedHeight: Int) {
        if (isOpen) callback(true, subtractedHeight)
        else callback(false, 0)
    }

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Initial state is taken when the listener is created, so the first layout pass
            // notifies only if the state has changed since construction.
            private var isKeyboardOpen = activity.isKeyboardVisible(screenHeight, activity.getVisibleDisplayHeight())

            override fun onGlobalLayout() {
                val visibleDisplayHeight = activity.getVisibleDisplayHeight()
                val isOpen = activity.isKeyboardVisible(screenHeight, visibleDisplayHeight)
                // While the keyboard is hidden, the remaining difference is the base offset (e.g. system bars)
                if (!isOpen) {
                    baseOffset = screenHeight - visibleDisplayHeight
                }

                // Example: screen 2000 px, visible 1100 px and base 100 px give (2000 - 1100) -
                // 100 = 800 px of keyboard.
                val offset = (screenHeight - visibleDisplayHeight) - baseOffset
                val needAnimate = lastOffset != offset

                when {
                    isOpen != isKeyboardOpen -> {
                        notifyListener(isOpen, offset)
                        isKeyboardOpen = isOpen
                        lastOffset = offset
                        return
                    }
                    needAnimate -> {
                        notifyListener(isOpen, offset)
                        lastOffset = offset
                        return
                    }
                    else -> return
                }
            }
        }

    init {
        val visibleDisplayHeight = activity.getVisibleDisplayHeight()
        val isKeyboardOpen = activity.isKeyboardVisible(screenHeight, visibleDisplayHeight)
        // This first report uses the raw difference, because no base offset has been measured yet.
        notifyListener(isKeyboardOpen, screenHeight - visibleDisplayHeight)
        registerListener()
    }

    private fun registerListener() {
        activity.getContentView().viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregisterListener() {
        activity.getContentView().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
