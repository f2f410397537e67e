/*
 * Holds the integer identifiers of the test section module's two layout resources.
 */
package com.dordenex.test_section.impl;

public final class R$layout {
    public static int fragment_test_section = 2131558567;
    public static int test_section_input_dialog = 2131558741;

    private R$layout() {
    }
}
