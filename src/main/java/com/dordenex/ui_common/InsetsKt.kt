package com.dordenex.ui_common

import android.view.View
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

/**
 * Sets the given paddings and keeps the others as they are.
 */
fun View.applyPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) = setPadding(left, top, right, bottom)

/**
 * The bottom inset a screen has to keep free: the navigation bar, or the keyboard when it is taller.
 */
fun WindowInsetsCompat.bottomInset(): Int =
    max(getInsets(WindowInsetsCompat.Type.navigationBars()).bottom, getInsets(WindowInsetsCompat.Type.ime()).bottom)
