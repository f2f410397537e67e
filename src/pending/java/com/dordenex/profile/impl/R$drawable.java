/*
 * Keeps one drawable identifier in a static int; the class cannot be instantiated.
 */
package com.dordenex.profile.impl;

public final class R$drawable {
  public static int avatar_space = 0x7f080082;

  private R$drawable() {
  }
}
