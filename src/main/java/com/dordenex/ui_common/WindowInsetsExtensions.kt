package com.dordenex.ui_common

import androidx.core.view.WindowInsetsCompat

/**
 * The bottom inset that covers content: the keyboard while it is open, else the navigation bar.
 */
val WindowInsetsCompat.visibleBottomInset: Int
    get() = maxOf(
        getInsets(WindowInsetsCompat.Type.ime()).bottom,
        getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
    )
