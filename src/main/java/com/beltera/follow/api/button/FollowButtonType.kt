/*
 * Display modes matched by ordinal to follow_view_type, with ICON as the default.
 */
package com.beltera.follow.api.button

enum class FollowButtonType {
    ICON, ICON_WITH_LABEL, ALERTS_TILE_ICON
}
