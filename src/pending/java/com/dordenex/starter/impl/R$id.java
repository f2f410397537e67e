/*
 * Holds the integer ids of views in this module's layouts as static fields; the class cannot be
 * instantiated.
 */
package com.dordenex.starter.impl;

public final class R$id {
  private R$id() {
  }

  public static int appLogo = 2131361892;

  public static int appVersion = 2131361893;

  public static int dotsView = 2131362140;

  public static int preloadStatusView = 2131362549;

  public static int statusText = 2131362753;
}
