/*
 * Holds the integer ids of views in this module's layouts as public static fields; the private
 * constructor blocks instantiation.
 */
package com.dordenex.support.impl;

public final class R$id {
  private R$id() {
  }

  public static int accordion = 2131361841;

  public static int button = 2131361971;

  public static int linearLayout = 2131362353;

  public static int llTitle = 2131362376;

  public static int loader = 2131362378;

  public static int loaderBackground = 2131362379;

  public static int recyclerView = 2131362573;

  public static int scrollView = 2131362630;

  public static int separator = 2131362686;

  public static int textField = 2131362802;

  public static int toolbar = 2131362868;

  public static int tvAnswer = 2131362916;

  /**
   * This value equals tvTitle in the settings_update module's id class, so views with that id in
   * either module's layouts share one integer id.
   */
  public static int tvTitle = 2131362936;
}
