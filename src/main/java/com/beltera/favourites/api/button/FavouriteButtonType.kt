/*
 * Display modes read from favourite_view_type; ICON, ordinal 0, is the default.
 */
package com.beltera.favourites.api.button

enum class FavouriteButtonType {
    ICON,
    ICON_WITH_LABEL
}
