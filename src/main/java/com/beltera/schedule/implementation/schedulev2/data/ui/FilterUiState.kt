/*
 * Holds one filter's tile, icon URL and selection flag. Equality and copy use only these three
 * values, so copy(isSelected = true) gives the selected twin with the same tile and icon.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

import com.beltera.schedule.implementation.R
import com.beltera.tile.api.model.Tile

/**
 * One sport or competition filter of the schedule. The filter tile is passed as [title] and read
 * as [tile]; its icon URL is passed as [imageUrl] and read as [iconUrl]. A new filter is not
 * selected; the filter manager marks the selection through copies.
 */
data class FilterUiState(
    val title: Tile,
    val imageUrl: String,
    val isSelected: Boolean = false,
) {
    /**
     * This getter and iconUrl are not constructor values, so copy cannot set them; they always
     * follow title and imageUrl.
     */
    val tile: Tile get() = title

    val iconUrl: String get() = imageUrl

    /**
     * Drawable shown while the icon loads and when it cannot be loaded; the same for every filter,
     * and not part of equality.
     */
    val iconPlaceholder: Lazy<Int> = lazyOf(R.drawable.placeholder)
}
