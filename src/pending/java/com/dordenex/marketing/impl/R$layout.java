/*
 * Holds named int values in public static fields of a class that cannot be instantiated. The
 * fields are not final, so each use reads the current value at run time rather than a constant
 * copied in at compile time. The values rise in declaration order and none repeats.
 */
package com.dordenex.marketing.impl;

public final class R$layout {
    public static int affiliate_links_dialog = 2131558436;

    public static int banner_item_layout = 2131558443;

    public static int detailed_banner_dialog = 2131558488;

    public static int error_loader_banner_item = 2131558494;

    public static int fragment_added_marketing_affiliate_links = 2131558531;

    public static int fragment_added_marketing_sites = 2131558532;

    public static int fragment_create_affilaite_links = 2131558537;

    public static int fragment_create_promo_code = 2131558538;

    public static int fragment_create_sites = 2131558539;

    public static int fragment_hidden_marketing_affiliate_links = 2131558542;

    public static int fragment_hidden_marketing_sites = 2131558543;

    public static int fragment_marketing = 2131558545;

    public static int fragment_marketing_affilate_links = 2131558546;

    public static int fragment_marketing_promo_codes = 2131558548;

    public static int fragment_marketing_promo_material = 2131558549;

    public static int fragment_marketing_sites = 2131558550;

    public static int full_banner_dialog = 2131558572;

    public static int loader_item = 2131558600;

    public static int marketing_item = 2131558608;

    public static int marketing_media_name_dialog = 2131558609;

    public static int marketing_media_size_dialog = 2131558610;

    public static int marketing_menu_item = 2131558611;

    public static int material_empty_item = 2131558619;

    public static int promo_code_dialog = 2131558697;

    public static int promo_material_filter_item = 2131558698;

    public static int shimmet_banner_layout = 2131558722;

    /**
     * Private and empty so that the class is never instantiated; all access goes through the
     * static fields.
     */
    private R$layout() {
    }
}
