/*
 * Holds fifteen drawable resource identifiers as constants, listed by name with values rising in
 * the same order.
 */
package com.beltera.watchparty.implementation;

public final class R$drawable {
 public static final int ic_quiz_countdown_circular_indicator_bg = 2131231774;

 /**
  * The five reaction icons have consecutive values, 2131231781 through 2131231785, yet each should
  * be referred to by its constant rather than reached by adding an offset.
  */
 public static final int ic_reaction_clapping_hands = 2131231781;

 public static final int ic_reaction_crying_face = 2131231782;

 public static final int ic_reaction_fingers_crossed = 2131231783;

 public static final int ic_reaction_smiling_face = 2131231784;

 public static final int ic_reaction_thumbs_down = 2131231785;

 /**
  * Each placement badge and crown is paired with a placeholder whose value is one higher, for
  * example 2131231927 and 2131231928.
  */
 public static final int leaderboard_first_place_badge = 2131231927;

 public static final int leaderboard_first_place_badge_placeholder = 2131231928;

 public static final int leaderboard_first_place_crown = 2131231929;

 public static final int leaderboard_first_place_crown_placeholder = 2131231930;

 public static final int leaderboard_second_place_badge = 2131231938;

 public static final int leaderboard_second_place_badge_placeholder = 2131231939;

 public static final int leaderboard_third_place_badge = 2131231940;

 public static final int leaderboard_third_place_badge_placeholder = 2131231941;

 public static final int leaderboard_top_three_gradient_background = 2131231942;
}
