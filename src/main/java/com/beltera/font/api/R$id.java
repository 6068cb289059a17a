/*
 * Integer resource id for a single view, text_input_end_icon.
 */
package com.beltera.font.api;

public final class R$id {
  public static final int text_input_end_icon = 2131365035;
}
