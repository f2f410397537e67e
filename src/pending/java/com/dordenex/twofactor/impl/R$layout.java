/*
 * Holds integer identifiers for the two-factor module's three layout resources as static fields.
 */
package com.dordenex.twofactor.impl;

public final class R$layout {
    public static int cell_code = 2131558452;
    public static int fragment_two_factor = 2131558570;
    public static int layout_code_edit_text = 2131558599;

    private R$layout() {
    }
}
