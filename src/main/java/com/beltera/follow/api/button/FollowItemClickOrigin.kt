/*
 * Click origins for follow items, where id carries text that partly matches FollowButtonViewOrigin
 * values.
 */
package com.beltera.follow.api.button

enum class FollowItemClickOrigin(val id: String) {
    CATEGORY_PAGE("category_page"),
    BOTTOM_DRAWER("tile_bottom_drawer"),
    POST_SIGNUP_LIST("post_signup_list"),
    ADD_MORE("add_more_list"),
    FOLLOW_SETTINGS("follow_settings"),
    FOLLOW_HOME("follow_home")
}
