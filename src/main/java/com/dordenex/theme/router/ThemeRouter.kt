package com.dordenex.theme.router

import keys.Screen

/**
 * Opens the theme picker screen.
 */
interface ThemeRouter {
    fun create(): Screen
}
