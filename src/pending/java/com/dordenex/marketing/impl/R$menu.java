/*
 * Two named int values in a holder class with a private constructor.
 */
package com.dordenex.marketing.impl;

public final class R$menu {
    public static int marketing_toolbar_full_banner_menu = 2131689472;

    public static int marketing_toolbar_menu = 2131689473;

    private R$menu() {
    }
}
