/*
 * Holds integer view identifiers for the two-factor module, one mutable static field per view, in
 * a class that cannot be instantiated.
 */
package com.dordenex.twofactor.impl;

public final class R$id {
    public static int buttonApply = 2131361972;
    public static int buttonOpenGoogleAuthenticator = 2131361980;
    public static int codeEditText = 2131362048;
    public static int editCodeReal = 2131362159;
    public static int llCodeWrapper = 2131362364;
    public static int tvCode = 2131362917;
    public static int tvError = 2131362921;

    private R$id() {
    }
}
