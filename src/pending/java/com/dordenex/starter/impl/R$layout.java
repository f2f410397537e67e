/*
 * Holds this module's layout resource ids as static int fields.
 */
package com.dordenex.starter.impl;

public final class R$layout {
  private R$layout() {
  }

  public static int fragment_starter = 2131558563;

  public static int view_preload_status = 2131558756;
}
