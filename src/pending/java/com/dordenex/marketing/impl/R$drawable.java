/*
 * Two named int values, kept in a class that cannot be instantiated.
 */
package com.dordenex.marketing.impl;

public final class R$drawable {
    public static int ic_glyph_show = 2131231335;

    public static int ic_glyph_warning_circle_16 = 2131231394;

    private R$drawable() {
    }
}
