/*
 * Holds a single non-final static int; the private constructor blocks instantiation.
 */
package com.dordenex.auth.login.impl;

public final class R$drawable {
  public static int background_top_round_background = 2131230856;

  private R$drawable() {
  }
}
