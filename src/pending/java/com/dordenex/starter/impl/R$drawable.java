/*
 * Holds this module's drawable resource ids as static int fields.
 */
package com.dordenex.starter.impl;

public final class R$drawable {
  private R$drawable() {
  }

  public static int circle_preload_view_disable = 2131230877;

  public static int loader_ball = 2131231935;
}
