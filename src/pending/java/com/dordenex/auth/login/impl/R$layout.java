/*
 * Holds one non-final static int and cannot be instantiated.
 */
package com.dordenex.auth.login.impl;

public final class R$layout {
  public static int fragment_login = 2131558544;

  private R$layout() {
  }
}
