/*
 * Integer resource ids for thirteen layouts, listed alphabetically, with values that rise in the
 * same order.
 */
package com.beltera.userprofile.implementation;

public final class R$layout {
  public static final int clickable_big_rect_with_icon_item = 2131558472;

  public static final int clickable_single_line_help_item = 2131558474;

  public static final int clickable_single_line_with_icon_item = 2131558475;

  public static final int country_code_item = 2131558483;

  public static final int fragment_country_code_search = 2131558647;

  public static final int fragment_edit_profile = 2131558656;

  public static final int fragment_help_and_info = 2131558673;

  public static final int fragment_onboarding_completion_bottom_sheet = 2131558707;

  /**
   * The four onboarding bottom sheet layouts take consecutive values 2131558707 through
   * 2131558710, and the tooltip layout that follows has 2131558712.
   */
  public static final int fragment_onboarding_date_of_birth_bottom_sheet = 2131558708;

  public static final int fragment_onboarding_gender_bottom_sheet = 2131558709;

  public static final int fragment_onboarding_phone_bottom_sheet = 2131558710;

  public static final int fragment_onboarding_tooltip = 2131558712;

  public static final int fragment_user_profile = 2131558763;
}
