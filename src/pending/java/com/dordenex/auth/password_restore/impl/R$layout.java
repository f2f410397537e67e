/*
 * Holds one non-final static int; the private constructor blocks instantiation.
 */
package com.dordenex.auth.password_restore.impl;

public final class R$layout {
  public static int fragment_password_restore = 2131558551;

  private R$layout() {
  }
}
