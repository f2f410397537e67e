/*
 * Holds the integer identifier of the theme module's single layout resource.
 */
package com.dordenex.theme.impl;

public final class R$layout {
    public static int fragment_themes = 2131558568;

    private R$layout() {
    }
}
