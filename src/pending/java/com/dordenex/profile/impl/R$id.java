/*
 * Maps view names to integer identifiers as public, non-final static fields in a class with a
 * private constructor.
 */
package com.dordenex.profile.impl;

public final class R$id {
  public static int buttonChangePassword = 0x7f0a00b6;

  public static int buttonChoose = 0x7f0a00b7;

  public static int buttonDelete = 0x7f0a00b9;

  public static int cmtTitle = 0x7f0a00ff;

  public static int crlLabel = 0x7f0a011d;

  public static int flButtonBackground = 0x7f0a01c1;

  public static int guideline = 0x7f0a01e3;

  public static int header = 0x7f0a01e7;

  /**
   * The loader and toolbar values match those in the pin_code R$id class, so either class's field
   * resolves to the same view identifier.
   */
  public static int loader = 0x7f0a024a;

  public static int loaderBackground = 0x7f0a024b;

  public static int passwordRequirement = 0x7f0a02d4;

  public static int recyclerView = 0x7f0a030d;

  public static int rvProfile = 0x7f0a032c;

  public static int scContainer = 0x7f0a0336;

  public static int scrollView = 0x7f0a0346;

  public static int tfNewPassword = 0x7f0a0418;

  public static int tfOldPassword = 0x7f0a041a;

  public static int tfRepeatPassword = 0x7f0a041e;

  public static int toolbar = 0x7f0a0434;

  public static int tvError = 0x7f0a0469;

  private R$id() {
  }
}
