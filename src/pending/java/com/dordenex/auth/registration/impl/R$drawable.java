/*
 * Holds int identifiers for seven drawables of the registration package as static fields; the
 * private constructor keeps the class from being instantiated.
 */
package com.dordenex.auth.registration.impl;

public final class R$drawable {
    private R$drawable() {
    }

    public static int background_register_btn = 2131230854;
    public static int ic_fulfilled_circle = 2131230986;
    public static int ic_glyph_telegram = 2131231360;
    public static int ic_inactive_circle = 2131231400;
    public static int ic_line = 2131231403;
    public static int ic_selected_circle = 2131231414;
    public static int password_requirement_circle = 2131232010;
}
