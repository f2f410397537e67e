/*
 * Holds public static int identifiers, one per named layout, covering dialog, item, cell and
 * fragment layouts; none of the fields is final.
 */
package com.dordenex.settings_reports.impl;

public final class R$layout {
  public static int company_dialog = 2131558466;

  public static int empty_item = 2131558493;

  public static int report_item = 2131558703;

  public static int report_picker_cell = 2131558704;

  public static int report_picker_dialog = 2131558705;

  public static int report_picker_flag_cell = 2131558706;

  public static int report_picker_search_dialog = 2131558707;

  public static int settings_reports_fragment = 2131558720;

  public static int site_category_dialog = 2131558724;

  public static int title_item = 2131558749;

  /**
   * The private constructor blocks instantiation; only the static fields are meant to be read.
   */
  private R$layout() {}
}
