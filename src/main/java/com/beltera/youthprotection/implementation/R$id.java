/*
 * Holds the view ids shared by the youth protection bindings. Each bind method looks up its views
 * by these ids in a fixed order and throws an error naming the first one missing.
 */
package com.beltera.youthprotection.implementation;

public final class R$id {
  /**
   * PinOptionalBottomFragmentBinding.bind checks this id first, so if checkbox is missing, this is
   * the id named in the error, whatever else is also absent.
   */
  public static final int checkbox;

  /**
   * The age verification, pin entry and pin optional bindings each require a close button under
   * this id.
   */
  public static final int close_button;

  public static final int dont_ask_again;

  public static final int end_guideline;

  public static final int forgot_pin_link;

  public static final int header;

  public static final int header_optional_text;

  public static final int header_text;

  public static final int id_step;

  public static final int info_optional_text;

  public static final int info_text;

  public static final int navigate_to_settings_button;

  public static final int pin_entry_progress;

  public static final int pin_step;

  public static final int primary_button;

  public static final int secondary_button;

  public static final int settings_step;

  public static final int start_guideline;

  public static final int step_description;

  public static final int step_icon;

  public static final int submit_button;

  public static final int txt_pin_entry;

  public static final int verification_text;

  static {
    // The values are assigned here rather than at declaration, so the fields are not compile-time
    // constants and are read when the class initializes.
    checkbox = 2131362347;
    close_button = 2131362400;
    dont_ask_again = 2131362720;
    end_guideline = 2131362794;
    forgot_pin_link = 2131363035;
    header = 2131363220;
    header_optional_text = 2131363229;
    header_text = 2131363232;
    id_step = 2131363288;
    info_optional_text = 2131363309;
    info_text = 2131363311;
    navigate_to_settings_button = 2131363977;
    pin_entry_progress = 2131364233;
    pin_step = 2131364237;
    primary_button = 2131364320;
    secondary_button = 2131364670;
    settings_step = 2131364710;
    start_guideline = 2131364860;
    step_description = 2131364906;
    step_icon = 2131364908;
    submit_button = 2131364921;
    txt_pin_entry = 2131365314;
    verification_text = 2131365403;
  }
}
