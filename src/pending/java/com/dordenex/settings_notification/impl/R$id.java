/*
 * Holds int ids as static fields in a class that cannot be instantiated. loaderPush is one above
 * loaderBackground, and the values rise with the alphabetical order of the names.
 */
package com.dordenex.settings_notification.impl;

/**
 * cmtTitle, header, loaderBackground and scContainer carry the same values as in
 * com.dordenex.settings.impl.R$id.
 */
public final class R$id {
    private R$id() {
    }

    public static int cmtTitle = 2131362047;
    public static int crsToggle = 2131362081;
    public static int header = 2131362279;
    public static int loaderBackground = 2131362379;
    public static int loaderPush = 2131362380;
    public static int rvNotification = 2131362601;
    public static int scContainer = 2131362614;
    public static int toolbarNotification = 2131362872;
    public static int tvMessage = 2131362925;
}
