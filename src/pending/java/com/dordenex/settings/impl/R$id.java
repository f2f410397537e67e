/*
 * Holds int ids as static fields in a class that cannot be instantiated; the values rise in the
 * same alphabetical order as their names.
 */
package com.dordenex.settings.impl;

public final class R$id {
    private R$id() {
    }

    public static int cliIcon = 2131362036;
    public static int cmtTitle = 2131362047;
    public static int crlLabel = 2131362077;
    public static int header = 2131362279;
    public static int loader = 2131362378;
    public static int loaderBackground = 2131362379;
    public static int rvDashboard = 2131362596;
    public static int scContainer = 2131362614;
    public static int toolbar = 2131362868;
}
