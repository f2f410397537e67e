package com.dordenex.ui_common.extentions

import units.pxToInt
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View

/**
 * Returns the android activity content [View].
 */
fun Activity.getContentView(): View {
    return findViewById<View>(android.R.id.content)!!
}

/**
 * Returns the height of the visible part of the screen.
 * @return Int screen height
 */
fun Activity.getVisibleDisplayHeight(): Int {

    // This Rect is filled in place by the next call and then holds the window's visible area.
    val r = Rect()
    getContentView().getWindowVisibleDisplayFrame(r)
    return (r.height())
}

/**
 * Returns whether the keyboard is visible.
 * @param rootHeight Int
 * @param visibleBoundsHeight Int content display height without keyboard
 * @return Boolean is keyboard visible
 */
fun Activity.isKeyboardVisible(rootHeight: Int, visibleBoundsHeight: Int): Boolean {
    // The keyboard counts as visible only when the root and visible heights differ by more than 50
    // dp. Smaller gaps are treated as no keyboard.
    return (rootHeight - visibleBoundsHeight) > dpToPx(50f).pxToInt()
}

fun Activity.clearStatusBarColor() {
    window.statusBarColor = Color.TRANSPARENT
}
