/*
 * Wraps a Tile with live, teaser, free-view and lock flags and an optional age-rating image URL.
 */
package com.beltera.schedule.api.model

import com.beltera.tile.api.model.Tile

data class ScheduleTile(
    val tile: Tile,
    val live: Boolean,
    val liveSoon: Boolean,
    val isTeaser: Boolean,
    val isFreeToView: Boolean,
    val ageRatingImageUrl: String?,
    val isContentLocked: Boolean
)
