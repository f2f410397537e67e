/*
 * Holds one drawable resource id as a mutable static int.
 */
package com.dordenex.reports.impl;

public final class R$drawable {
  public static int top_corners_24_background = 2131232064;

  private R$drawable() {
  }
}
