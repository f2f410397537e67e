/*
 * Maps view names to integer identifiers through public static fields, letting code refer to a
 * view by name instead of a literal number.
 */
package com.dordenex.pin_code.impl;

public final class R$id {
  /**
   * These fields are not final, so any code can reassign them at run time.
   */
  public static int buttonCancel = 0x7f0a00b5;

  public static int ivBiometry = 0x7f0a0219;

  public static int ivFaceId = 0x7f0a021d;

  public static int ivPartners = 0x7f0a0220;

  public static int loader = 0x7f0a024a;

  public static int number_keyboard_view = 0x7f0a02b3;

  public static int progress = 0x7f0a02f9;

  public static int toolbar = 0x7f0a0434;

  public static int tvAnimatedPinCode = 0x7f0a0463;

  public static int tvDescription = 0x7f0a0466;

  public static int tvErrorDescription = 0x7f0a046a;

  public static int tvForgotPinCode = 0x7f0a046b;

  public static int tvPinCodeTitle = 0x7f0a0475;

  public static int tvUsePinCode = 0x7f0a0479;

  private R$id() {
  }
}
