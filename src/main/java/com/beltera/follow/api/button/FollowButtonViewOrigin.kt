/*
 * Origins a follow button reports. Layouts reference them by ordinal, so entry order matters, and
 * value holds the text form.
 */
package com.beltera.follow.api.button

import androidx.annotation.Keep

@Keep
enum class FollowButtonViewOrigin(val value: String) {
    CATEGORY_PAGE("category_page"),
    PLAYBACK("playback"),
    BOTTOM_DRAWER("tile_bottom_drawer"),
    DEEPLINK("deeplink"),
    TILE("tile"),
    CREATE_DIALOG("create_dialog"),
    ADD_MORE_LIST("add_more_list"),
    POST_SIGNUP_LIST("post_signup_list"),
    UNKNOWN(""),
    STATS_AND_SCORES("stats_and_scores")
}
