/*
 * Holds int ids of drawables in the signup package, including icons, logos and a background, each
 * resolved through Android resources rather than used as a number.
 */
package com.beltera.tvapp.presentation.signup;

public final class R$drawable {
  public static final int ic_check = 0x7f0802ad;

  public static final int ic_dazn_icon = 0x7f0802d6;

  public static final int ic_device_tv = 0x7f0802df;

  public static final int ic_follow_on = 0x7f0802fe;

  public static final int ic_info = 0x7f080331;

  public static final int ic_mail = 0x7f080352;

  public static final int ic_sport = 0x7f080449;

  public static final int ic_stats = 0x7f080457;

  public static final int nfl_game_pass_logo = 0x7f08053f;

  public static final int qr_dazn_logo = 0x7f0805ff;

  /**
   * This id has the same value as tv_background in the signin package's drawable class.
   */
  public static final int tv_background = 0x7f0806da;
}
