/*
 * Groups eight non-final static int values by view name for the password_restore package, and the
 * private constructor blocks instances. tfLogin holds the same value as the login package's field
 * of that name.
 */
package com.dordenex.auth.password_restore.impl;

public final class R$id {
  public static int bottomBar = 2131361949;

  public static int groupLoader = 2131362271;

  public static int loader = 2131362378;

  public static int loaderBackground = 2131362379;

  public static int scrollView = 2131362630;

  public static int tfEmail = 2131362833;

  public static int tfLogin = 2131362838;

  public static int toolbar = 2131362868;

  private R$id() {
  }
}
