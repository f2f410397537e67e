/*
 * Names eight layout identifiers as public static ints; the private constructor keeps the class
 * from being instantiated, so the fields are read statically.
 */
package com.dordenex.profile.impl;

public final class R$layout {
  public static int fragment_avatar = 0x7f0d0087;

  public static int fragment_profile = 0x7f0d009c;

  public static int frament_change_password = 0x7f0d00ab;

  public static int item_avatar = 0x7f0d00b9;

  public static int profile_button_item = 0x7f0d0124;

  public static int profile_header_item = 0x7f0d0125;

  public static int profile_user_info_item = 0x7f0d0127;

  public static int profile_user_item = 0x7f0d0128;

  private R$layout() {
  }
}
