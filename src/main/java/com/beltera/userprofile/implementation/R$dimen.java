/*
 * Integer resource ids for four dimensions; the three avatar sizes take consecutive values
 * 2131166591 through 2131166593.
 */
package com.beltera.userprofile.implementation;

public final class R$dimen {
  public static final int size_24 = 2131166402;

  public static final int user_profile_avatar_default_circle_size = 2131166591;

  public static final int user_profile_avatar_default_letter_size = 2131166592;

  public static final int user_profile_avatar_default_width = 2131166593;
}
