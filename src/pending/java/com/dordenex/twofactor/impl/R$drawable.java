/*
 * Holds integer identifiers for the two-factor module's four drawable resources as static fields;
 * the private constructor prevents instances.
 */
package com.dordenex.twofactor.impl;

public final class R$drawable {
    public static int code_cell_selector = 2131230878;
    public static int rounded_background_8 = 2131232029;
    public static int rounded_error_background_8 = 2131232033;
    public static int rounded_stroke_background_8 = 2131232034;

    private R$drawable() {
    }
}
