/*
 * Holds integer identifiers for the picker module's layouts as non-final public static fields,
 * each value distinct. The private constructor stops instances from being created.
 */
package com.dordenex.picker.impl;

public final class R$layout {
  public static int common_item_with_image = 2131558464;

  public static int common_item_without_image = 2131558465;

  public static int country_dialog = 2131558467;

  public static int dialog_action = 2131558489;

  public static int empty_item = 2131558493;

  public static int language_dialog = 2131558598;

  public static int messenger_dialog = 2131558627;

  public static int payment_dialog = 2131558670;

  public static int phone_code_dialog = 2131558671;

  public static int phone_picker_dialog = 2131558672;

  private R$layout() {
  }
}
