/*
 * Maps each theme to its style resource; unlisted values, such as AS_SYSTEM, fall back to the
 * light style.
 */
package com.dordenex.app

import androidx.annotation.StyleRes
import com.dordenex.core.models.ThemeEnum
import com.dordenex.ui_core.R

@StyleRes
fun ThemeEnum.toThemeStyleRes(): Int = when (this) {
    ThemeEnum.LIGHT -> R.style.UiKitLightTheme
    ThemeEnum.DARK -> R.style.UiKitDarkTheme
    ThemeEnum.NIGHT -> R.style.UiKitNightTheme
    else -> R.style.UiKitLightTheme
}
