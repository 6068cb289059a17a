package com.beltera.favourites.api.button

import androidx.annotation.Keep

/**
 * Passed to get auxiliary information about where exactly [FavouriteButton] was used.
 * Once you got it, you should see one of possible values from [FavouriteButtonViewOrigin] enum.
 */

@Keep
enum class FavouriteButtonViewOrigin(val value: String) {
    /**
     * Declaration order must not change, because layouts refer to these entries by ordinal through
     * favourite_origin.
     */
    CATEGORY_PAGE(value = "category_page"),
    PLAYBACK(value = "playback"),
    BOTTOM_DRAWER(value = "tile_bottom_drawer"),
    /**
     * The empty value stands for an origin that cannot be named.
     */
    UNKNOWN(value = "")
}
