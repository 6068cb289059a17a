/*
 * Holds one integer resource id, for the user_profile_line_divider drawable.
 */
package com.beltera.userprofile.implementation;

public final class R$drawable {
  public static final int user_profile_line_divider = 2131232544;
}
