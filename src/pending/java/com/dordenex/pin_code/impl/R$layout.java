/*
 * Holds three layout identifiers as public static ints; the private constructor stops
 * instantiation.
 */
package com.dordenex.pin_code.impl;

public final class R$layout {
  public static int biometry_dialog = 0x7f0d002e;

  public static int fragment_biometry = 0x7f0d0088;

  public static int fragment_pin_code = 0x7f0d009a;

  private R$layout() {
  }
}
