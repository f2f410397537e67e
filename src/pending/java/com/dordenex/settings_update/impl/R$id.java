/*
 * Holds the integer ids of views in this module's layouts as public static fields; the private
 * constructor keeps the class from being instantiated.
 */
package com.dordenex.settings_update.impl;

public final class R$id {
  private R$id() {
  }

  public static int bottomBar = 2131361949;

  public static int container = 2131362063;

  public static int downloadView = 2131362143;

  public static int ivTopImage = 2131362337;

  public static int tvPercent = 2131362930;

  public static int tvTitle = 2131362936;

  public static int vTopBackground = 2131362956;
}
