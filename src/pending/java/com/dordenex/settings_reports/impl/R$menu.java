/*
 * Holds one public static int identifier for a named menu; the constructor is private.
 */
package com.dordenex.settings_reports.impl;

public final class R$menu {
  public static int settings_report_toolbar_menu = 2131689475;

  private R$menu() {}
}
