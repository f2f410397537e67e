/*
 * Holds one menu resource id as a mutable static int.
 */
package com.dordenex.reports.impl;

public final class R$menu {
  public static int report_filter_toolbar_menu = 2131689474;

  private R$menu() {
  }
}
