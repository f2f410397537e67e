/*
 * Stateless helpers for view sizes, keyboard, parent, outline and margins. Each acts directly on
 * the given view or context and keeps nothing between calls.
 */
package com.dordenex.ui_common

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Px
import kotlin.math.ceil

/**
 * Rounds up. For example, density 2.75 and 3 dp give ceil(8.25) = 9 px, while an input of zero
 * returns exactly 0.
 */
fun dpToPx(context: Context, value: Float): Int {
    return if (value == 0f) {
        0
    } else ceil((context.resources.displayMetrics.density * value).toDouble())
        .toFloat()
        .toInt()
}

fun getScreenHeight(): Int {
    // Reads system resources, so the value comes from the device display and not from any
    // activity's configuration.
    return Resources.getSystem().displayMetrics.heightPixels
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.removeFromParent() {
    // The parent is cast to ViewGroup, so a parent that is not a ViewGroup makes this throw.
    if (parent != null) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.setRoundedCorners(radius: Int) {
    // Clipping to the outline makes the content follow the rounded rectangle. The outline reads
    // the view's size each time it is queried, so it follows resizes.
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
}

/**
 * Omitted sides keep their current margins. layoutParams must already be MarginLayoutParams, or
 * the cast below throws.
 */
fun View.setMargins(
    @Px left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    @Px bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout with the updated margins.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        leftMargin = left
        topMargin = top
        rightMargin = right
        bottomMargin = bottom
    }
}
