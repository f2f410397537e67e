/*
 * Holds the single toolbar menu identifier; the class cannot be instantiated.
 */
package com.dordenex.dashboard.impl;

public final class R$menu {
  public static int toolbar_menu = 2131689476;

  private R$menu() {
  }
}
