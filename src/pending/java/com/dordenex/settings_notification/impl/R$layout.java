/*
 * Holds four int layout ids as static fields; as in the settings module, the values ascend in the
 * alphabetical order of the names.
 */
package com.dordenex.settings_notification.impl;

public final class R$layout {
    private R$layout() {
    }

    public static int error_push_type_item = 2131558495;
    public static int fragment_settings_notification = 2131558561;
    public static int settings_notification_header_item = 2131558718;
    public static int settings_notification_item = 2131558719;
}
