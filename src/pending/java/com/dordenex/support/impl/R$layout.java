/*
 * Holds this module's layout resource ids as static int fields.
 */
package com.dordenex.support.impl;

public final class R$layout {
  private R$layout() {
  }

  public static int feedback_item = 2131558527;

  public static int question_item = 2131558699;

  public static int support_fragment = 2131558736;

  public static int title_item = 2131558749;
}
