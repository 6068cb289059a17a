/*
 * Resource ID of the view named design_bottom_sheet.
 */
package com.beltera.core;

public final class R$id {
  public static final int design_bottom_sheet = 2131362655;
}
