/*
 * Holds one integer resource id, for the trim_semi_bold font.
 */
package com.beltera.userprofile.implementation;

public final class R$font {
  public static final int trim_semi_bold = 2131296294;
}
