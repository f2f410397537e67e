/*
 * Holds two int layout ids in a class that cannot be instantiated.
 */
package com.dordenex.settings_pin_code.impl;

public final class R$layout {
    private R$layout() {
    }

    public static int fragment_settings_change_pin_code = 2131558560;
    public static int fragment_settings_pin_code = 2131558562;
}
