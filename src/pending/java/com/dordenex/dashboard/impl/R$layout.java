/*
 * Static, non-final int identifiers for the dashboard's four layouts; a private constructor
 * prevents instances.
 */
package com.dordenex.dashboard.impl;

public final class R$layout {
  public static int dashboard_card_item = 2131558470;

  public static int dashboard_carousel_view = 2131558472;

  public static int fragment_dashboard = 2131558540;

  public static int summary_layout = 2131558734;

  private R$layout() {
  }
}
