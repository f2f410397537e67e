/*
 * Holds this module's layout resource ids as static int fields, in a class that cannot be
 * instantiated.
 */
package com.dordenex.settings_update.impl;

public final class R$layout {
  private R$layout() {
  }

  public static int fragment_app_update = 2131558533;

  public static int update_available_bottom_sheet = 2131558754;

  public static int whats_new_bottom_sheet = 2131558758;
}
