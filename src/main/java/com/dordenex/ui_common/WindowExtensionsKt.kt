/*
 * Window helpers that make a child window's system bars match a parent window, and that read the
 * bottom inset content should stay clear of.
 */
package com.dordenex.ui_common

import android.os.Build
import android.view.Window
import androidx.core.view.WindowInsetsCompat

fun Window.copyBarsAppearance(parentWindow: Window) {
    if (Build.VERSION.SDK_INT >= 26) {
        navigationBarColor = parentWindow.navigationBarColor
    }

    if (Build.VERSION.SDK_INT >= 30) {
        // The mask equals the value, so only the flags set on the parent are switched on, and the
        // child's other flags stay unchanged.
        insetsController?.let { controller ->
            parentWindow.insetsController?.systemBarsAppearance?.let { appearance ->
                controller.setSystemBarsAppearance(appearance, appearance)
            }
        }
    } else if (Build.VERSION.SDK_INT >= 26) {
        decorView.systemUiVisibility = parentWindow.decorView.systemUiVisibility
    }
}

fun WindowInsetsCompat.getVisibleBottomInset(): Int {
    // Returns the keyboard height while it is showing, and the bottom system bar inset otherwise.
    return if (isVisible(WindowInsetsCompat.Type.ime())) {
        getInsets(WindowInsetsCompat.Type.ime()).bottom
    } else {
        getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    }
}
