/*
 * Holds integer view identifiers for the theme module, each a static field that is not final; the
 * private constructor blocks instances.
 */
package com.dordenex.theme.impl;

public final class R$id {
    public static int rbAsSystem = 2131362564;
    public static int rbDark = 2131362565;
    public static int rbLight = 2131362566;
    public static int rbNight = 2131362567;
    public static int scAsSystem = 2131362612;
    public static int scDark = 2131362615;
    public static int scLight = 2131362618;
    public static int scNight = 2131362619;
    public static int separator = 2131362686;
    /**
     * This holds the same value as the toolbar id in the test section module.
     */
    public static int toolbar = 2131362868;

    private R$id() {
    }
}
