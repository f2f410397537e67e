package com.dordenex.settings_authenticator.impl;

/**
 * Ids shared with other modules keep one value. Both loader (2131362378) and toolbar (2131362868)
 * have the same values here and in com.dordenex.settings.impl.R$id.
 */
public final class R$id {
    private R$id() {
    }

    public static int button = 2131361971;
    public static int buttonOpenAuthenticator = 2131361979;
    public static int clContainer = 2131362034;
    public static int getCodeItem = 2131362261;
    public static int ll = 2131362360;
    public static int loader = 2131362378;
    public static int progress = 2131362553;
    public static int sendCodeItem = 2131362685;
    public static int textFieldGetCode = 2131362806;
    public static int textFieldSendCode = 2131362807;
    public static int toolbar = 2131362868;
    public static int tvTitle = 2131362936;
}
