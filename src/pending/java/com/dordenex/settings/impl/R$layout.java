/*
 * Holds int layout ids as static fields in a class that cannot be instantiated; the values ascend
 * in the alphabetical order of the names.
 */
package com.dordenex.settings.impl;

public final class R$layout {
    private R$layout() {
    }

    public static int empty_item = 2131558493;
    public static int fragment_settings = 2131558558;
    public static int item_header_settings = 2131558587;
    public static int item_settings = 2131558595;
    public static int single_item_with_subtitle_settings = 2131558723;
}
