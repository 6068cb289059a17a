/*
 * Holds nineteen layout resource identifiers as constants, with values rising in name order. Each
 * refers to a layout resource, not to a view id from R$id.
 */
package com.beltera.watchparty.implementation;

public final class R$layout {
 /**
  * The two circular countdown layouts differ by one, 2131558470 and 2131558471.
  */
 public static final int circular_animated_countdown_view = 2131558470;

 public static final int circular_countdown_indicator_view = 2131558471;

 public static final int fragment_watch_party_lazy_login = 2131558770;

 public static final int fragment_watch_party_leaderboard_info = 2131558773;

 public static final int fragment_watch_party_pinned_message = 2131558776;

 /**
  * quiz_container, quiz_countdown and quiz_pop_up take consecutive values 2131558778 to
  * 2131558780. quiz_results is two above quiz_pop_up, so these constants do not form a range to
  * loop over.
  */
 public static final int fragment_watch_party_quiz_container = 2131558778;

 public static final int fragment_watch_party_quiz_countdown = 2131558779;

 public static final int fragment_watch_party_quiz_pop_up = 2131558780;

 public static final int fragment_watch_party_quiz_results = 2131558782;

 public static final int layout_nickname_edit_box = 2131558947;

 public static final int layout_reaction = 2131558948;

 public static final int message_options_menu_button_view = 2131558983;

 public static final int watch_party_end_poll_dismiss_view = 2131559266;

 public static final int watch_party_leaderboard_status_view = 2131559274;

 public static final int watch_party_leaderboard_top_three_view = 2131559276;

 public static final int watch_party_loading_button = 2131559277;

 public static final int watch_party_messenger_footer_view = 2131559278;

 public static final int watch_party_poll_view = 2131559279;

 public static final int watch_party_top_widget = 2131559280;
}
