/*
 * Holds three int layout ids in a class that cannot be instantiated; the values share one
 * ascending sequence with the other modules' layouts.
 */
package com.dordenex.settings_authenticator.impl;

public final class R$layout {
    private R$layout() {
    }

    public static int fragment_settings_authenticator = 2131558559;
    public static int get_authenticator_code_layout = 2131558575;
    public static int send_authenticator_code_layout = 2131558717;
}
