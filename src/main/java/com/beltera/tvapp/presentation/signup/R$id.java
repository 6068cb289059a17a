/*
 * Holds int view ids for the signup package's layouts, which are passed to findViewById to reach
 * views such as the add-on details, the QR code parts, the guidelines and the buttons.
 */
package com.beltera.tvapp.presentation.signup;

public final class R$id {
  /**
   * The addon_ ids name the parts of an add-on purchase view: its progress, date, texts, image,
   * label and two home buttons.
   */
  public static final int addon_buy_tv_progress = 0x7f0a00bf;

  public static final int addon_date = 0x7f0a00c3;

  public static final int addon_description = 0x7f0a00c4;

  public static final int addon_go_to_home_button = 0x7f0a00c8;

  public static final int addon_go_to_home_tv_button = 0x7f0a00c9;

  public static final int addon_image = 0x7f0a00cb;

  public static final int addon_name = 0x7f0a00d5;

  public static final int addon_purchase_label = 0x7f0a00d7;

  public static final int addon_sub_description = 0x7f0a00dc;

  /**
   * The three _guideline ids name layout guidelines that other views can be placed against.
   */
  public static final int button_guideline = 0x7f0a01c6;

  public static final int buy_event_button = 0x7f0a01dc;

  public static final int error_container = 0x7f0a03f8;

  public static final int middle_guideline = 0x7f0a07ff;

  public static final int offer_description = 0x7f0a08cc;

  public static final int product_icon = 0x7f0a09e4;

  public static final int qr_code = 0x7f0a09fd;

  public static final int qr_info_text = 0x7f0a09fe;

  public static final int qr_layout = 0x7f0a09ff;

  public static final int qr_sub_info_text = 0x7f0a0a00;

  public static final int reset_password = 0x7f0a0a66;

  public static final int title_guideline = 0x7f0a0d13;
}
